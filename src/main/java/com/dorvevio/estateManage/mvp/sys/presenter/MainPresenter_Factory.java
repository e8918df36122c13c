/*
 * Dagger Factory for MainPresenter. Each get() calls the constructor, which runs Bugly.init, and
 * only afterwards injects homeService from the provider. A second get() makes a second presenter
 * and a second Bugly.init call.
 */
package com.dorvevio.estateManage.mvp.sys.presenter;

import com.dorvevio.service.home.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<HomeService> homeServiceProvider;

  public MainPresenter_Factory(Provider<HomeService> homeServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public MainPresenter get() {
    MainPresenter instance = newInstance();
    MainPresenter_MembersInjector.injectHomeService(instance, homeServiceProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(Provider<HomeService> homeServiceProvider) {
    return new MainPresenter_Factory(homeServiceProvider);
  }

  public static MainPresenter newInstance() {
    return new MainPresenter();
  }
}
