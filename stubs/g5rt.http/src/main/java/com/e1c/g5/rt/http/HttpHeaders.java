// Stand-in for the maker's module g5rt.http.
package com.e1c.g5.rt.http;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the maker's mutable HTTP headers.
 */
public final class HttpHeaders implements IHttpHeaders {
	private final Map<String, List<String>> values;

	/**
	 * @param caseSensitive whether header names differing only in case are different headers
	 */
	public HttpHeaders(boolean caseSensitive) {
		values = caseSensitive ? new LinkedHashMap<>() : new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	}

	/**
	 * Replaces every value of the header with this one.
	 */
	public void set(String name, Object value) {
		values.put(name, new ArrayList<>(List.of(value.toString())));
	}

	public void add(String name, Object value) {
		values.computeIfAbsent(name, n -> new ArrayList<>()).add(value.toString());
	}

	public void add(IHttpHeaders headers) {
		headers.asMap().forEach((name, list) -> list.forEach(value -> add(name, value)));
	}

	@Override
	public Map<String, List<String>> asMap() {
		return values;
	}
}
