/*
 * A read-only holder for one tenant's detail, kept in three groups: account, identity and tenant
 * profile. The account group has no flag, while authFlag and infoFlag head the identity and
 * profile groups.
 */
package com.lorrotra.house.keeper.model.tenants;

/**
 * One tenant's account, identity and profile (lessee/userInfo).
 */
public class TenantsInfoDetailBean {

    // 账户信息
    private String phone;
    /**
     * A string here, while TenantsInfoBean keeps the same role as an int (1 tenant, 2
     * co-resident), so the two cannot be compared directly.
     */
    private String type;//身份：租户或同住人
    private String createTime;

    // 身份信息
    private int authFlag;//1 已实名认证
    /**
     * The identity fields are plain strings, and nothing here ties them to authFlag being 1.
     */
    private String realName;
    private int sex;//1 男，2 女
    private String nation;
    private String birthday;
    private String identityCard;
    private String address;
    /**
     * The card's validity dates are kept as strings and not compared with any date here.
     */
    private String cardValidBegin;
    private String cardValidEnd;

    // 租户信息
    private int infoFlag;//1 已填写
    /**
     * The profile answers are free strings with no codes defined in this class.
     */
    private String cause;
    private String education;
    private String marriage;
    private String occupation;
    private String income;
    private String social;
    private String service;

    public String getPhone() {
        return phone;
    }

    public String getType() {
        return type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getAuthFlag() {
        return authFlag;
    }

    public String getRealName() {
        return realName;
    }

    public int getSex() {
        return sex;
    }

    public String getNation() {
        return nation;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public String getAddress() {
        return address;
    }

    public String getCardValidBegin() {
        return cardValidBegin;
    }

    public String getCardValidEnd() {
        return cardValidEnd;
    }

    public int getInfoFlag() {
        return infoFlag;
    }

    public String getCause() {
        return cause;
    }

    public String getEducation() {
        return education;
    }

    public String getMarriage() {
        return marriage;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getIncome() {
        return income;
    }

    public String getSocial() {
        return social;
    }

    public String getService() {
        return service;
    }
}
