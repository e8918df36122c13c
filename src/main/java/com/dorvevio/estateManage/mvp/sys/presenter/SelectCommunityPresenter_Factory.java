/*
 * Dagger Factory for SelectCommunityPresenter. Each get() creates a fresh presenter with the empty
 * constructor and then injects homeService through SelectCommunityPresenter_MembersInjector. The
 * constructor therefore runs before the field is set, and separate get() calls never share an
 * instance.
 */
package com.dorvevio.estateManage.mvp.sys.presenter;

import com.dorvevio.service.home.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCommunityPresenter_Factory implements Factory<SelectCommunityPresenter> {
  private final Provider<HomeService> homeServiceProvider;

  public SelectCommunityPresenter_Factory(Provider<HomeService> homeServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public SelectCommunityPresenter get() {
    SelectCommunityPresenter instance = newInstance();
    SelectCommunityPresenter_MembersInjector.injectHomeService(instance, homeServiceProvider.get());
    return instance;
  }

  public static SelectCommunityPresenter_Factory create(Provider<HomeService> homeServiceProvider) {
    return new SelectCommunityPresenter_Factory(homeServiceProvider);
  }

  public static SelectCommunityPresenter newInstance() {
    return new SelectCommunityPresenter();
  }
}
