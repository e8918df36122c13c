/*
 * Fills MainActivity's two @Inject fields from providers. injectMembers gets presenter first, then
 * rxJavaHelper, calling each provider once per call and assigning the result straight to the
 * package-visible field. The static inject methods let a caller set either field from an instance
 * it already holds. MainActivity.init has to call inject before it uses rxJavaHelper.
 */
package com.dorvevio.estateManage.mvp.sys.views.activity;

import com.dorvevio.estateManage.mvp.sys.presenter.MainPresenter;
import com.dorvevio.estateManage.utilities.RxJavaHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<RxJavaHelper> rxJavaHelperProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider,
      Provider<RxJavaHelper> rxJavaHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.rxJavaHelperProvider = rxJavaHelperProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider,
      Provider<RxJavaHelper> rxJavaHelperProvider) {
    return new MainActivity_MembersInjector(presenterProvider, rxJavaHelperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Both providers are asked again on each call, so every injection uses whatever instances they
    // return at that moment.
    injectPresenter(instance, presenterProvider.get());
    injectRxJavaHelper(instance, rxJavaHelperProvider.get());
  }

  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * This assigns the field directly, which depends on the class sharing MainActivity's package.
   */
  public static void injectRxJavaHelper(MainActivity instance, RxJavaHelper rxJavaHelper) {
    instance.rxJavaHelper = rxJavaHelper;
  }
}
