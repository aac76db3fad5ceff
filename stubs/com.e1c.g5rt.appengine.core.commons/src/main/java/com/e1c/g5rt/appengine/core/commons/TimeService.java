// Stand-in for the maker's module com.e1c.g5rt.appengine.core.commons.
package com.e1c.g5rt.appengine.core.commons;

/**
 * Stand-in for the maker's time service. The library only has it injected and calls none of its
 * members, so it declares none.
 */
public interface TimeService {
}
