/*
 * Mutable pair of an icon resource id and a name. Unlike the domain beans, it has setters, so grid
 * entries are built in code.
 */
package com.dorvevio.estateManage.mvp.sys.model;

/**
 * One entry of the management grid: its icon resource and its name.
 */
public class IconBean {

    private int icon;
    private String name;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
