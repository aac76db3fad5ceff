/*
 * Checks the assembled component end to end: a request under api reaches HelloRoutes, and any
 * other first segment goes to the service callback.
 */
package example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.e1c.g5.rt.http.HttpAbsoluteUri;
import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5rt.appengine.core.http.espi.HttpExchange;
import com.e1c.g5rt.appengine.core.http.runtime.RequestProcessor;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class HelloComponentTest {
	private final RequestProcessor processor = DaggerHelloComponent.create().requestProcessor();

	private String serve(String path) {
		HttpExchange exchange = new HttpExchange(HttpMethod.GET, new HttpAbsoluteUri("http://127.0.0.1"), ResourcePath.parse(path));
		processor.process(exchange);
		return new String(exchange.getResponse().getContentBytes(), StandardCharsets.UTF_8);
	}

	@Test
	void servesRoutesUnderApiAndOtherSegmentsThroughTheCallback() {
		assertEquals("{\"hello\":\"world\"}\n", serve("/api/hello/json"));
		// The callback gets shop as the service name and the path with that segment removed.
		assertEquals("Service 'shop', path /items\n", serve("/shop/items"));
	}
}
