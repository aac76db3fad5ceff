/*
 * Tells MvcRequestContext to dispatch again within the same request using this method and parsed
 * path. No redirect is sent to the client, and unlike the other result classes this one is not
 * final.
 */
package com.e1c.g5rt.appengine.core.http.runtime.mvc.result;

import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5.rt.http.ResourcePath;

public class RerouteResult extends MvcResult {
    private final HttpMethod method;
    private final ResourcePath path;

    public RerouteResult(HttpMethod method, String path) {
        this.path = ResourcePath.parse(path);
        this.method = method;
    }

    public ResourcePath getPath() {
        return path;
    }

    public HttpMethod getMethod() {
        return method;
    }
}
