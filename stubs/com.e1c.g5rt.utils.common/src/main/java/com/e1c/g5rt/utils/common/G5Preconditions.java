// Stand-in for the maker's module com.e1c.g5rt.utils.common.
package com.e1c.g5rt.utils.common;

/**
 * Stand-in for the maker's argument checks. Each failed check throws IllegalArgumentException.
 */
public final class G5Preconditions {

	public static void checkArgumentNotNull(Object value) {
		checkArgumentNotNull(value, "Argument should not be null.");
	}

	public static void checkArgumentNotNull(Object value, String message) {
		if (value == null)
			throw new IllegalArgumentException(message);
	}

	public static void checkIsNotNullOrEmpty(String text) {
		if (G5Strings.isNullOrEmpty(text))
			throw new IllegalArgumentException("Argument should not be null or empty.");
	}

	private G5Preconditions() {
	}
}
