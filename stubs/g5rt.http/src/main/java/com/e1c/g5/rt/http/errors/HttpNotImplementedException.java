// Stand-in for the maker's module g5rt.http.
package com.e1c.g5.rt.http.errors;

/**
 * Stand-in for the maker's HTTP 501 error.
 */
public class HttpNotImplementedException extends HttpErrorException {

	public HttpNotImplementedException() {
		super(501, null);
	}
}
