/*
 * Holds a user's code, id and name as a Serializable value with plain accessors;
 * TeachingResultsFileItem keeps one for the user who created a record and one for the user who
 * last changed it.
 */
package online.pelviro.qxt2.common_base.entity;

import java.io.Serializable;

public class UserEntity implements Serializable
{
    private String UserCode;
    private String UserID;
    private String UserName;

    public String getUserCode() {
        return UserCode;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserCode(String userCode) {
        this.UserCode = userCode;
    }

    public void setUserID(String userID) {
        this.UserID = userID;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }
}
