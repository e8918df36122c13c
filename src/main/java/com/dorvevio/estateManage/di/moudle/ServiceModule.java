/*
 * Plain empty class with no members and no Dagger module annotation.
 */
package com.dorvevio.estateManage.di.moudle;

public class ServiceModule {
}
