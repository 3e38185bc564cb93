/*
 * Read-only view of the loaded contract; its tenant and term fields line up with those of
 * ContinueContractBean, the class that carries a renewal back.
 */
package com.lorrotra.house.keeper.model.rent.edit;

import java.util.List;

/**
 * A running contract as loaded for renewal: the tenant (sex 1 male, 2 female), the terms, the
 * template it is signed on (temDefault 1 is the landlord's default template) and its fee items.
 */
public class RentContractBean {

    /**
     * No setters exist, so these values stay as loaded; a screen that edits them has to copy them
     * elsewhere, such as into ContinueContractBean.
     */
    private int contractId;
    private String name;
    private String phone;
    private String identityCard;
    private int sex;
    /**
     * Counts, money and dates are strings as sent and are left unparsed here; a field that nothing
     * fills stays null.
     */
    private String pledgeNum;
    private String payNum;
    private String rentFee;
    private String antecedentMoney;
    private String beginTime;
    private String endTime;
    private String payDate;
    /**
     * subsidiary, templateId, templateName and temDefault have no field in ContinueContractBean,
     * so a renewal built from that class cannot carry them.
     */
    private String subsidiary;
    private int templateId;
    private String templateName;
    private int temDefault;
    private List<RentContractCostItemBean> feeList;

    public int getContractId() {
        return contractId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public int getSex() {
        return sex;
    }

    public String getPledgeNum() {
        return pledgeNum;
    }

    public String getPayNum() {
        return payNum;
    }

    public String getRentFee() {
        return rentFee;
    }

    public String getAntecedentMoney() {
        return antecedentMoney;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getSubsidiary() {
        return subsidiary;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public int getTemDefault() {
        return temDefault;
    }

    public List<RentContractCostItemBean> getFeeList() {
        return feeList;
    }
}
