/*
 * Gives a route handler the current exchange, a slot for an error handler for this request, and
 * factory methods that build the result objects a handler returns. In MvcRequestContext these
 * factories only construct results; nothing reaches the response until the handler returns its
 * result and dispatch writes it.
 */
package com.e1c.g5rt.appengine.core.http.runtime.mvc;

import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5rt.appengine.core.http.espi.HttpExchange;
import com.e1c.g5rt.appengine.core.http.runtime.mvc.result.MvcResult;
import com.e1c.g5rt.appengine.core.http.runtime.mvc.result.RedirectLocationResult;
import com.e1c.g5rt.appengine.core.http.runtime.mvc.result.RedirectResult;
import com.e1c.g5rt.appengine.core.http.runtime.mvc.result.RerouteResult;
import com.e1c.g5rt.appengine.core.http.runtime.mvc.result.StreamResult;
import com.e1c.g5rt.bytes.ByteString;

import java.io.InputStream;

public interface MvcContext {
    HttpExchange getExchange();

    /**
     * The handler set here is used only when dispatch catches an error; with none set, the error
     * is rethrown out of handle.
     */
    void setErrorHandler(HttpErrorHandler errorHandler);

    void clearErrorHandler();

    RedirectResult redirect(String path);

    RerouteResult reroute(HttpMethod method, String path);

    RedirectLocationResult redirectToLocation(String location);

    StreamResult streamContent(String contentType, InputStream stream);

    MvcResult bytesContent(String contentType, ByteString body);

    MvcResult noContent();
}
