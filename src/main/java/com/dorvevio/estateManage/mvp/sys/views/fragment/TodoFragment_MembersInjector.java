package com.dorvevio.estateManage.mvp.sys.views.fragment;

import com.dorvevio.estateManage.mvp.sys.presenter.TodoPresenter;
import com.dorvevio.estateManage.utilities.RxJavaHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TodoFragment_MembersInjector implements MembersInjector<TodoFragment> {
  private final Provider<RxJavaHelper> rxJavaHelperProvider;

  private final Provider<TodoPresenter> mPresenterProvider;

  public TodoFragment_MembersInjector(
      Provider<RxJavaHelper> rxJavaHelperProvider, Provider<TodoPresenter> mPresenterProvider) {
    this.rxJavaHelperProvider = rxJavaHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TodoFragment> create(
      Provider<RxJavaHelper> rxJavaHelperProvider, Provider<TodoPresenter> mPresenterProvider) {
    return new TodoFragment_MembersInjector(rxJavaHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(TodoFragment instance) {
    // Fields are set in this order, helper first and then presenter. No value is checked for null
    // before it is assigned.
    injectRxJavaHelper(instance, rxJavaHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectRxJavaHelper(TodoFragment instance, RxJavaHelper rxJavaHelper) {
    instance.rxJavaHelper = rxJavaHelper;
  }

  public static void injectMPresenter(TodoFragment instance, TodoPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
