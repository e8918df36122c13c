/*
 * Empty Dagger module that declares no bindings or provider methods.
 */
package com.dorvevio.estateManage.di.moudle;

@dagger.Module
public class NetapiModule {

}
