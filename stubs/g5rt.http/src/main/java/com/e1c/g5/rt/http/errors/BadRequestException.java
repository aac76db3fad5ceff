// Stand-in for the maker's module g5rt.http.
package com.e1c.g5.rt.http.errors;

/**
 * Stand-in for the maker's HTTP 400 error.
 */
public class BadRequestException extends HttpErrorException {

	public BadRequestException() {
		super(400, null);
	}
}
