/*
 * Serializable data holder for one bill cost item with its meter readings, unit price, total,
 * reading times and device flags. It only stores values: nothing here relates beginScale,
 * endScale, unitsFee and totalFee, so any total is exactly what was set.
 */
package com.lorrotra.house.keeper.model.rent.close;

import java.io.Serializable;

/**
 * 功能描述: 关闭租金
 */
public class CostItemBean implements Serializable {
    /**
     * Fixed stream version for serialized CostItemBean objects.
     */
    private static final long serialVersionUID = 4260110913374235088L;

    /**
     * A string, not a boolean, and never interpreted in this class.
     */
    private String ifScale;
    /**
     * Not derived from the readings and unit fee. It keeps whatever was last set, and 0.0 if never
     * set.
     */
    private double totalFee;
    private double endScale;//结束抄表数
    private double beginScale;//开始抄表数
    private String units;
    private String unitsName;
    private String title;
    private double unitsFee;
    /**
     * Reading times are kept as unparsed strings.
     */
    private String beginScaleReportTime;
    private String endScaleReportTime;
    /**
     * Int flag stored as given. It defaults to 0, and no value is given meaning inside this class.
     */
    private int isIntelligentMeter;
    private String deviceId;//设备id
    /**
     * Defaults to 0, which per its note means the item cannot be deleted, so an item built without
     * calling setCanDel counts as not deletable.
     */
    private int canDel;//是否可以删除，0代表不可以删除
    /**
     * Defaults to 0, so the device number stays hidden unless 1 is set.
     */
    private int showStatus;//是否显示设备编号1显示  eg:智能表 显示

    public String getIfScale() {
        return ifScale;
    }

    public void setIfScale(String ifScale) {
        this.ifScale = ifScale;
    }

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

    public int getIsIntelligentMeter() {
        return isIntelligentMeter;
    }

    public void setIsIntelligentMeter(int isIntelligentMeter) {
        this.isIntelligentMeter = isIntelligentMeter;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getCanDel() {
        return canDel;
    }

    public void setCanDel(int canDel) {
        this.canDel = canDel;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    @Override
    public String toString() {
        // Prints every field, quoting the string ones; unset strings print as 'null'.
        return "CostItemBean{" +
                "ifScale='" + ifScale + '\'' +
                ", totalFee=" + totalFee +
                ", endScale=" + endScale +
                ", beginScale=" + beginScale +
                ", units='" + units + '\'' +
                ", unitsName='" + unitsName + '\'' +
                ", title='" + title + '\'' +
                ", unitsFee=" + unitsFee +
                ", beginScaleReportTime='" + beginScaleReportTime + '\'' +
                ", endScaleReportTime='" + endScaleReportTime + '\'' +
                ", isIntelligentMeter=" + isIntelligentMeter +
                ", deviceId='" + deviceId + '\'' +
                ", canDel=" + canDel +
                ", showStatus=" + showStatus +
                '}';
    }
}
