/*
 * Dagger Factory for LoginPresenter. Each get() constructs a new presenter with the no-argument
 * constructor and then fills its homeService field from the provider. The injected field is
 * therefore still unset while the constructor runs.
 */
package com.dorvevio.estateManage.mvp.sys.presenter;

import com.dorvevio.service.home.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<HomeService> homeServiceProvider;

  public LoginPresenter_Factory(Provider<HomeService> homeServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter instance = newInstance();
    LoginPresenter_MembersInjector.injectHomeService(instance, homeServiceProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(Provider<HomeService> homeServiceProvider) {
    return new LoginPresenter_Factory(homeServiceProvider);
  }

  public static LoginPresenter newInstance() {
    return new LoginPresenter();
  }
}
