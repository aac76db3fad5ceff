/*
 * Resolves a request to the handler of the first route, in the iterable's order, whose entry
 * matches the request. The result is null when no route matches, and also when the first matching
 * route has no handler.
 */
package com.e1c.g5rt.appengine.core.http.runtime.internal.routing;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.http.espi.HttpExchange;
import com.e1c.g5rt.appengine.core.http.runtime.routing.RouteHandler;
import com.e1c.g5rt.appengine.core.http.runtime.routing.RouteMatcher;

public class Router<T> implements RouteMatcher<T> {

	private final Iterable<RouteEntry<T>> routes;

	public Router(Iterable<RouteEntry<T>> routes) {
		this.routes = routes;
	}

	@Override
	@Nullable
	public RouteHandler<T> match(HttpExchange request) {

		// Routes are scanned in order, so a broader mask placed earlier shadows a narrower one
		// placed later.
		for (RouteEntry<T> route : routes) {
			if (!route.matches(request)) {
				continue;
			}
			return route.getHandler();
		}

		return null;
	}
}
