/**
 * Parameters in this package are non-null by default.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.http.runtime.internal;

import com.e1c.annotations.ParametersAreNonnullByDefault;
