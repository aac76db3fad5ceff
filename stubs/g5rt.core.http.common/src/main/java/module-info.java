// Stand-in for the maker's module g5rt.core.http.common.
module g5rt.core.http.common {
}
