/*
 * Holds a user's profile: name, contact fields, an identity number, several int status codes and
 * business fields, each with a plain getter and setter. Int fields hold 0 and string fields hold
 * null until they are set. toString prints all sixteen fields in declaration order and quotes the
 * strings.
 */
package com.lorrotra.house.keeper.model.main;

import java.io.Serializable;

public class UserInfoBean implements Serializable{


    /**
     * sex : 1
     * identityCard : 370xxxxxxxxxxxxxxxx
     * authFlag : 3
     * type : 2
     * businessName : 商家名称//开通运营商(业主)服务时填写
     * businessInfoStatus : 1 //-1未提交，0审核中，1通过，2拒绝
     * bossName : 负责人名字
     * ccbMrchId: 建行商户号
     * usedCCBPay: 是否是建行代理商：0否，1是
     */

    private static final long serialVersionUID = -2881713994170664696L;

    /**
     * Null until set, like the other string fields.
     */
    private String realName;
    private String mail;
    private String phone;
    /**
     * Holds 0 until set, which matches neither listed code.
     */
    private int sex;//1 男，2 女
    /**
     * Kept as a plain string; neither its length nor its check digit is checked here.
     */
    private String identityCard;
    /**
     * A bean that was never set holds 0 here, which is also the under-review code listed beside
     * it. A missing value therefore reads the same as a real 0.
     */
    private int authFlag;//-3初始值,-2不执行认证也不返回给用户,0：审核中，1审核通过，2审核拒绝,-1未提交
    /**
     * Holds 0 until set, which is outside the listed range of 1 to 3.
     */
    private int type;//用户类型标识 1普通用户 2运营商 3 业主
    /**
     * Only 1 means yes; a bean that was never set reads 0.
     */
    private int isOfflineBillAuth;//是否具有收取线下账单权限1是0否
    private String servicePhone;// 客服电话
    private String headImg;//头像地址
    /**
     * Holds 0 until set, which is neither listed type.
     */
    private int operatorType;//经营类型:1.个人经营;2.公司经营
    private String businessName;//商家名称//开通运营商服务时填写
    /**
     * Defaults to 0, the under-review code, and not to -1, the not-submitted code, when the value
     * was never set.
     */
    private int businessInfoStatus;// -1未提交，0审核中，1通过，2拒绝
    private String bossName;//负责人名字
    /**
     * Stored as a string, so any leading zeros in the id are kept.
     */
    private String ccbMrchId;//建行商户号
    /**
     * Holds 0 until set, which reads as the "no" case listed beside it.
     */
    private int usedCCBPay;//是否是建行代理商：0否，1是

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public int getAuthFlag() {
        return authFlag;
    }

    public void setAuthFlag(int authFlag) {
        this.authFlag = authFlag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsOfflineBillAuth() {
        return isOfflineBillAuth;
    }

    public void setIsOfflineBillAuth(int isOfflineBillAuth) {
        this.isOfflineBillAuth = isOfflineBillAuth;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public int getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(int operatorType) {
        this.operatorType = operatorType;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public int getBusinessInfoStatus() {
        return businessInfoStatus;
    }

    public void setBusinessInfoStatus(int businessInfoStatus) {
        this.businessInfoStatus = businessInfoStatus;
    }

    public String getBossName() {
        return bossName;
    }

    public void setBossName(String bossName) {
        this.bossName = bossName;
    }

    public String getCcbMrchId() {
        return ccbMrchId;
    }

    public void setCcbMrchId(String ccbMrchId) {
        this.ccbMrchId = ccbMrchId;
    }

    public int getUsedCCBPay() {
        return usedCCBPay;
    }

    public void setUsedCCBPay(int usedCCBPay) {
        this.usedCCBPay = usedCCBPay;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and a null one prints as 'null', as in
        // realName='null' on a fresh bean; int fields print bare.
        return "UserInfoBean{" +
                "realName='" + realName + '\'' +
                ", mail='" + mail + '\'' +
                ", phone='" + phone + '\'' +
                ", sex=" + sex +
                ", identityCard='" + identityCard + '\'' +
                ", authFlag=" + authFlag +
                ", type=" + type +
                ", isOfflineBillAuth=" + isOfflineBillAuth +
                ", servicePhone='" + servicePhone + '\'' +
                ", headImg='" + headImg + '\'' +
                ", operatorType=" + operatorType +
                ", businessName='" + businessName + '\'' +
                ", businessInfoStatus=" + businessInfoStatus +
                ", bossName='" + bossName + '\'' +
                ", ccbMrchId='" + ccbMrchId + '\'' +
                ", usedCCBPay=" + usedCCBPay +
                '}';
    }
}
