/*
 * Pairs an app's route matcher with its base path. MvcRequestContext uses the path to accept
 * requests and strip them, and the matcher to find a handler.
 */
package com.e1c.g5rt.appengine.core.http.runtime.mvc;

import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5rt.appengine.core.http.runtime.routing.RouteMatcher;

public class RouteDescriptor<TContext> {
    private final RouteMatcher<TContext> router;
    private final ResourcePath path;

    public RouteDescriptor(RouteMatcher<TContext> router, ResourcePath path) {
        this.router = router;
        this.path = path;
    }

    /**
     * Package-private, so only code in this package can reach the matcher.
     */
    RouteMatcher<TContext> getRouter() {
        return router;
    }

    public ResourcePath getPath() {
        return path;
    }
}
