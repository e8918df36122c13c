/*
 * Single-method callback that HttpProxy.setLoginListener hands to its NetInterceptor.
 */
package com.dorvevio.netapi;

public interface LoginListener {
    public void toLogin();
}
