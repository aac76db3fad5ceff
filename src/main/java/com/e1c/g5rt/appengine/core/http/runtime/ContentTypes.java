/*
 * Shared content type constants; the JSON constant declares UTF-8 as its charset.
 */
package com.e1c.g5rt.appengine.core.http.runtime;

import com.e1c.g5.rt.http.ContentType;

import java.nio.charset.StandardCharsets;

public abstract class ContentTypes {

	public static final ContentType json = new ContentType("application/json", StandardCharsets.UTF_8.name());

	private ContentTypes() {
	}
}
