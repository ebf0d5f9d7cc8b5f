/*
 * Holds one account record as plain state: the account string, its type both as a DictEntity and
 * as separate code and name strings, a login flag, a timestamp string and the owning UserEntity.
 * Each setter only assigns its field, so nothing keeps the three type fields consistent with one
 * another. A caller that changes one of them must set the others itself.
 */
package online.pelviro.qxt2.module_main.entity;

import online.pelviro.qxt2.common_base.entity.DictEntity;
import online.pelviro.qxt2.common_base.entity.UserEntity;

/**
 * 账号信息
 */
public class AccountsItem {

    /**
     * 账号
     */
    private String Account;
    /**
     * 账号类型
     */
     private DictEntity AccountType;
    /**
     * 账号类型编码
     */
    private String AccountTypeCode;
    /**
     * 账号类型名称
     */
    private String AccountTypeName;
    /**
     * 是否可登录
     */
    private boolean CanLogin;
    /**
     * 时戳
     */
    private String TimeStamp;
    /**
     * 用户ID
     */
    private UserEntity UserID;
    
    public String getAccount() {
        return Account;
    }

    public DictEntity getAccountType() {
        return AccountType;
    }

    public String getAccountTypeCode() {
        return AccountTypeCode;
    }

    public String getAccountTypeName() {
        return AccountTypeName;
    }

    public boolean getCanLogin() {
        return CanLogin;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    /**
     * Returns a UserEntity object rather than a string; the field holds the user itself.
     */
    public UserEntity getUserID() {
        return UserID;
    }

    public void setAccount(String account) {
        this.Account = account;
    }

    public void setAccountType(DictEntity accountType) {
        this.AccountType = accountType;
    }

    public void setAccountTypeCode(String accountTypeCode) {
        this.AccountTypeCode = accountTypeCode;
    }

    public void setAccountTypeName(String accountTypeName) {
        this.AccountTypeName = accountTypeName;
    }

    public void setCanLogin(boolean canLogin) {
        this.CanLogin = canLogin;
    }

    public void setTimeStamp(String timestamp) {
        this.TimeStamp = timestamp;
    }

    public void setUserID(UserEntity userID) {
        this.UserID = userID;
    }
}
