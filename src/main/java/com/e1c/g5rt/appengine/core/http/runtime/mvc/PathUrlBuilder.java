/*
 * Builds an encoded absolute URL by appending a parsed app-relative path to the current exchange's
 * base URI. The context's exchange must already be set.
 */
package com.e1c.g5rt.appengine.core.http.runtime.mvc;

import com.e1c.g5.rt.http.ResourcePath;

public class PathUrlBuilder {
    private final MvcContext context;

    public PathUrlBuilder(MvcContext context) {
        this.context = context;
    }

    public String encodeUrl(String path) {
        return context.getExchange().getBaseUri().appendPath(ResourcePath.parse(path)).toEncodedString();
    }
}
