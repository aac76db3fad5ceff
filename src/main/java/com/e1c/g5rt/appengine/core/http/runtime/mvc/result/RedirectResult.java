/*
 * Relative redirect: the path is parsed at construction, later appended to the exchange's base
 * URI, and sent with status 303.
 */
package com.e1c.g5rt.appengine.core.http.runtime.mvc.result;

import com.e1c.g5.rt.http.ResourcePath;

public final class RedirectResult extends MvcResult {
    private final ResourcePath path;

    public RedirectResult(String path) {
        this.path = ResourcePath.parse(path);
        setStatusCode(303);
    }

    public ResourcePath getPath() {
        return path;
    }
}
