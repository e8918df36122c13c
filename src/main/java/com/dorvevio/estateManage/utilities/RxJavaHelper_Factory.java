/*
 * Dagger factory for RxJavaHelper. get and newInstance build a new helper on every call, while
 * create returns one shared factory that InstanceHolder creates lazily.
 */
package com.dorvevio.estateManage.utilities;

import dagger.internal.Factory;

public final class RxJavaHelper_Factory implements Factory<RxJavaHelper> {
  @Override
  public RxJavaHelper get() {
    return newInstance();
  }

  public static RxJavaHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RxJavaHelper newInstance() {
    return new RxJavaHelper();
  }

  private static final class InstanceHolder {
    private static final RxJavaHelper_Factory INSTANCE = new RxJavaHelper_Factory();
  }
}
