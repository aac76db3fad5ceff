/*
 * Routes each request by its first path segment. For "api" and "sys", the first accepting handler
 * from the matching injected set receives the exchange with that segment skipped. For "ui", the
 * whole exchange goes to the service callback with an empty service name. Any other first segment
 * is used as a service name and passed to the callback with that segment skipped. Handler sets and
 * the callback are injected as Lazy, so none is obtained until a request needs it.
 */
package com.e1c.g5rt.appengine.core.http.runtime.internal;

import com.e1c.g5.rt.http.errors.BadRequestException;
import com.e1c.g5.rt.http.errors.ResourceNotFoundException;
import com.e1c.g5rt.appengine.core.http.espi.HttpExchange;
import com.e1c.g5rt.appengine.core.http.runtime.RequestProcessor;
import com.e1c.g5rt.appengine.core.http.runtime.SegmentHandler;
import com.e1c.g5rt.appengine.core.http.runtime.spi.ServiceCallback;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeScope;

import dagger.Lazy;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RuntimeScope
public final class RequestDispatcher implements RequestProcessor {

	private static final Logger log = LoggerFactory.getLogger(RequestDispatcher.class);

	private final Lazy<Set<SegmentHandler>> apiHandlers;
	private final Lazy<Set<SegmentHandler>> sysHandlers;
	private final Lazy<ServiceCallback> spiHandler;

	@Inject
	RequestDispatcher(@Named("api") Lazy<Set<SegmentHandler>> apiHandlers,
					  @Named("sys") Lazy<Set<SegmentHandler>> sysHandlers, Lazy<ServiceCallback> spiHandler) {
		this.apiHandlers = apiHandlers;
		this.sysHandlers = sysHandlers;
		this.spiHandler = spiHandler;
	}

	@Override
	public void process(HttpExchange http) {

		if (log.isTraceEnabled())
			log.trace("Handling incoming request {}", http.getPath());

		List<String> segments = http.getPath().segments();
        // A path with no segments has no routing key, so the request is rejected as bad.
        if (segments.isEmpty()) {
			throw new BadRequestException();
        }

		// String switch matching is case-sensitive, so "/API/x" does not reach the api handlers;
		// it falls to the default branch with service name "API".
		switch (segments.get(0)) {
			case API_SEGMENT: {
				dispatchToHandlers(apiHandlers.get(), http.skipSegments(1));
				break;
			}
			case SYS_SEGMENT: {
				dispatchToHandlers(sysHandlers.get(), http.skipSegments(1));
				break;
			}
			case UI_SEGMENT: {
				// The "ui" segment is not skipped here, so the callback sees the full path.
				spiHandler.get().onEvent(http, "");
				break;
			}
			default: {
				String serviceName = segments.get(0);
				// For "/orders/list", the service name is "orders" and the callback gets the
				// exchange with that segment skipped.
				spiHandler.get().onEvent(http.skipSegments(1), serviceName);
			}
		}
	}

	/**
	 * The set's iteration order decides which handler wins when more than one accepts. Only that
	 * first handler runs.
	 */
	private static void dispatchToHandlers(Set<SegmentHandler> handlers, HttpExchange http) {

		for (SegmentHandler handler : handlers) {
			if (!handler.accepts(http)) {
				continue;
			}
			handler.handle(http);
			return;
		}
		// Reached when no handler accepts, which includes an empty set.
		log.warn("Unknown type of HTTP request {}.", http.getRequestUri());
		throw new ResourceNotFoundException();
	}
}
