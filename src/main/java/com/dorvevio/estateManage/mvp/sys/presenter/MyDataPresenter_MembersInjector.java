/*
 * Dagger MembersInjector that sets the package-visible homeService field of an existing
 * MyDataPresenter. injectMembers fetches a service from the provider on each call. The static
 * injectHomeService is shared with MyDataPresenter_Factory, which calls it straight after
 * construction.
 */
package com.dorvevio.estateManage.mvp.sys.presenter;

import com.dorvevio.service.home.HomeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDataPresenter_MembersInjector implements MembersInjector<MyDataPresenter> {
  private final Provider<HomeService> homeServiceProvider;

  public MyDataPresenter_MembersInjector(Provider<HomeService> homeServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
  }

  public static MembersInjector<MyDataPresenter> create(Provider<HomeService> homeServiceProvider) {
    return new MyDataPresenter_MembersInjector(homeServiceProvider);
  }

  @Override
  public void injectMembers(MyDataPresenter instance) {
    injectHomeService(instance, homeServiceProvider.get());
  }

  public static void injectHomeService(MyDataPresenter instance, HomeService homeService) {
    instance.homeService = homeService;
  }
}
