/*
 * Sets WebViewActivity's rxJavaHelper field from a Provider. The constructor and create only store
 * the provider, and injectMembers asks it for a value on every call.
 */
package com.dorvevio.estateManage.mvp.base;

import com.dorvevio.estateManage.utilities.RxJavaHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<RxJavaHelper> rxJavaHelperProvider;

  public WebViewActivity_MembersInjector(Provider<RxJavaHelper> rxJavaHelperProvider) {
    this.rxJavaHelperProvider = rxJavaHelperProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<RxJavaHelper> rxJavaHelperProvider) {
    return new WebViewActivity_MembersInjector(rxJavaHelperProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // The value comes from provider.get() at each injection, so whether instances are shared
    // depends on how the provider is bound.
    injectRxJavaHelper(instance, rxJavaHelperProvider.get());
  }

  public static void injectRxJavaHelper(WebViewActivity instance, RxJavaHelper rxJavaHelper) {
    // Writes the field directly, so WebViewActivity.rxJavaHelper must stay accessible from this
    // package, meaning it cannot be private.
    instance.rxJavaHelper = rxJavaHelper;
  }
}
