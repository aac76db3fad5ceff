// Stand-in for the maker's module g5rt.http.
package com.e1c.g5.rt.http;

/**
 * Stand-in for the maker's HTTP methods: the ones the library names.
 */
public enum HttpMethod {
	GET, POST, PUT
}
