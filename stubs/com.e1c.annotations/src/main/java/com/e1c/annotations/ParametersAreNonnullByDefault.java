// Stand-in for the maker's module com.e1c.annotations.
package com.e1c.annotations;

import java.lang.annotation.Documented;

/**
 * Stand-in for the maker's annotation. Parameters in the annotated package or type are non-null unless marked otherwise.
 */
@Documented
public @interface ParametersAreNonnullByDefault {
}
