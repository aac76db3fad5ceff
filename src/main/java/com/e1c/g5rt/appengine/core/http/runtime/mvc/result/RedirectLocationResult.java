/*
 * Redirect to a location string that MvcRequestContext sends as given, with no base URI applied.
 * Null or empty locations are rejected, and the result's own status stays at the default 200
 * unless it is changed.
 */
package com.e1c.g5rt.appengine.core.http.runtime.mvc.result;

import com.e1c.g5rt.utils.common.G5Strings;
import com.google.common.base.Preconditions;

public final class RedirectLocationResult extends MvcResult {
    private final String location;

    public RedirectLocationResult(String location) {
        Preconditions.checkArgument(!G5Strings.isNullOrEmpty(location), "EncodedLocation should not be null or empty.");
        this.location = location;
    }

    public String getLocation() {
        return location;
    }
}
