// Stand-in for the maker's module g5rt.http.
package com.e1c.g5.rt.http;

/**
 * Stand-in for the maker's cookie: a name and a value.
 */
public final class Cookie {
	private final String name;
	private final String value;

	public Cookie(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
