/*
 * Result whose body is a fixed byte string sent with a Content-Type header. The no-argument
 * constructor has no body and no content type, and noContent uses it for 204.
 */
package com.e1c.g5rt.appengine.core.http.runtime.mvc.result;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.utils.common.G5Preconditions;

public final class BytesResult extends MvcResult {
    private final ByteString body;

    public BytesResult() {
        body = null;
    }

    public BytesResult(String contentType, ByteString body) {
        G5Preconditions.checkIsNotNullOrEmpty(contentType);
        G5Preconditions.checkArgumentNotNull(body);

        // Added through addHeader, which uses headers.add, whereas setContentType uses
        // headers.set.
        addHeader("Content-Type", contentType);
        this.body = body;
    }

    @Nullable
    public ByteString getBody() {
        return body;
    }
}
