/*
 * Carries a single image source string, exposed only through a read-only getter.
 */
package com.dorvevio.domain.home;

public class RegistPicBean {

    String imgsrc;

    public String getImgsrc() {
        return imgsrc;
    }
}
