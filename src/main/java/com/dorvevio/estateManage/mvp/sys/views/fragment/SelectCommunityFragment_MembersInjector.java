/*
 * Dagger members injector for SelectCommunityFragment. It stores one provider for the presenter
 * and one for RxJavaHelper. Each injectMembers call gets a value from each and assigns it to the
 * fragment's non-private field through a static setter.
 */
package com.dorvevio.estateManage.mvp.sys.views.fragment;

import com.dorvevio.estateManage.mvp.sys.presenter.SelectCommunityPresenter;
import com.dorvevio.estateManage.utilities.RxJavaHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCommunityFragment_MembersInjector implements MembersInjector<SelectCommunityFragment> {
  private final Provider<SelectCommunityPresenter> mPresenterProvider;

  private final Provider<RxJavaHelper> rxJavaHelperProvider;

  public SelectCommunityFragment_MembersInjector(
      Provider<SelectCommunityPresenter> mPresenterProvider,
      Provider<RxJavaHelper> rxJavaHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.rxJavaHelperProvider = rxJavaHelperProvider;
  }

  public static MembersInjector<SelectCommunityFragment> create(
      Provider<SelectCommunityPresenter> mPresenterProvider,
      Provider<RxJavaHelper> rxJavaHelperProvider) {
    return new SelectCommunityFragment_MembersInjector(mPresenterProvider, rxJavaHelperProvider);
  }

  @Override
  public void injectMembers(SelectCommunityFragment instance) {
    // The presenter is set first, then the helper; SelectCommunityFragment.init calls inject
    // before it uses either.
    injectMPresenter(instance, mPresenterProvider.get());
    injectRxJavaHelper(instance, rxJavaHelperProvider.get());
  }

  public static void injectMPresenter(
      SelectCommunityFragment instance, SelectCommunityPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectRxJavaHelper(SelectCommunityFragment instance, RxJavaHelper rxJavaHelper) {
    instance.rxJavaHelper = rxJavaHelper;
  }
}
