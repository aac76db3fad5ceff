// Stand-in for the maker's module g5rt.http.
package com.e1c.g5.rt.http.errors;

/**
 * Stand-in for the maker's HTTP error: an unchecked exception carrying the response status.
 */
public class HttpErrorException extends RuntimeException {
	private final int statusCode;

	public HttpErrorException(int statusCode, Throwable cause) {
		super("HTTP " + statusCode, cause);
		this.statusCode = statusCode;
	}

	public int getStatusCode() {
		return statusCode;
	}
}
