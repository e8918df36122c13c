/*
 * Builds the JPUSH_MESSAGE permission name by prefixing the application id from BuildConfig.
 */
package com.dorvevio.estateManage;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = com.dorvevio.estateManage.BuildConfig.APPLICATION_ID + ".permission.JPUSH_MESSAGE";
    }

}
