package com.lorrotra.house.keeper.model;

/**
 * A fee item that AddFeeActivity offers: its name (水费 ...), the name of its unit (吨, 月 ...) and
 * the code of the server's cost unit with that name.
 */
public class FeeItemBean {

    private String name;
    /**
     * unitName is the word shown after the quantity, such as 吨 for 水费.
     */
    private String unitName;
    /**
     * code must be the server's code for the cost unit with this name.
     */
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
