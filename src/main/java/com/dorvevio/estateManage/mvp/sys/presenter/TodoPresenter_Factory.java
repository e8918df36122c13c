package com.dorvevio.estateManage.mvp.sys.presenter;

import com.dorvevio.service.home.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodoPresenter_Factory implements Factory<TodoPresenter> {
  private final Provider<HomeService> homeServiceProvider;

  public TodoPresenter_Factory(Provider<HomeService> homeServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public TodoPresenter get() {
    // Constructs with the no-argument constructor, then injects, so homeService is null while the
    // constructor runs.
    TodoPresenter instance = newInstance();
    // Takes a HomeService from the provider per instance; sharing depends on that provider.
    TodoPresenter_MembersInjector.injectHomeService(instance, homeServiceProvider.get());
    return instance;
  }

  public static TodoPresenter_Factory create(Provider<HomeService> homeServiceProvider) {
    return new TodoPresenter_Factory(homeServiceProvider);
  }

  public static TodoPresenter newInstance() {
    return new TodoPresenter();
  }
}
