/*
 * Result that streams an InputStream as the body under a required content type. applyStream copies
 * the stream to the response and closes it in every case, so the stream must stay open until the
 * result is written.
 */
package com.e1c.g5rt.appengine.core.http.runtime.mvc.result;

import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.G5Strings;
import com.google.common.base.Preconditions;

import java.io.InputStream;

public final class StreamResult extends MvcResult {
    private final InputStream stream;

    public StreamResult(String contentType, InputStream stream) {
        Preconditions.checkArgument(!G5Strings.isNullOrEmpty(contentType), "ContentType should not be null or empty.");
        G5Preconditions.checkArgumentNotNull(stream, "ContentType should not be null.");
        this.stream = stream;
        // Runs after both checks and goes through setContentType, so Content-Type is stored with
        // headers.set rather than the headers.add that BytesResult uses.
        setContentType(contentType);
    }

    public InputStream getStream() {
        return stream;
    }
}
