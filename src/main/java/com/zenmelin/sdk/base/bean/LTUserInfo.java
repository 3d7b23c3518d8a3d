/*
 * Plain holder for the current user's ids, name, phone and email. Each is a private String with a
 * getter and setter and no checks, so all read null until they are set.
 */
package com.zenmelin.sdk.base.bean;

public class LTUserInfo {
    private String userID;
    /**
     * userID, userID_V1 and userID_V2 are independent fields; setting one never fills the others.
     */
    private String userID_V1;
    private String userID_V2;
    private String userName;
    private String userPhone;
    private String userEmail;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserID_V1() {
        return userID_V1;
    }

    public void setUserID_V1(String userID_V1) {
        this.userID_V1 = userID_V1;
    }

    public String getUserID_V2() {
        return userID_V2;
    }

    public void setUserID_V2(String userID_V2) {
        this.userID_V2 = userID_V2;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }
}
