// Stand-in for the maker's module com.e1c.g5rt.appengine.core.runtime.api.
package com.e1c.g5rt.appengine.core.runtime.api;

import java.lang.annotation.Documented;

/**
 * Stand-in for the maker's marker of interfaces that the host implements and hands in.
 */
@Documented
public @interface ServiceProviderInterface {
}
