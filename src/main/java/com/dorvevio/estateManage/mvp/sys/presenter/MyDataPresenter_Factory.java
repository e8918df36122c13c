/*
 * Dagger Factory for MyDataPresenter. Each get() builds a new presenter through the empty
 * constructor and then sets homeService from the provider, so the service is available by the time
 * any request source is subscribed.
 */
package com.dorvevio.estateManage.mvp.sys.presenter;

import com.dorvevio.service.home.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDataPresenter_Factory implements Factory<MyDataPresenter> {
  private final Provider<HomeService> homeServiceProvider;

  public MyDataPresenter_Factory(Provider<HomeService> homeServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public MyDataPresenter get() {
    MyDataPresenter instance = newInstance();
    MyDataPresenter_MembersInjector.injectHomeService(instance, homeServiceProvider.get());
    return instance;
  }

  public static MyDataPresenter_Factory create(Provider<HomeService> homeServiceProvider) {
    return new MyDataPresenter_Factory(homeServiceProvider);
  }

  public static MyDataPresenter newInstance() {
    return new MyDataPresenter();
  }
}
