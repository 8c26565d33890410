/*
 * Stand-in for the LY aggregation SDK's UToken: the signed-in user's id and
 * token as the LY verification server gives them.
 */
package com.ly.sdk.verify;

public class UToken {

    private final String userID;
    private final String token;

    public UToken(String userID, String token) {
        this.userID = userID;
        this.token = token;
    }

    public String getUserID() {
        return userID;
    }

    public String getToken() {
        return token;
    }
}
