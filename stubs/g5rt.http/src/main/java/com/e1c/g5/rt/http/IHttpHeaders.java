// Stand-in for the maker's module g5rt.http.
package com.e1c.g5.rt.http;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the maker's read view of HTTP headers.
 */
public interface IHttpHeaders {

	/**
	 * Each header name with its values, in the order they were added.
	 */
	Map<String, List<String>> asMap();
}
