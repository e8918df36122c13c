/*
 * Fills the homeApi field of an existing HomeService. injectMembers draws a value from the
 * provider on each call, and the static injectHomeApi, which the factory calls directly, takes the
 * value it is given.
 */
package com.dorvevio.service.home;

import com.dorvevio.netapi.home.HomeApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeService_MembersInjector implements MembersInjector<HomeService> {
  private final Provider<HomeApi> homeApiProvider;

  public HomeService_MembersInjector(Provider<HomeApi> homeApiProvider) {
    this.homeApiProvider = homeApiProvider;
  }

  public static MembersInjector<HomeService> create(Provider<HomeApi> homeApiProvider) {
    return new HomeService_MembersInjector(homeApiProvider);
  }

  @Override
  public void injectMembers(HomeService instance) {
    injectHomeApi(instance, homeApiProvider.get());
  }

  public static void injectHomeApi(HomeService instance, HomeApi homeApi) {
    // This direct field write works only because both classes share a package.
    instance.homeApi = homeApi;
  }
}
