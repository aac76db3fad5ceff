// Stand-in for the maker's module g5rt.http.
package com.e1c.g5.rt.http;

/**
 * Stand-in for the maker's content type. Its text is its Content-Type header value.
 */
public final class ContentType {
	private final String mediaType;
	private final String charset;

	public ContentType(String mediaType, String charset) {
		this.mediaType = mediaType;
		this.charset = charset;
	}

	@Override
	public String toString() {
		return mediaType + "; charset=" + charset;
	}
}
