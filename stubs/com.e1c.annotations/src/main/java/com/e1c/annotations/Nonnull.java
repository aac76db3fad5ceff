// Stand-in for the maker's module com.e1c.annotations.
package com.e1c.annotations;

import java.lang.annotation.Documented;

/**
 * Stand-in for the maker's annotation. The element is never null.
 */
@Documented
public @interface Nonnull {
}
