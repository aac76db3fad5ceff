// Stand-in for the maker's module com.e1c.g5rt.appengine.core.runtime.api.
package com.e1c.g5rt.appengine.core.runtime.api;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Stand-in for the maker's scope: one instance of a scoped binding per runtime component.
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeScope {
}
