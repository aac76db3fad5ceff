// Stand-in for the maker's module com.e1c.g5rt.appengine.core.http.espi.
package com.e1c.g5rt.appengine.core.http.espi;

import com.e1c.g5.rt.http.HttpAbsoluteUri;
import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5.rt.http.ResourcePath;

import java.util.List;

/**
 * Stand-in for the host server's exchange: a request held in memory and its response. Exchanges
 * derived from one another share that response.
 */
public final class HttpExchange {
	private final HttpMethod method;
	private final HttpAbsoluteUri baseUri;
	private final ResourcePath path;
	private final HttpResponse response;

	/**
	 * @param baseUri the part of the request's URI in front of {@code path}
	 */
	public HttpExchange(HttpMethod method, HttpAbsoluteUri baseUri, ResourcePath path) {
		this(method, baseUri, path, new HttpResponse());
	}

	private HttpExchange(HttpMethod method, HttpAbsoluteUri baseUri, ResourcePath path, HttpResponse response) {
		this.method = method;
		this.baseUri = baseUri;
		this.path = path;
		this.response = response;
	}

	public HttpMethod getMethod() {
		return method;
	}

	public ResourcePath getPath() {
		return path;
	}

	public HttpAbsoluteUri getBaseUri() {
		return baseUri;
	}

	public HttpAbsoluteUri getRequestUri() {
		return baseUri.appendPath(path);
	}

	public HttpResponse getResponse() {
		return response;
	}

	/**
	 * The same request with its first {@code count} path segments moved onto the base URI.
	 */
	public HttpExchange skipSegments(int count) {
		List<String> segments = path.segments();
		return new HttpExchange(method, baseUri.appendPath(ResourcePath.parse(String.join("/", segments.subList(0, count)))),
				ResourcePath.parse(String.join("/", segments.subList(count, segments.size()))), response);
	}

	public HttpExchange withPath(ResourcePath path) {
		return new HttpExchange(method, baseUri, path, response);
	}

	public HttpExchange withMethod(HttpMethod method) {
		return new HttpExchange(method, baseUri, path, response);
	}
}
