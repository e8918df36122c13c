package com.dorvevio.estateManage.mvp.sys.presenter;

import com.dorvevio.service.home.HomeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TodoPresenter_MembersInjector implements MembersInjector<TodoPresenter> {
  private final Provider<HomeService> homeServiceProvider;

  public TodoPresenter_MembersInjector(Provider<HomeService> homeServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
  }

  public static MembersInjector<TodoPresenter> create(Provider<HomeService> homeServiceProvider) {
    return new TodoPresenter_MembersInjector(homeServiceProvider);
  }

  @Override
  public void injectMembers(TodoPresenter instance) {
    injectHomeService(instance, homeServiceProvider.get());
  }

  public static void injectHomeService(TodoPresenter instance, HomeService homeService) {
    instance.homeService = homeService;
  }
}
