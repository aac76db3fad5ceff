/*
 * Entry point that takes one HTTP exchange, plus the first-path-segment names that the dispatcher
 * switches on.
 */
package com.e1c.g5rt.appengine.core.http.runtime;

import com.e1c.g5rt.appengine.core.http.espi.HttpExchange;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeScope;

@RuntimeScope
public interface RequestProcessor {

	String API_SEGMENT = "api";

	String SYS_SEGMENT = "sys";

	String UI_SEGMENT = "ui";

	void process(HttpExchange http);
}
