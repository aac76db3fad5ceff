package example;

import com.e1c.g5rt.appengine.core.http.runtime.mvc.MvcRequestContext;

import javax.inject.Inject;

/**
 * Serves the routes of HelloRoutes. Dagger sets its route descriptor and time service.
 */
public class HelloContext extends MvcRequestContext<HelloContext> {

	@Inject
	HelloContext() {
	}
}
