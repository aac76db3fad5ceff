/*
 * Handler picked by first-segment routing; the dispatcher calls accepts first and calls handle
 * only on the first handler that accepts.
 */
package com.e1c.g5rt.appengine.core.http.runtime;

import com.e1c.g5rt.appengine.core.http.espi.HttpExchange;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeScope;

@RuntimeScope
public interface SegmentHandler {

	void handle(HttpExchange http);

	boolean accepts(HttpExchange http);
}
