/*
 * Route definition built fluently from an optional HTTP method, path mask and handler. The matches
 * method tests an exchange against whatever was set, and an unset method or path accepts anything.
 * The mask is compared segment by segment, without regard to case; a "*" segment accepts the rest
 * of the path.
 */
package com.e1c.g5rt.appengine.core.http.runtime.internal.routing;

import com.e1c.annotations.Nullable;
import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5rt.appengine.core.http.espi.HttpExchange;
import com.e1c.g5rt.appengine.core.http.runtime.routing.RouteBuilder;
import com.e1c.g5rt.appengine.core.http.runtime.routing.RouteHandler;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.List;

public final class RouteEntry<T> implements RouteBuilder<T> {

	private ResourcePath path;
	private HttpMethod method;
	private RouteHandler<T> handler;

	@Override
	public RouteBuilder<T> withHandler(RouteHandler<T> handler) {
		G5Preconditions.checkArgumentNotNull(handler);
		this.handler = handler;
		return this;
	}

	@Override
	public RouteBuilder<T> withPath(String pathMask) {

		// A null or empty mask is rejected before parsing.
		G5Preconditions.checkIsNotNullOrEmpty(pathMask);

		this.path = ResourcePath.parse(pathMask);
		return this;
	}

	@Override
	public RouteBuilder<T> withMethod(HttpMethod method) {
		this.method = method;
		return this;
	}

	public boolean matches(HttpExchange exchange) {

		// A null method means any method matches.
		if (method != null && !matchesMethod(exchange.getMethod())) {
			return false;
		}

		return path == null || matchesPath(exchange.getPath());
	}

	private boolean matchesMethod(HttpMethod httpMethod) {
		return this.method.equals(httpMethod);
	}

	private boolean matchesPath(ResourcePath path) {

		List<String> pathSegments = path.segments();
		List<String> segments = this.path.segments();

		for (int i = 0; i < segments.size(); i++) {
			String routeSegment = segments.get(i);
			// "*" accepts the rest of the path
			if (routeSegment.equals("*")) {
				return true;
			}

			if (i >= pathSegments.size()) {
				return false;
			}
			if (!routeSegment.equalsIgnoreCase(pathSegments.get(i))) {
				return false;
			}

		}

		// Without a "*", extra request segments past the end of the mask reject the match.
		if (segments.size() < pathSegments.size()) {
			return false;
		}

		return true;
	}

	/**
	 * Null if withHandler was never called.
	 */
	@Nullable
	public RouteHandler<T> getHandler() {
		return handler;
	}

}
