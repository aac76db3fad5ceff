// Stand-in for the maker's module g5rt.http.
package com.e1c.g5.rt.http.errors;

/**
 * Stand-in for the maker's HTTP 500 error.
 */
public class InternalServerErrorException extends HttpErrorException {

	public InternalServerErrorException(Throwable cause) {
		super(500, cause);
	}
}
