/*
 * Tests how the dispatcher splits requests by their first path segment: api and sys go to the
 * first accepting handler of their set with that segment removed, other segments go to the service
 * callback, and an empty path or no accepting handler ends in an HTTP error.
 */
package com.e1c.g5rt.appengine.core.http.runtime.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5.rt.http.HttpAbsoluteUri;
import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5.rt.http.errors.BadRequestException;
import com.e1c.g5.rt.http.errors.ResourceNotFoundException;
import com.e1c.g5rt.appengine.core.http.espi.HttpExchange;
import com.e1c.g5rt.appengine.core.http.runtime.RequestProcessor;
import com.e1c.g5rt.appengine.core.http.runtime.SegmentHandler;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class RequestDispatcherTest {
	private final List<String> seen = new ArrayList<>();

	/**
	 * Each handler records its name and the path it received in the shared seen list, which also
	 * keeps the order of calls.
	 */
	private SegmentHandler handler(String name, boolean accepts) {
		return new SegmentHandler() {
			@Override
			public void handle(HttpExchange http) {
				seen.add(name + " " + http.getPath());
			}

			@Override
			public boolean accepts(HttpExchange http) {
				return accepts;
			}
		};
	}

	private RequestProcessor dispatcher(Set<SegmentHandler> api, Set<SegmentHandler> sys) {
		return RequestDispatcher_Factory.create(() -> api, () -> sys,
				() -> (http, service) -> seen.add("callback '" + service + "' " + http.getPath())).get();
	}

	private static HttpExchange request(String path) {
		return new HttpExchange(HttpMethod.GET, new HttpAbsoluteUri("http://host"), ResourcePath.parse(path));
	}

	@Test
	void dispatchesByFirstSegment() {
		// The LinkedHashSet keeps the refusing handler first, so the api request has to pass over
		// it.
		RequestProcessor processor = dispatcher(new LinkedHashSet<>(List.of(handler("refusing", false), handler("api", true))),
				Set.of(handler("sys", true)));

		processor.process(request("/api/x"));
		processor.process(request("/sys/y"));
		processor.process(request("/ui/page"));
		processor.process(request("/shop/items"));

		// A ui segment reaches the callback with an empty service name and the full path, while
		// shop becomes the service name and is stripped from the path.
		assertEquals(List.of("api /x", "sys /y", "callback '' /ui/page", "callback 'shop' /items"), seen);
	}

	@Test
	void rejectsEmptyPathAndRequestsNoHandlerAccepts() {
		RequestProcessor processor = dispatcher(Set.of(handler("api", false)), Set.of());

		assertThrows(BadRequestException.class, () -> processor.process(request("/")));
		assertThrows(ResourceNotFoundException.class, () -> processor.process(request("/api/x")));
		assertThrows(ResourceNotFoundException.class, () -> processor.process(request("/sys/x")));
	}
}
