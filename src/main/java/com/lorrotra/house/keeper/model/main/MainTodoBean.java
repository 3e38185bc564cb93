/*
 * Holds one entry's title, an image id, five int counts and a double fee total, each with a plain
 * getter and setter. toString prints all eight fields.
 */
package com.lorrotra.house.keeper.model.main;

import java.io.Serializable;

public class MainTodoBean implements Serializable{

    /**
     * title : 待办
     * imageId : 2130903047
     * toRentNum : 3
     * totalFee : 10.0
     * contractNum : 0
     * dueNum : 0
     * billNum : 1
     * repairsNum : 0
     */

    private static final long serialVersionUID = -7653351963003043882L;
    private String title;
    /**
     * Stored as a plain int; this bean neither looks it up nor checks it.
     */
    private int imageId;
    private int contractNum;
    private int dueNum;
    private int toRentNum;
    /**
     * Stored as a double, so sums can pick up binary rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004. Round or format the value before showing it.
     */
    private double totalFee;
    private int billNum;
    private int repairsNum;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public int getContractNum() {
        return contractNum;
    }

    public void setContractNum(int contractNum) {
        this.contractNum = contractNum;
    }

    public int getDueNum() {
        return dueNum;
    }

    public void setDueNum(int dueNum) {
        this.dueNum = dueNum;
    }

    public int getToRentNum() {
        return toRentNum;
    }

    public void setToRentNum(int toRentNum) {
        this.toRentNum = toRentNum;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public int getBillNum() {
        return billNum;
    }

    public void setBillNum(int billNum) {
        this.billNum = billNum;
    }

    public int getRepairsNum() {
        return repairsNum;
    }

    public void setRepairsNum(int repairsNum) {
        this.repairsNum = repairsNum;
    }

    @Override
    public String toString() {
        // Prints toRentNum and totalFee right after imageId, so the output order differs from the
        // field order. A bean with nothing set prints title='null', zeros for the ints and 0.0 for
        // totalFee.
        return "MainTodoBean{" +
                "title='" + title + '\'' +
                ", imageId=" + imageId +
                ", toRentNum=" + toRentNum +
                ", totalFee=" + totalFee +
                ", contractNum=" + contractNum +
                ", dueNum=" + dueNum +
                ", billNum=" + billNum +
                ", repairsNum=" + repairsNum +
                '}';
    }
}
