// Stand-in for the maker's module g5rt.http.
module g5rt.http {
	requires com.google.common;

	exports com.e1c.g5.rt.http;
	exports com.e1c.g5.rt.http.errors;
}
