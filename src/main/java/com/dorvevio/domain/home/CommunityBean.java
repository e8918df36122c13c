/*
 * Read-only pair of a community's id and name; SelectCommunityAdapter shows only the name in each
 * row.
 */
package com.dorvevio.domain.home;

/**
 * A community the manager can choose.
 */
public class CommunityBean {

    private int communityId;
    private String communityName;

    public int getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }
}
