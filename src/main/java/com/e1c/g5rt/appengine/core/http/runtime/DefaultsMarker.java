package com.e1c.g5rt.appengine.core.http.runtime;

import com.e1c.annotations.ParametersAreNonnullByDefault;

/**
 * Marker type carrying the non-null parameters annotation. It declares no members.
 */
@ParametersAreNonnullByDefault
interface DefaultsMarker {
}
