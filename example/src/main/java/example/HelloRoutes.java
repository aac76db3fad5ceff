/*
 * Defines the example's routes under the base path hello, each showing one kind of result: bytes
 * with a cookie, JSON, a stream, no content, two redirects, a reroute, and an error answered by a
 * handler.
 */
package example;

import com.e1c.g5.rt.http.Cookie;
import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5rt.appengine.core.http.runtime.ContentTypes;
import com.e1c.g5rt.appengine.core.http.runtime.mvc.MvcRouteBuilder;
import com.e1c.g5rt.appengine.core.http.runtime.mvc.PathUrlBuilder;
import com.e1c.g5rt.appengine.core.http.runtime.routing.Router;
import com.e1c.g5rt.bytes.ByteString;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

/**
 * Routes under /hello, one for each kind of result that MvcContext offers.
 */
public class HelloRoutes extends MvcRouteBuilder<HelloContext> {

	static final String TEXT = "text/plain; charset=UTF-8";

	@Override
	protected void configure(Router<HelloContext> router) {
		router.get("text").withHandler(c -> c.bytesContent(TEXT, ByteString.of("Hello!\n"))
				.addCookie(new Cookie("greeted", "yes")));
		router.get("json").withHandler(c -> c.bytesContent(ContentTypes.json.toString(), ByteString.of("{\"hello\":\"world\"}\n")));
		router.get("stream").withHandler(c -> c.streamContent(TEXT,
				new ByteArrayInputStream("Streamed hello\n".getBytes(StandardCharsets.UTF_8))));
		// The star takes every remaining segment, so PUT /hello/items/a/b also answers with no
		// content.
		router.put("items/*").withHandler(HelloContext::noContent);
		// Answers 303 with a Location built from the base URI and base path, ending in hello/text.
		router.post("form").withHandler(c -> c.redirect("text"));
		router.get("elsewhere").withHandler(c -> c.redirectToLocation(new PathUrlBuilder(c).encodeUrl("json")));
		// Runs the json route's handler within this same request, so the body is the JSON greeting
		// and no redirect is sent.
		router.get("again").withHandler(c -> c.reroute(HttpMethod.GET, "json"));
		router.get("fail").withHandler(c -> {
			c.setErrorHandler(error -> {
				c.clearErrorHandler();
				return c.bytesContent(TEXT, ByteString.of("Sorry, error " + error.getStatusCode() + "\n"))
						.setStatusCode(error.getStatusCode());
			});
			throw new IllegalStateException("This route fails on purpose.");
		});
	}

	@Override
	protected ResourcePath getBasePath() {
		return ResourcePath.parse("/hello");
	}
}
