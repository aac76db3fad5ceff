// Stand-in for the maker's module com.e1c.g5rt.appengine.core.runtime.
module com.e1c.g5rt.appengine.core.runtime {
}
