/**
 * Declares this module's dependencies and the API, SPI, MVC, routing and component packages that
 * it exports to every reading module.
 */
module com.e1c.g5rt.appengine.core.http.runtime {

	requires g5rt.http;
	requires g5rt.core.http.common;
	requires com.e1c.g5rt.bytes;
	requires com.e1c.g5rt.utils.common;
	requires com.e1c.g5rt.appengine.core.commons;
	requires com.e1c.g5rt.appengine.core.mdd.common;
	requires com.e1c.g5rt.appengine.core.http.espi;
	requires com.e1c.g5rt.appengine.core.runtime;
	requires com.e1c.g5rt.appengine.core.runtime.api;
	requires com.e1c.g5rt.appengine.core.runtime.espi;
	requires com.e1c.g5rt.appengine.core.rtmetadata.api;
	requires com.e1c.annotations;
	requires java.compiler;
	requires com.google.common;
	requires org.slf4j;
	requires javax.inject;
	requires dagger;

	exports com.e1c.g5rt.appengine.core.http.runtime;
	exports com.e1c.g5rt.appengine.core.http.runtime.spi;
	exports com.e1c.g5rt.appengine.core.http.runtime.mvc;
	exports com.e1c.g5rt.appengine.core.http.runtime.mvc.result;
	exports com.e1c.g5rt.appengine.core.http.runtime.routing;
	exports com.e1c.g5rt.appengine.core.http.runtime.component;

	// The internal package, which holds RequestDispatcher and its factory, is exported only to the
	// named server module. The internal routing package is not exported at all.
	exports com.e1c.g5rt.appengine.core.http.runtime.internal to application.runtime.server;
}
