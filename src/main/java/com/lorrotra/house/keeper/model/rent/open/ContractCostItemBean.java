/*
 * Describes one fee line of a contract as six String fields with getters, setters and a toString,
 * held in ContractBean's feeList and serialized with it.
 */
package com.lorrotra.house.keeper.model.rent.open;

import java.io.Serializable;

public class ContractCostItemBean implements Serializable {

    private String   unitsFee;

    private String   title;

    private String   units;

    /**
     * The field is spelled iinitScale, and its accessors follow that spelling as getIinitScale and
     * setIinitScale, so renaming it changes the bean's property name.
     */
    private String   iinitScale;

    private String   reportTime;

    private String   lowScale;


    /**
     * Fixed so that previously serialized fee items still load; changing it makes them fail, which
     * also fails any serialized ContractBean that contains them.
     */
    private static final long serialVersionUID = 7649379928604918638L;

    public String getUnitsFee() {
        return unitsFee;
    }

    public void setUnitsFee(String unitsFee) {
        this.unitsFee = unitsFee;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getIinitScale() {
        return iinitScale;
    }

    public void setIinitScale(String iinitScale) {
        this.iinitScale = iinitScale;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public String getLowScale() {
        return lowScale;
    }

    public void setLowScale(String lowScale) {
        this.lowScale = lowScale;
    }

    @Override
    public String toString() {
        return "ContractCostItemBean{" +
                "unitsFee='" + unitsFee + '\'' +
                ", title='" + title + '\'' +
                ", units='" + units + '\'' +
                ", iinitScale='" + iinitScale + '\'' +
                ", reportTime='" + reportTime + '\'' +
                ", lowScale='" + lowScale + '\'' +
                '}';
    }
}
