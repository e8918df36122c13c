/*
 * Fills LoginActivity's two @Inject fields from providers. injectMembers calls get() on each
 * provider once per call and writes rxJavaHelper first, then mPresenter, straight into the fields;
 * this is why those fields are package-visible rather than private. The static inject methods set
 * a single field from a value the caller already holds.
 */
package com.dorvevio.estateManage.mvp.sys.views.activity;

import com.dorvevio.estateManage.mvp.sys.presenter.LoginPresenter;
import com.dorvevio.estateManage.utilities.RxJavaHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<RxJavaHelper> rxJavaHelperProvider;

  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<RxJavaHelper> rxJavaHelperProvider,
      Provider<LoginPresenter> mPresenterProvider) {
    this.rxJavaHelperProvider = rxJavaHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<RxJavaHelper> rxJavaHelperProvider, Provider<LoginPresenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(rxJavaHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The providers are read on every injectMembers call, so each injection receives whatever
    // instance its provider returns at that moment.
    injectRxJavaHelper(instance, rxJavaHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectRxJavaHelper(LoginActivity instance, RxJavaHelper rxJavaHelper) {
    instance.rxJavaHelper = rxJavaHelper;
  }

  /**
   * This writes the field directly, which only works because it sits in the same package as
   * LoginActivity.
   */
  public static void injectMPresenter(LoginActivity instance, LoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
