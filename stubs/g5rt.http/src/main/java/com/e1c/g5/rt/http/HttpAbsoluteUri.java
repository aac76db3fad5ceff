// Stand-in for the maker's module g5rt.http.
package com.e1c.g5.rt.http;

import com.google.common.net.UrlEscapers;

/**
 * Stand-in for the maker's absolute URI, kept in its encoded form.
 */
public final class HttpAbsoluteUri {
	private final String encoded;

	/**
	 * @param encoded an encoded absolute URI such as {@code http://127.0.0.1:8080/base}
	 */
	public HttpAbsoluteUri(String encoded) {
		this.encoded = encoded.endsWith("/") ? encoded.substring(0, encoded.length() - 1) : encoded;
	}

	/**
	 * This URI with the path's segments, each percent-encoded, appended.
	 */
	public HttpAbsoluteUri appendPath(ResourcePath path) {
		StringBuilder result = new StringBuilder(encoded);
		for (String segment : path.segments())
			result.append('/').append(UrlEscapers.urlPathSegmentEscaper().escape(segment));
		return new HttpAbsoluteUri(result.toString());
	}

	public String toEncodedString() {
		return encoded;
	}

	@Override
	public String toString() {
		return encoded;
	}
}
