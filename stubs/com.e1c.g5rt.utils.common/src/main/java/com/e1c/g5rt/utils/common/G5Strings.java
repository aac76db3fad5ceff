// Stand-in for the maker's module com.e1c.g5rt.utils.common.
package com.e1c.g5rt.utils.common;

/**
 * Stand-in for the maker's string helpers.
 */
public final class G5Strings {

	public static boolean isNullOrEmpty(String text) {
		return text == null || text.isEmpty();
	}

	private G5Strings() {
	}
}
