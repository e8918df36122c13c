/*
 * Dagger MembersInjector that writes the package-visible homeService field of an existing
 * SelectCommunityPresenter. injectMembers fetches from the provider each time it is called. The
 * static injectHomeService takes a ready service, and SelectCommunityPresenter_Factory uses it
 * after calling the constructor.
 */
package com.dorvevio.estateManage.mvp.sys.presenter;

import com.dorvevio.service.home.HomeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCommunityPresenter_MembersInjector implements MembersInjector<SelectCommunityPresenter> {
  private final Provider<HomeService> homeServiceProvider;

  public SelectCommunityPresenter_MembersInjector(Provider<HomeService> homeServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
  }

  public static MembersInjector<SelectCommunityPresenter> create(
      Provider<HomeService> homeServiceProvider) {
    return new SelectCommunityPresenter_MembersInjector(homeServiceProvider);
  }

  @Override
  public void injectMembers(SelectCommunityPresenter instance) {
    injectHomeService(instance, homeServiceProvider.get());
  }

  public static void injectHomeService(SelectCommunityPresenter instance, HomeService homeService) {
    instance.homeService = homeService;
  }
}
