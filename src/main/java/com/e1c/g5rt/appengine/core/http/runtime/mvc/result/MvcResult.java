/*
 * Response parts shared by every result type: a status code that defaults to 200, headers and
 * cookies. They are collected through chainable setters, and MvcRequestContext copies them onto
 * the response before writing the body.
 */
package com.e1c.g5rt.appengine.core.http.runtime.mvc.result;

import com.e1c.g5.rt.http.Cookie;
import com.e1c.g5.rt.http.HttpHeaders;
import com.e1c.g5.rt.http.IHttpHeaders;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.G5Strings;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public abstract class MvcResult {
    private final List<Cookie> cookies = new ArrayList<>();
    private final HttpHeaders headers = new HttpHeaders(false);
    private int statusCode = 200;

    public int getStatusCode() {
        return statusCode;
    }

    public Iterable<Cookie> getCookies() {
        return cookies;
    }

    public IHttpHeaders getHeaders() {
        return headers;
    }

    /**
     * No range check; any int reaches the response status as given.
     */
    public MvcResult setStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Uses headers.set where addHeader uses headers.add.
     */
    public MvcResult setContentType(String contentType) {
        G5Preconditions.checkIsNotNullOrEmpty(contentType);
        headers.set("Content-Type", contentType);
        return this;
    }

    public MvcResult addCookie(Cookie cookie) {
        // Guava's checkArgument throws IllegalArgumentException on a null cookie; duplicate
        // cookies are kept.
        Preconditions.checkArgument(cookie != null, "Cookie should not be null.");
        cookies.add(cookie);
        return this;
    }

    /**
     * A null or empty name, or a null value, throws IllegalArgumentException. The value is stored
     * as an Object.
     */
    public MvcResult addHeader(String name, Object value) {
        Preconditions.checkArgument(!G5Strings.isNullOrEmpty(name), "Name should not be null or empty.");
        Preconditions.checkArgument(value != null, "Value should not be null.");
        headers.add(name, value);
        return this;
    }
}
