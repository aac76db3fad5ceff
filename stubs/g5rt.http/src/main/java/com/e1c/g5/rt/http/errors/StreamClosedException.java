// Stand-in for the maker's module g5rt.http.
package com.e1c.g5.rt.http.errors;

import java.io.IOException;

/**
 * Stand-in for the maker's error of writing to a stream that the peer has closed.
 */
public class StreamClosedException extends IOException {
}
