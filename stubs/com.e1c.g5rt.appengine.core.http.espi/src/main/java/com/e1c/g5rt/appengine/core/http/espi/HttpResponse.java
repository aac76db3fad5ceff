// Stand-in for the maker's module com.e1c.g5rt.appengine.core.http.espi.
package com.e1c.g5rt.appengine.core.http.espi;

import com.e1c.g5.rt.http.Cookie;
import com.e1c.g5.rt.http.HttpAbsoluteUri;
import com.e1c.g5.rt.http.HttpHeaders;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host server's response, collected in memory for the host to send.
 */
public final class HttpResponse {
	private final HttpHeaders headers = new HttpHeaders(false);
	private final List<Cookie> cookies = new ArrayList<>();
	private final ByteArrayOutputStream content = new ByteArrayOutputStream();
	private int statusCode = 200;

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public HttpHeaders headers() {
		return headers;
	}

	public List<Cookie> getCookies() {
		return cookies;
	}

	public void addCookies(Iterable<Cookie> cookies) {
		cookies.forEach(this.cookies::add);
	}

	public void sendRedirect(HttpAbsoluteUri location) {
		sendRedirect(location.toEncodedString());
	}

	/**
	 * Sets the Location header, and status 302 unless a redirect status is already set.
	 */
	public void sendRedirect(String location) {
		headers.set("Location", location);
		if (statusCode / 100 != 3)
			statusCode = 302;
	}

	public OutputStream content() {
		return content;
	}

	public byte[] getContentBytes() {
		return content.toByteArray();
	}
}
