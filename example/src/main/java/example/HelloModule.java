package example;

import com.e1c.g5rt.appengine.core.commons.TimeService;
import com.e1c.g5rt.appengine.core.http.runtime.SegmentHandler;
import com.e1c.g5rt.appengine.core.http.runtime.mvc.RouteDescriptor;
import com.e1c.g5rt.appengine.core.http.runtime.spi.ServiceCallback;
import com.e1c.g5rt.bytes.ByteString;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import java.io.IOException;
import java.io.UncheckedIOException;

import javax.inject.Named;

/**
 * What the host hands the library: the routes, a time service, the service callback, and the
 * request context in the api handler set.
 */
@Module
public abstract class HelloModule {

	@Provides
	static RouteDescriptor<HelloContext> routes() {
		return new HelloRoutes().createDescriptor(HelloContext.class);
	}

	@Provides
	static TimeService timeService() {
		return new TimeService() {
		};
	}

	/**
	 * Answers with the service name and the path it was given.
	 */
	@Provides
	static ServiceCallback serviceCallback() {
		return (exchange, serviceName) -> {
			exchange.getResponse().headers().set("Content-Type", HelloRoutes.TEXT);
			try {
				ByteString.of("Service '" + serviceName + "', path " + exchange.getPath() + "\n").writeTo(exchange.getResponse().content());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		};
	}

	@Binds
	@IntoSet
	@Named("api")
	abstract SegmentHandler hello(HelloContext context);
}
