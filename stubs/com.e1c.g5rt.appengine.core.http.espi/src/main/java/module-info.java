// Stand-in for the maker's module com.e1c.g5rt.appengine.core.http.espi.
module com.e1c.g5rt.appengine.core.http.espi {
	requires transitive g5rt.http;

	exports com.e1c.g5rt.appengine.core.http.espi;
}
