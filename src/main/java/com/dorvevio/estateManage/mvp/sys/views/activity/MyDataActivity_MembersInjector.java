/*
 * Dagger members injector that fills the two injected fields of MyDataActivity. The constructor
 * and create only store the providers. Each injectMembers call asks each provider for a value and
 * hands it to a static setter that assigns the field directly, so the activity's fields must stay
 * non-private for this to compile.
 */
package com.dorvevio.estateManage.mvp.sys.views.activity;

import com.dorvevio.estateManage.mvp.sys.presenter.MyDataPresenter;
import com.dorvevio.estateManage.utilities.RxJavaHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDataActivity_MembersInjector implements MembersInjector<MyDataActivity> {
  private final Provider<RxJavaHelper> rxJavaHelperProvider;

  private final Provider<MyDataPresenter> mPresenterProvider;

  public MyDataActivity_MembersInjector(
      Provider<RxJavaHelper> rxJavaHelperProvider, Provider<MyDataPresenter> mPresenterProvider) {
    this.rxJavaHelperProvider = rxJavaHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyDataActivity> create(
      Provider<RxJavaHelper> rxJavaHelperProvider, Provider<MyDataPresenter> mPresenterProvider) {
    return new MyDataActivity_MembersInjector(rxJavaHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MyDataActivity instance) {
    // The helper is set before the presenter; each call takes a value from both providers.
    injectRxJavaHelper(instance, rxJavaHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectRxJavaHelper(
      MyDataActivity instance, RxJavaHelper rxJavaHelper) {
    instance.rxJavaHelper = rxJavaHelper;
  }

  public static void injectMPresenter(MyDataActivity instance, MyDataPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
