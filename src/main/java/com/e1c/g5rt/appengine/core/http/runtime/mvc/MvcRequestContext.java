/*
 * Serves requests under an app's base path. handle strips that path from the exchange, matches a
 * route, runs its handler with this object as the MvcContext, and writes the returned result to
 * the response. Any failure during dispatch becomes an HTTP error, which goes to the error handler
 * if one is set and is otherwise rethrown. A reroute result replaces the stored exchange's path
 * and method and dispatches again, so one instance may run several handlers for one request. The
 * exchange and the error handler are mutable instance state shared by dispatch and the write
 * methods.
 */
package com.e1c.g5rt.appengine.core.http.runtime.mvc;

import com.e1c.annotations.Nonnull;
import com.e1c.g5.rt.http.HttpAbsoluteUri;
import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5.rt.http.errors.HttpErrorException;
import com.e1c.g5.rt.http.errors.HttpNotImplementedException;
import com.e1c.g5.rt.http.errors.InternalServerErrorException;
import com.e1c.g5.rt.http.errors.ResourceNotFoundException;
import com.e1c.g5.rt.http.errors.StreamClosedException;
import com.e1c.g5rt.appengine.core.commons.TimeService;
import com.e1c.g5rt.appengine.core.http.espi.HttpExchange;
import com.e1c.g5rt.appengine.core.http.runtime.SegmentHandler;
import com.e1c.g5rt.appengine.core.http.runtime.mvc.result.BytesResult;
import com.e1c.g5rt.appengine.core.http.runtime.mvc.result.MvcResult;
import com.e1c.g5rt.appengine.core.http.runtime.mvc.result.RedirectLocationResult;
import com.e1c.g5rt.appengine.core.http.runtime.mvc.result.RedirectResult;
import com.e1c.g5rt.appengine.core.http.runtime.mvc.result.RerouteResult;
import com.e1c.g5rt.appengine.core.http.runtime.mvc.result.StreamResult;
import com.e1c.g5rt.appengine.core.http.runtime.routing.RouteHandler;
import com.e1c.g5rt.bytes.ByteString;
import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class MvcRequestContext<TContext> implements SegmentHandler, MvcContext {
    private static final Logger logger = LoggerFactory.getLogger(MvcRequestContext.class);

    /**
     * Filled by field injection after construction; handle and accepts dereference app, so
     * injection must happen before either runs.
     */
    @Inject
    RouteDescriptor<TContext> app;
    @Inject
    TimeService timeService;

    /**
     * Set by a handler through MvcContext and read only by handleError.
     */
    private HttpErrorHandler errorHandler;
    /**
     * Null until handle runs; afterwards it holds the exchange without the base path and is
     * replaced on each reroute.
     */
    private HttpExchange exchange;

    protected MvcRequestContext() {
    }

    public RouteDescriptor<TContext> getApp() {
        return app;
    }

    @Override
    public HttpExchange getExchange() {
        return exchange;
    }

    @Override
    public void handle(HttpExchange exchange) {
        // Drops as many leading segments as the base path has, so routes match relative to the
        // app: with base path a/b, the request path a/b/items/7 reaches the router as items/7. The
        // segments are not compared here, so accepts must already have passed.
        this.exchange = exchange.skipSegments(getApp().getPath().size());
        dispatch();
    }

    @Override
    public boolean accepts(HttpExchange exchange) {
        // A prefix test against the app's base path; it decides whether handle may strip that
        // path.
        return exchange.getPath().startsWith(getApp().getPath());
    }

    @Override
    public RedirectResult redirect(String path) {
        return new RedirectResult(path);
    }

    @Override
    public RerouteResult reroute(HttpMethod method, String path) {
        return new RerouteResult(method, path);
    }

    @Override
    public RedirectLocationResult redirectToLocation(String location) {
        return new RedirectLocationResult(location);
    }

    @Override
    public StreamResult streamContent(String contentType, InputStream stream) {
        return new StreamResult(contentType, stream);
    }

    @Override
    public MvcResult noContent() {
        // The no-argument BytesResult has a null body, so applyBytes writes nothing and only
        // status 204, headers and cookies reach the response.
        return new BytesResult().setStatusCode(204);
    }

    @Override
    public MvcResult bytesContent(String contentType, ByteString body) {
        return new BytesResult(contentType, body);
    }

    @Override
    public void setErrorHandler(HttpErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void clearErrorHandler() {
        this.errorHandler = null;
    }

    /**
     * A missing route becomes a not-found error, and a null result becomes a not-implemented
     * error. Both are HTTP errors and go straight to handleError, as do HTTP errors thrown by
     * writeResult. Any other exception is logged and wrapped as an internal server error. Each
     * reroute recurses through here, so the innermost dispatch handles the rerouted handler's
     * errors.
     */
    private void dispatch() {
        try {
            RouteHandler handler = getApp().getRouter().match(exchange);
            if (handler == null)
                throw new ResourceNotFoundException();

            MvcResult result = handler.handle(this);

            if (result == null)
                throw new HttpNotImplementedException();

            writeResult(result);
        } catch (HttpErrorException ex) {
            handleError(ex);
        } catch (Exception ex) {
            // Only non-HTTP failures are logged; HTTP errors reach handleError without a log
            // entry.
            logger.error(ex.getMessage(), ex);
            handleError(new InternalServerErrorException(ex));
        }
    }

    private void handleError(@Nonnull HttpErrorException error) {
        // handleError runs inside a catch block of dispatch, so an exception thrown while writing
        // the error handler's result is not caught there and propagates out of handle.
        if (errorHandler == null) throw error;
        writeResult(errorHandler.handle(error));
    }

    private void writeResult(MvcResult result) {
        // Status, headers and cookies are applied before the type test, so they are already on the
        // response even when the final branch throws for an unsupported result type.
        exchange.getResponse().setStatusCode(result.getStatusCode());
        exchange.getResponse().headers().add(result.getHeaders());
        exchange.getResponse().addCookies(result.getCookies());

        // RerouteResult is tested first because it is the only one of these result classes that is
        // not final. A ViewResult, or any other type, falls through to the not-implemented error.
        if (result instanceof RerouteResult) {
            applyReroute((RerouteResult)result);
        } else if (result instanceof RedirectResult) {
            applyRedirect((RedirectResult)result);
        } else if (result instanceof RedirectLocationResult) {
            applyRedirectLocation((RedirectLocationResult)result);
        } else if (result instanceof StreamResult) {
            applyStream((StreamResult)result);
        } else if (result instanceof BytesResult) {
            applyBytes((BytesResult)result);
        } else {
            throw new HttpNotImplementedException();
        }
    }

    private void applyReroute(RerouteResult reroute) {
        // After this, getExchange returns the rerouted exchange, and the response already carries
        // the reroute result's status, headers and cookies when the next handler runs.
        exchange = exchange.withPath(reroute.getPath()).withMethod(reroute.getMethod());
        dispatch();
    }

    private void applyRedirect(RedirectResult redirect) {
        // Relative redirect: the parsed path is appended to the exchange's base URI, whereas
        // applyRedirectLocation sends its location unchanged.
        HttpAbsoluteUri path = exchange.getBaseUri().appendPath(redirect.getPath());
        exchange.getResponse().sendRedirect(path);
    }

    private void applyRedirectLocation(RedirectLocationResult redirect) {
        exchange.getResponse().sendRedirect(redirect.getLocation());
    }

    private void applyStream(StreamResult stream) {
        try (InputStream source = stream.getStream()) {
            // The source stream is closed either way. A closed target stream is only logged at
            // trace level; any other I/O failure becomes a 500 error.
            ByteStreams.copy(source, exchange.getResponse().content());
        } catch (StreamClosedException ex) {
            logger.trace("Cannot write result, target stream is closed.", ex);
        } catch (IOException e) {
            // Thrown as an HTTP error; dispatch passes it to the error handler unless this write
            // came from handleError itself.
            throw new InternalServerErrorException(e);
        }
    }

    private void applyBytes(BytesResult bytes) {
        // A null body comes only from the no-argument constructor, which noContent uses.
        if (bytes.getBody() == null) return;

        try {
            // Handles a closed target and other I/O failures the same way applyStream does.
            bytes.getBody().writeTo(exchange.getResponse().content());
        } catch (StreamClosedException ex) {
            logger.trace("Cannot write result, target stream is closed.", ex);
        } catch (IOException e) {
            throw new InternalServerErrorException(e);
        }
    }
}
