/*
 * One entry of a row, filled by Gson from the matching JSON keys; with no setters, the values only
 * ever come from parsing.
 */
package com.example.com.viewlibrary.entity;

/**
 * 任意门的一个入口
 */
public class ArbitrarilyDoorItemEntity {

    private String id;
    private String imageUrl;
    private String linkUrl;
    private String title;

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTitle() {
        return title;
    }
}
