package com.dorvevio.estateManage.mvp.sys.model;

/**
 * Class: H5Entity
 * Description: H5 实体类
 */
public class H5Entity {

    /**
     * Only a getter is declared; this class never assigns the field.
     */
    private String callback;


    public String getCallback() {
        return callback;
    }
}
