/*
 * Dagger MembersInjector that fills the package-visible homeService field of an existing
 * MainPresenter. injectMembers pulls a service from the provider on each call. The static
 * injectHomeService is what MainPresenter_Factory calls right after the constructor.
 */
package com.dorvevio.estateManage.mvp.sys.presenter;

import com.dorvevio.service.home.HomeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<HomeService> homeServiceProvider;

  public MainPresenter_MembersInjector(Provider<HomeService> homeServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
  }

  public static MembersInjector<MainPresenter> create(Provider<HomeService> homeServiceProvider) {
    return new MainPresenter_MembersInjector(homeServiceProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    injectHomeService(instance, homeServiceProvider.get());
  }

  public static void injectHomeService(MainPresenter instance, HomeService homeService) {
    instance.homeService = homeService;
  }
}
