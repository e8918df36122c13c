/*
 * Fills the two @Inject fields of ModifyPassWordActivity from providers. Each injectMembers call
 * takes a fresh value from each provider, the helper first and the presenter second. The static
 * inject methods assign the package-private fields directly, which works only from the activity's
 * own package.
 */
package com.dorvevio.estateManage.mvp.sys.views.activity;

import com.dorvevio.estateManage.mvp.sys.presenter.MyDataPresenter;
import com.dorvevio.estateManage.utilities.RxJavaHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPassWordActivity_MembersInjector implements MembersInjector<ModifyPassWordActivity> {
  private final Provider<RxJavaHelper> rxJavaHelperProvider;

  private final Provider<MyDataPresenter> mPresenterProvider;

  public ModifyPassWordActivity_MembersInjector(Provider<RxJavaHelper> rxJavaHelperProvider,
      Provider<MyDataPresenter> mPresenterProvider) {
    this.rxJavaHelperProvider = rxJavaHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A factory that only wraps the two providers; nothing is fetched from them until injectMembers
   * runs.
   */
  public static MembersInjector<ModifyPassWordActivity> create(
      Provider<RxJavaHelper> rxJavaHelperProvider, Provider<MyDataPresenter> mPresenterProvider) {
    return new ModifyPassWordActivity_MembersInjector(rxJavaHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPassWordActivity instance) {
    injectRxJavaHelper(instance, rxJavaHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectRxJavaHelper(
      ModifyPassWordActivity instance, RxJavaHelper rxJavaHelper) {
    instance.rxJavaHelper = rxJavaHelper;
  }

  public static void injectMPresenter(
      ModifyPassWordActivity instance, MyDataPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
