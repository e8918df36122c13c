/*
 * Dagger factory for HomeApi: create returns one shared factory held lazily, while get and
 * newInstance build a new HomeApi on every call.
 */
package com.dorvevio.netapi.home;

import dagger.internal.Factory;

public final class HomeApi_Factory implements Factory<HomeApi> {

    @Override
    public HomeApi get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final HomeApi_Factory INSTANCE = new HomeApi_Factory();
    }

    public static HomeApi_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HomeApi newInstance() {
        return new HomeApi();
    }
}
