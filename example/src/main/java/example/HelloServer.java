/*
 * Runs a small server on the JDK's HttpServer: it builds the component once, then for each request
 * turns the JDK exchange into the library's exchange, lets the processor fill the in-memory
 * response, and copies status, headers, cookies and body back out.
 */
package example;

import com.e1c.g5.rt.http.HttpAbsoluteUri;
import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5.rt.http.errors.HttpErrorException;
import com.e1c.g5rt.appengine.core.http.espi.HttpExchange;
import com.e1c.g5rt.appengine.core.http.espi.HttpResponse;
import com.e1c.g5rt.appengine.core.http.runtime.RequestProcessor;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * Does the host's part: serves HTTP on 127.0.0.1 (port 8080 or the first argument) and hands each
 * request to the RequestProcessor of a HelloComponent.
 */
public final class HelloServer {

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		RequestProcessor processor = DaggerHelloComponent.create().requestProcessor();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", http -> serve(processor, http));
		server.start();
		System.out.println("Serving on http://127.0.0.1:" + port + "/");
	}

	private static void serve(RequestProcessor processor, com.sun.net.httpserver.HttpExchange http) throws IOException {
		HttpExchange exchange = new HttpExchange(HttpMethod.valueOf(http.getRequestMethod()),
				new HttpAbsoluteUri("http://" + http.getRequestHeaders().getFirst("Host")), ResourcePath.parse(http.getRequestURI().getPath()));
		HttpResponse response = exchange.getResponse();
		try {
			// An HTTP error thrown by the processor sets only the status; whatever body was
			// written before it is still sent.
			processor.process(exchange);
		} catch (HttpErrorException e) {
			response.setStatusCode(e.getStatusCode());
		}
		response.headers().asMap().forEach(http.getResponseHeaders()::put);
		// Each cookie goes out as a plain name=value header with no attributes.
		response.getCookies().forEach(cookie -> http.getResponseHeaders().add("Set-Cookie", cookie.getName() + "=" + cookie.getValue()));
		byte[] body = response.getContentBytes();
		// The JDK server reads a length of -1 as no body, while 0 would mean a chunked body of
		// unknown length.
		http.sendResponseHeaders(response.getStatusCode(), body.length == 0 ? -1 : body.length);
		http.getResponseBody().write(body);
		http.close();
	}
}
