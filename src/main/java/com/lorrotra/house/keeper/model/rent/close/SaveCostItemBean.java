/*
 * Serializable holder for one cost item in save form. It keeps eight of CostItemBean's fields and
 * drops the scale flag, unit name, meter type, device id and display or delete flags. No
 * conversion between the two classes is defined here, so any copying is done field by field by the
 * caller.
 */
package com.lorrotra.house.keeper.model.rent.close;

import java.io.Serializable;

/**
 * 功能描述: 关闭租金
 */
public class SaveCostItemBean implements Serializable {
    /**
     * Fixed stream version for serialized SaveCostItemBean objects, separate from CostItemBean's.
     */
    private static final long serialVersionUID = 5870773389084229079L;
    /**
     * Stored as set and not computed from the scales and unitsFee below.
     */
    private double totalFee;
    private double endScale;//结束抄表数
    private double beginScale;//开始抄表数
    private String units;
    private String title;
    private double unitsFee;
    /**
     * Reading times stay raw strings, in the same form as in CostItemBean.
     */
    private String beginScaleReportTime;
    private String endScaleReportTime;

    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public double getEndScale() {
        return endScale;
    }

    public void setEndScale(double endScale) {
        this.endScale = endScale;
    }

    public double getBeginScale() {
        return beginScale;
    }

    public void setBeginScale(double beginScale) {
        this.beginScale = beginScale;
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

    public double getUnitsFee() {
        return unitsFee;
    }

    public void setUnitsFee(double unitsFee) {
        this.unitsFee = unitsFee;
    }

    public String getBeginScaleReportTime() {
        return beginScaleReportTime;
    }

    public void setBeginScaleReportTime(String beginScaleReportTime) {
        this.beginScaleReportTime = beginScaleReportTime;
    }

    public String getEndScaleReportTime() {
        return endScaleReportTime;
    }

    public void setEndScaleReportTime(String endScaleReportTime) {
        this.endScaleReportTime = endScaleReportTime;
    }

    @Override
    public String toString() {
        // Prints all eight fields, quoting the string ones.
        return "SaveCostItemBean{" +
                "totalFee=" + totalFee +
                ", endScale=" + endScale +
                ", beginScale=" + beginScale +
                ", units='" + units + '\'' +
                ", title='" + title + '\'' +
                ", unitsFee=" + unitsFee +
                ", beginScaleReportTime='" + beginScaleReportTime + '\'' +
                ", endScaleReportTime='" + endScaleReportTime + '\'' +
                '}';
    }
}
