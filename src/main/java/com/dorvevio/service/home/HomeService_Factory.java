/*
 * Builds HomeService instances for Dagger. get() constructs a bare HomeService and then injects a
 * HomeApi taken from the stored provider, so each call yields a new, wired object.
 */
package com.dorvevio.service.home;

import com.dorvevio.netapi.home.HomeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeService_Factory implements Factory<HomeService> {
  private final Provider<HomeApi> homeApiProvider;

  public HomeService_Factory(Provider<HomeApi> homeApiProvider) {
    this.homeApiProvider = homeApiProvider;
  }

  @Override
  public HomeService get() {
    HomeService instance = newInstance();
    HomeService_MembersInjector.injectHomeApi(instance, homeApiProvider.get());
    return instance;
  }

  public static HomeService_Factory create(Provider<HomeApi> homeApiProvider) {
    return new HomeService_Factory(homeApiProvider);
  }

  // Returns the object without its homeApi field set, so callers must inject it before use.
  public static HomeService newInstance() {
    return new HomeService();
  }
}
