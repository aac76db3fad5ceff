// Stand-in for the maker's module g5rt.http.
package com.e1c.g5.rt.http;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Stand-in for the maker's resource path: the decoded segments of a path, empty ones dropped.
 */
public final class ResourcePath {
	private final List<String> segments;

	private ResourcePath(List<String> segments) {
		this.segments = segments;
	}

	public static ResourcePath parse(String text) {
		return new ResourcePath(Arrays.stream(text.split("/")).filter(s -> !s.isEmpty()).collect(Collectors.toUnmodifiableList()));
	}

	public List<String> segments() {
		return segments;
	}

	public int size() {
		return segments.size();
	}

	public boolean startsWith(ResourcePath other) {
		return other.size() <= size() && segments.subList(0, other.size()).equals(other.segments);
	}

	@Override
	public String toString() {
		return "/" + String.join("/", segments);
	}
}
