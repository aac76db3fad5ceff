/*
 * Dagger module that makes RequestDispatcher the RequestProcessor and declares the two named
 * handler sets that the dispatcher injects.
 */
package com.e1c.g5rt.appengine.core.http.runtime.component;

import com.e1c.g5rt.appengine.core.http.runtime.RequestProcessor;
import com.e1c.g5rt.appengine.core.http.runtime.SegmentHandler;
import com.e1c.g5rt.appengine.core.http.runtime.internal.RequestDispatcher;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeScope;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.Multibinds;

import java.util.Set;

import javax.inject.Named;

@Module
public abstract class HandlerModule {

	@RuntimeScope
	@Binds
	abstract RequestProcessor bindProcessor(RequestDispatcher service);

	@Multibinds
	@Named("api")
	abstract Set<SegmentHandler> apiHandlers();

	@Multibinds
	@Named("sys")
	abstract Set<SegmentHandler> sysHandlers();

}
