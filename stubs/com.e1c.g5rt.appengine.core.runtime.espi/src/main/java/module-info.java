// Stand-in for the maker's module com.e1c.g5rt.appengine.core.runtime.espi.
module com.e1c.g5rt.appengine.core.runtime.espi {
}
