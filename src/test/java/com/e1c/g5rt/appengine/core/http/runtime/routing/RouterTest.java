/*
 * Tests the router's matching: method and path masks, case and leading slash, registration order,
 * the star, and rejection of an empty mask.
 */
package com.e1c.g5rt.appengine.core.http.runtime.routing;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5.rt.http.HttpAbsoluteUri;
import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5rt.appengine.core.http.espi.HttpExchange;

import org.junit.jupiter.api.Test;

class RouterTest {
	private final Router<Object> router = new Router<>();

	private static RouteHandler<Object> handler() {
		return context -> null;
	}

	private static HttpExchange request(HttpMethod method, String path) {
		return new HttpExchange(method, new HttpAbsoluteUri("http://host"), ResourcePath.parse(path));
	}

	@Test
	void matchesByMethodAndPath() {
		RouteHandler<Object> get = handler(), post = handler(), put = handler(), route = handler(), any = handler();
		router.get("/items").withHandler(get);
		router.post("/items").withHandler(post);
		router.put("items/one").withHandler(put);
		router.route(HttpMethod.GET, "a/b").withHandler(route);
		router.any("路線").withHandler(any);
		RouteMatcher<Object> matcher = router.build();

		// Paths compare without regard to case or a leading slash: /ITEMS matches the mask /items,
		// and so does items.
		assertSame(get, matcher.match(request(HttpMethod.GET, "/ITEMS")));
		assertSame(post, matcher.match(request(HttpMethod.POST, "items")));
		assertSame(put, matcher.match(request(HttpMethod.PUT, "items/one")));
		assertSame(route, matcher.match(request(HttpMethod.GET, "a/b")));
		assertSame(any, matcher.match(request(HttpMethod.POST, "路線")));
		// A path that fits only a route of another method matches nothing.
		assertNull(matcher.match(request(HttpMethod.GET, "items/one")));
		// Without a star the segment count must be equal, so a and a/b/c both miss the mask a/b.
		assertNull(matcher.match(request(HttpMethod.GET, "a")));
		assertNull(matcher.match(request(HttpMethod.GET, "a/b/c")));
		assertNull(matcher.match(request(HttpMethod.GET, "other")));
	}

	@Test
	void firstMatchWinsAndStarTakesTheRest() {
		RouteHandler<Object> first = handler(), files = handler();
		// The any route narrowed to POST is registered before the plain POST route, and the test
		// expects it to be matched first.
		router.any("items").withMethod(HttpMethod.POST).withHandler(first);
		router.post("items").withHandler(handler());
		router.get("files/*").withHandler(files);
		RouteMatcher<Object> matcher = router.build();

		assertSame(first, matcher.match(request(HttpMethod.POST, "items")));
		// A trailing star takes every remaining segment, here x and y.
		assertSame(files, matcher.match(request(HttpMethod.GET, "files/x/y")));
	}

	@Test
	void rejectsEmptyMask() {
		assertThrows(IllegalArgumentException.class, () -> router.get(""));
	}
}
