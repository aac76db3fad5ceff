/*
 * Declares the Dagger component that joins the library's handler module with HelloModule and hands
 * out the request processor.
 */
package example;

import com.e1c.g5rt.appengine.core.http.runtime.RequestProcessor;
import com.e1c.g5rt.appengine.core.http.runtime.component.HandlerModule;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeScope;

import dagger.Component;

@RuntimeScope
@Component(modules = {HandlerModule.class, HelloModule.class})
public interface HelloComponent {

	RequestProcessor requestProcessor();
}
