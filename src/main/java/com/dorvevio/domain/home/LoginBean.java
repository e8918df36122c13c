/*
 * Read-only login answer with no setters or constructor, so until filled every string field is
 * null and userId is 0; authorization is the value later requests carry.
 */
package com.dorvevio.domain.home;

/**
 * What a successful login answers: the token sent with later requests and the user's basics.
 */
public class LoginBean {

    private String authorization;
    private String userName;
    private int userId;
    private String headPic;

    public String getAuthorization() {
        return authorization;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserId() {
        return userId;
    }

    public String getHeadPic() {
        return headPic;
    }
}
