/*
 * Holds one cost row of a rental contract with no logic: cost id, units and unitsName, title, unit
 * price, the ifScale value, and the iinitScale and lowScale readings, each set and read through a
 * plain accessor.
 */
package com.lorrotra.house.keeper.model.rent.edit;

import java.io.Serializable;

public class RentContractCostItemBean implements Serializable {

    /**
     * Fixed serialization version id, so serialized rows stay readable as long as this value and
     * the field types remain compatible.
     */
    private static final long serialVersionUID = -1686034957230851624L;



    /**
     * ifScale : 0
     * costId : 1
     * units : sdsdsad
     * unitsName : sdsd
     * title : asdsadsad
     * unitsFee : 12123
     * iinitScale : 0
     * lowScale : 0
     */

    private String ifScale;
    /**
     * ifScale and the other text fields are null when unset, while the numeric fields default to 0
     * or 0.0, so an unset row shows costId=0 and unitsFee=0.0 in toString.
     */
    private int costId;
    private String units;
    private String unitsName;
    private String title;
    private double unitsFee;
    /**
     * iinitScale is a double and lowScale a String, so combining them requires parsing lowScale
     * first.
     */
    private double iinitScale;
    private String lowScale;

    public String getIfScale() {
        return ifScale;
    }

    public void setIfScale(String ifScale) {
        this.ifScale = ifScale;
    }

    public int getCostId() {
        return costId;
    }

    public void setCostId(int costId) {
        this.costId = costId;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getUnitsName() {
        return unitsName;
    }

    public void setUnitsName(String unitsName) {
        this.unitsName = unitsName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getUnitsFee() {
        return unitsFee;
    }

    public void setUnitsFee(double unitsFee) {
        this.unitsFee = unitsFee;
    }

    public double getIinitScale() {
        return iinitScale;
    }

    public void setIinitScale(double iinitScale) {
        this.iinitScale = iinitScale;
    }

    public String getLowScale() {
        return lowScale;
    }

    public void setLowScale(String lowScale) {
        this.lowScale = lowScale;
    }

    @Override
    public String toString() {
        // Quotes the five String fields and prints costId, unitsFee and iinitScale bare.
        return "RentContractCostItemBean{" +
                "ifScale='" + ifScale + '\'' +
                ", costId=" + costId +
                ", units='" + units + '\'' +
                ", unitsName='" + unitsName + '\'' +
                ", title='" + title + '\'' +
                ", unitsFee=" + unitsFee +
                ", iinitScale=" + iinitScale +
                ", lowScale='" + lowScale + '\'' +
                '}';
    }
}
