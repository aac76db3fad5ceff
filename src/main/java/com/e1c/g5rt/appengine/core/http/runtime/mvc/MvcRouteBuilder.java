/*
 * Base for route setup of one app: a subclass registers routes on a fresh Router in configure and
 * supplies the base path. createDescriptor pairs the built matcher with that path for
 * MvcRequestContext.
 */
package com.e1c.g5rt.appengine.core.http.runtime.mvc;

import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5rt.appengine.core.http.runtime.routing.Router;
import com.e1c.g5rt.appengine.core.http.runtime.routing.RouteMatcher;

public abstract class MvcRouteBuilder<TContext extends MvcRequestContext<TContext>> {
    protected abstract void configure(Router<TContext> router);

    protected abstract ResourcePath getBasePath();

    /**
     * Each call runs configure again on a new Router and calls getBasePath again.
     */
    public RouteDescriptor<TContext> createDescriptor(Class<TContext> requestContextType) {
        return new RouteDescriptor<>(buildRouter(), getBasePath());
    }

    private RouteMatcher<TContext> buildRouter() {
        Router<TContext> router = new Router<>();
        configure(router);

        return router.build();
    }
}
