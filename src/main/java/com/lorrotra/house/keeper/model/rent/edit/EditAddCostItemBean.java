/*
 * Describes one added shared cost item with its cost id, units, title and unit price, set and read
 * through plain accessors with no validation.
 */
package com.lorrotra.house.keeper.model.rent.edit;

import java.io.Serializable;

/**
 * 类描述：新增的公摊费用项
 */
public class EditAddCostItemBean implements Serializable{
    private static final long serialVersionUID = -8248807051210941820L;


    /**
     * costId : 1
     * units : sdasdsadsd
     * title : sdasd
     * unitsFee : 123
     */

    private int costId;
    private String units;
    private String title;
    /**
     * Unit price is held as text here, while RentContractCostItemBean keeps unitsFee as a double,
     * so moving a value between them needs a conversion such as Double.parseDouble("123").
     */
    private String unitsFee;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnitsFee() {
        return unitsFee;
    }

    public void setUnitsFee(String unitsFee) {
        this.unitsFee = unitsFee;
    }

    @Override
    public String toString() {
        return "EditAddCostItemBean{" +
                "costId=" + costId +
                ", units='" + units + '\'' +
                ", title='" + title + '\'' +
                ", unitsFee='" + unitsFee + '\'' +
                '}';
    }
}
