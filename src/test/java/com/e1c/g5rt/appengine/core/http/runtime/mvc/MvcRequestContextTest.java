/*
 * Tests the MVC request context against a small route set under app: how each kind of result is
 * written into the response, redirects and reroutes, URL encoding, and which HTTP errors end a
 * request. One context is injected once and serves every request of a test, so state such as the
 * error handler carries over.
 */
package com.e1c.g5rt.appengine.core.http.runtime.mvc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5.rt.http.Cookie;
import com.e1c.g5.rt.http.HttpAbsoluteUri;
import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5.rt.http.errors.HttpErrorException;
import com.e1c.g5.rt.http.errors.HttpNotImplementedException;
import com.e1c.g5.rt.http.errors.InternalServerErrorException;
import com.e1c.g5.rt.http.errors.ResourceNotFoundException;
import com.e1c.g5rt.appengine.core.commons.TimeService;
import com.e1c.g5rt.appengine.core.http.espi.HttpExchange;
import com.e1c.g5rt.appengine.core.http.espi.HttpResponse;
import com.e1c.g5rt.appengine.core.http.runtime.mvc.result.ViewResult;
import com.e1c.g5rt.appengine.core.http.runtime.routing.Router;
import com.e1c.g5rt.bytes.ByteString;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

class MvcRequestContextTest {

	static class TestContext extends MvcRequestContext<TestContext> {
		boolean streamClosed;
	}

	static class TestRoutes extends MvcRouteBuilder<TestContext> {
		@Override
		protected void configure(Router<TestContext> router) {
			router.get("text").withHandler(c -> c.bytesContent("text/plain", ByteString.of("hi")).addCookie(new Cookie("k", "v")));
			router.get("empty").withHandler(TestContext::noContent);
			// The stream overrides close to set streamClosed, which lets copiesStream check that
			// the context closes the stream after copying it.
			router.get("stream").withHandler(c -> c.streamContent("text/csv", new ByteArrayInputStream("a,b".getBytes()) {
				@Override
				public void close() {
					c.streamClosed = true;
				}
			}));
			router.get("go").withHandler(c -> c.redirect("text"));
			router.get("away").withHandler(c -> c.redirectToLocation("https://example.org/x"));
			router.post("again").withHandler(c -> c.reroute(HttpMethod.GET, "text"));
			router.get("null").withHandler(c -> null);
			router.get("view").withHandler(c -> new ViewResult("page"));
			router.get("fail").withHandler(c -> {
				throw new IllegalStateException("broken");
			});
		}

		@Override
		protected ResourcePath getBasePath() {
			return ResourcePath.parse("/app");
		}
	}

	private final TestContext context = new TestContext();

	MvcRequestContextTest() {
		RouteDescriptor<TestContext> descriptor = new TestRoutes().createDescriptor(TestContext.class);
		// Fills the context's route descriptor and time service the way the component would, from
		// providers of fixed values.
		MvcRequestContext_MembersInjector.create(() -> descriptor, () -> new TimeService() {
		}).injectMembers(context);
	}

	private static HttpExchange request(HttpMethod method, String path) {
		return new HttpExchange(method, new HttpAbsoluteUri("http://host/api"), ResourcePath.parse(path));
	}

	private HttpResponse serve(HttpMethod method, String path) {
		HttpExchange exchange = request(method, path);
		context.handle(exchange);
		return exchange.getResponse();
	}

	private static String body(HttpResponse response) {
		return new String(response.getContentBytes(), StandardCharsets.UTF_8);
	}

	@Test
	void acceptsOnlyUnderItsBasePath() {
		assertTrue(context.accepts(request(HttpMethod.GET, "app/text")));
		assertFalse(context.accepts(request(HttpMethod.GET, "other/text")));
	}

	@Test
	void writesBytesWithContentTypeAndCookies() {
		HttpResponse response = serve(HttpMethod.GET, "app/text");

		assertEquals(200, response.getStatusCode());
		assertEquals(List.of("text/plain"), response.headers().asMap().get("Content-Type"));
		assertEquals("k", response.getCookies().get(0).getName());
		assertEquals("hi", body(response));
	}

	@Test
	void writesNoContent() {
		HttpResponse response = serve(HttpMethod.GET, "app/empty");

		assertEquals(204, response.getStatusCode());
		assertEquals(0, response.getContentBytes().length);
	}

	@Test
	void copiesStream() {
		HttpResponse response = serve(HttpMethod.GET, "app/stream");

		assertEquals(List.of("text/csv"), response.headers().asMap().get("Content-Type"));
		assertEquals("a,b", body(response));
		assertTrue(context.streamClosed);
	}

	@Test
	void redirectsUnderBaseUri() {
		HttpResponse response = serve(HttpMethod.GET, "app/go");

		assertEquals(303, response.getStatusCode());
		assertEquals(List.of("http://host/api/app/text"), response.headers().asMap().get("Location"));
	}

	@Test
	void redirectsToLocationAsGiven() {
		HttpResponse response = serve(HttpMethod.GET, "app/away");

		// The Location is written exactly as given, and the status is the 302 that
		// HttpResponse.sendRedirect falls back to when no redirect status is set.
		assertEquals(302, response.getStatusCode());
		assertEquals(List.of("https://example.org/x"), response.headers().asMap().get("Location"));
	}

	@Test
	void reroutesToAnotherRoute() {
		// The POST is rerouted to the GET text route, so its body is that route's hi.
		assertEquals("hi", body(serve(HttpMethod.POST, "app/again")));
	}

	@Test
	void encodesUrlUnderBaseUri() {
		// The builder's URL starts from the base URI of the request just served.
		serve(HttpMethod.GET, "app/text");

		// Each segment is escaped on its own: the space becomes %20 and each of the two non-ASCII
		// characters becomes three percent-encoded UTF-8 bytes.
		assertEquals("http://host/api/app/my%20files/%E8%B7%AF%E7%B7%9A", new PathUrlBuilder(context).encodeUrl("my files/路線"));
	}

	@Test
	void endsInHttpErrors() {
		assertThrows(ResourceNotFoundException.class, () -> serve(HttpMethod.GET, "app/missing"));
		assertThrows(HttpNotImplementedException.class, () -> serve(HttpMethod.GET, "app/null"));
		assertThrows(HttpNotImplementedException.class, () -> serve(HttpMethod.GET, "app/view"));
		// An exception thrown by a handler is wrapped in InternalServerErrorException, with the
		// original kept as the cause.
		HttpErrorException error = assertThrows(InternalServerErrorException.class, () -> serve(HttpMethod.GET, "app/fail"));
		assertEquals("broken", error.getCause().getMessage());
	}

	@Test
	void writesErrorHandlerResultUntilCleared() {
		// While set, the error handler's result is written instead of the error being thrown, here
		// with the error's own status.
		context.setErrorHandler(e -> context.bytesContent("text/plain", ByteString.of("error")).setStatusCode(e.getStatusCode()));
		HttpResponse response = serve(HttpMethod.GET, "app/missing");

		assertEquals(404, response.getStatusCode());
		assertEquals("error", body(response));

		context.clearErrorHandler();
		// After clearing, the same missing route throws again, so the handler lasted across
		// requests until removed.
		assertThrows(ResourceNotFoundException.class, () -> serve(HttpMethod.GET, "app/missing"));
	}
}
