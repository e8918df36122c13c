/*
 * Dagger MembersInjector that fills the package-visible homeService field of an already built
 * LoginPresenter. injectMembers asks the provider for a service on each call. The static
 * injectHomeService takes the service directly, and LoginPresenter_Factory uses it after
 * construction.
 */
package com.dorvevio.estateManage.mvp.sys.presenter;

import com.dorvevio.service.home.HomeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<HomeService> homeServiceProvider;

  public LoginPresenter_MembersInjector(Provider<HomeService> homeServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<HomeService> homeServiceProvider) {
    return new LoginPresenter_MembersInjector(homeServiceProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectHomeService(instance, homeServiceProvider.get());
  }

  public static void injectHomeService(LoginPresenter instance, HomeService homeService) {
    instance.homeService = homeService;
  }
}
