// Stand-in for the maker's module com.e1c.g5rt.bytes.
package com.e1c.g5rt.bytes;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the maker's immutable byte sequence.
 */
public final class ByteString {
	private final byte[] bytes;

	private ByteString(byte[] bytes) {
		this.bytes = bytes;
	}

	/**
	 * The text's UTF-8 bytes.
	 */
	public static ByteString of(String text) {
		return new ByteString(text.getBytes(StandardCharsets.UTF_8));
	}

	public void writeTo(OutputStream out) throws IOException {
		out.write(bytes);
	}
}
