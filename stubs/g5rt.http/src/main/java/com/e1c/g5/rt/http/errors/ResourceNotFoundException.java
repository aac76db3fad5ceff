// Stand-in for the maker's module g5rt.http.
package com.e1c.g5.rt.http.errors;

/**
 * Stand-in for the maker's HTTP 404 error.
 */
public class ResourceNotFoundException extends HttpErrorException {

	public ResourceNotFoundException() {
		super(404, null);
	}
}
