/*
 * Converts an HTTP error exception into a result that is written to the response in place of the
 * failed one.
 */
package com.e1c.g5rt.appengine.core.http.runtime.mvc;

import com.e1c.g5.rt.http.errors.HttpErrorException;
import com.e1c.g5rt.appengine.core.http.runtime.mvc.result.MvcResult;

public interface HttpErrorHandler {
    MvcResult handle(HttpErrorException exception);
}
