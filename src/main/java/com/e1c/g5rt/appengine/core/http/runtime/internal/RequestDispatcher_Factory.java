/*
 * Dagger factory for RequestDispatcher. It keeps the three providers and, on each get call, wraps
 * every provider in DoubleCheck.lazy, so each new dispatcher gets its own memoizing Lazy values.
 * The static create method builds the factory, and newInstance builds a dispatcher from Lazy
 * values the caller already holds.
 */
package com.e1c.g5rt.appengine.core.http.runtime.internal;

import com.e1c.g5rt.appengine.core.http.runtime.SegmentHandler;
import com.e1c.g5rt.appengine.core.http.runtime.spi.ServiceCallback;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
public final class RequestDispatcher_Factory implements Factory<RequestDispatcher> {
  private final Provider<Set<SegmentHandler>> apiHandlersProvider;

  private final Provider<Set<SegmentHandler>> sysHandlersProvider;

  private final Provider<ServiceCallback> spiHandlerProvider;

  public RequestDispatcher_Factory(
      Provider<Set<SegmentHandler>> apiHandlersProvider,
      Provider<Set<SegmentHandler>> sysHandlersProvider,
      Provider<ServiceCallback> spiHandlerProvider) {
    this.apiHandlersProvider = apiHandlersProvider;
    this.sysHandlersProvider = sysHandlersProvider;
    this.spiHandlerProvider = spiHandlerProvider;
  }

  @Override
  public RequestDispatcher get() {
    // Each call builds a new dispatcher with fresh Lazy wrappers. A wrapper calls its provider at
    // most once, on its first get.
    return newInstance(DoubleCheck.lazy(apiHandlersProvider), DoubleCheck.lazy(sysHandlersProvider), DoubleCheck.lazy(spiHandlerProvider));
  }

  public static RequestDispatcher_Factory create(
      Provider<Set<SegmentHandler>> apiHandlersProvider,
      Provider<Set<SegmentHandler>> sysHandlersProvider,
      Provider<ServiceCallback> spiHandlerProvider) {
    return new RequestDispatcher_Factory(apiHandlersProvider, sysHandlersProvider, spiHandlerProvider);
  }

  /**
   * Takes Lazy values directly and bypasses the stored providers, so the caller controls how each
   * value is resolved.
   */
  public static RequestDispatcher newInstance(
      Lazy<Set<SegmentHandler>> apiHandlers, Lazy<Set<SegmentHandler>> sysHandlers,
      Lazy<ServiceCallback> spiHandler) {
    return new RequestDispatcher(apiHandlers, sysHandlers, spiHandler);
  }
}
