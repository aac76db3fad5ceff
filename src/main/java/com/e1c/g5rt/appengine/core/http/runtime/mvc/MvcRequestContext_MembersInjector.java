/*
 * Dagger members injector for MvcRequestContext. injectMembers takes one value from each provider
 * and assigns them to the package-private app and timeService fields, which is why it lives in the
 * same package. It must run on an instance before handle or accepts, because both read app. Each
 * injectMembers call asks the providers again, so whether instances share a RouteDescriptor
 * depends on what the providers return.
 */
package com.e1c.g5rt.appengine.core.http.runtime.mvc;

import com.e1c.g5rt.appengine.core.commons.TimeService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MvcRequestContext_MembersInjector<TContext> implements MembersInjector<MvcRequestContext<TContext>> {
  private final Provider<RouteDescriptor<TContext>> appProvider;

  private final Provider<TimeService> timeServiceProvider;

  public MvcRequestContext_MembersInjector(
      Provider<RouteDescriptor<TContext>> appProvider,
      Provider<TimeService> timeServiceProvider) {
    this.appProvider = appProvider;
    this.timeServiceProvider = timeServiceProvider;
  }

  public static <TContext> MembersInjector<MvcRequestContext<TContext>> create(
      Provider<RouteDescriptor<TContext>> appProvider,
      Provider<TimeService> timeServiceProvider) {
    return new MvcRequestContext_MembersInjector<TContext>(appProvider, timeServiceProvider);
  }

  @Override
  public void injectMembers(MvcRequestContext<TContext> instance) {
    // app is assigned before timeService; neither value is checked for null here.
    injectApp(instance, appProvider.get());
    injectTimeService(instance, timeServiceProvider.get());
  }

  /**
   * Static, so a single field can be assigned without an injector instance.
   */
  @InjectedFieldSignature("com.e1c.g5rt.appengine.core.http.runtime.mvc.MvcRequestContext.app")
  public static <TContext> void injectApp(MvcRequestContext<TContext> instance, RouteDescriptor<TContext> app) {
    instance.app = app;
  }

  @InjectedFieldSignature("com.e1c.g5rt.appengine.core.http.runtime.mvc.MvcRequestContext.timeService")
  public static <TContext> void injectTimeService(MvcRequestContext<TContext> instance, TimeService timeService) {
    instance.timeService = timeService;
  }
}
