/*
 * Names a view path with an optional model. The one-argument constructor leaves the model null,
 * while the two-argument one requires a model. writeResult in MvcRequestContext has no branch for
 * this type, so returning one from a handler ends in the not-implemented error.
 */
package com.e1c.g5rt.appengine.core.http.runtime.mvc.result;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.G5Strings;
import com.google.common.base.Preconditions;

public final class ViewResult extends MvcResult {
    private final String viewPath;
    private final Object model;

    public ViewResult(String viewPath) {
        Preconditions.checkArgument(!G5Strings.isNullOrEmpty(viewPath), "ViewPath should not be null or empty.");
        this.viewPath = viewPath;
        this.model = null;
    }

    /**
     * For a view with no model, use the one-argument constructor; a null model here throws
     * IllegalArgumentException.
     */
    public ViewResult(String viewPath, Object model) {
        Preconditions.checkArgument(!G5Strings.isNullOrEmpty(viewPath), "ViewPath should not be null or empty.");
        Preconditions.checkArgument(model != null, "Model should not be null.");
        this.viewPath = viewPath;
        this.model = model;
    }

    public String getViewPath() {
        return viewPath;
    }

    @Nullable
    public Object getModel() {
        return model;
    }
}
