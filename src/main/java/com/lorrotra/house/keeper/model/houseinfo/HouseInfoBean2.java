/*
 * Holds one room's details in both directions: parsed from roomImg/roomInfo and, after the edit
 * screen's setters change them, sent back to roomImg/update. Building id, room id, building name,
 * elevator, floor and the photo list have getters only, so they go back exactly as loaded. The
 * layout counts, text fields, price range and each facility's select flag can be changed.
 */
package com.lorrotra.house.keeper.model.houseinfo;

import java.util.List;

/**
 * A room's details as roomImg/roomInfo returns them (building, layout, decoration, orientation,
 * title, price range, facilities and photos); the edit screen sends it back to roomImg/update.
 * The ids are text: the photo screen reads them with getStringExtra.
 */
public class HouseInfoBean2 {

    private String buildId;
    private String roomId;
    private String buildName;
    private int elevator;
    private int floor;
    private String roomName;
    /**
     * Kept as text rather than as a number.
     */
    private String acreage;
    private int balconyNum;
    private int hallNum;
    private int loculusNum;
    private int toiletNum;
    private int decorate;
    private int orientation;
    private String title;
    private String remark;
    /**
     * Lower and upper bounds of the price range, as decimals.
     */
    private double feeSectionStart;
    private double feeSectionEnd;
    /**
     * Facilities are changed by setting select on the listed entries; the list itself has no
     * setter.
     */
    private List<Configs> configs;
    /**
     * No setter, so the edit screen cannot replace the photo list through this class.
     */
    private List<Images> images;

    public String getBuildId() {
        return buildId;
    }

    /**
     * Text, like the value ImgAddBean.setRoomId takes, so it can be passed on unchanged.
     */
    public String getRoomId() {
        return roomId;
    }

    public String getBuildName() {
        return buildName;
    }

    public int getElevator() {
        return elevator;
    }

    public int getFloor() {
        return floor;
    }

    public String getRoomName() {
        return roomName;
    }

    /**
     * From here on each field has a setter for the edit screen; the fields above have none.
     */
    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getAcreage() {
        return acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }

    public int getBalconyNum() {
        return balconyNum;
    }

    public void setBalconyNum(int balconyNum) {
        this.balconyNum = balconyNum;
    }

    public int getHallNum() {
        return hallNum;
    }

    public void setHallNum(int hallNum) {
        this.hallNum = hallNum;
    }

    public int getLoculusNum() {
        return loculusNum;
    }

    public void setLoculusNum(int loculusNum) {
        this.loculusNum = loculusNum;
    }

    public int getToiletNum() {
        return toiletNum;
    }

    public void setToiletNum(int toiletNum) {
        this.toiletNum = toiletNum;
    }

    public int getDecorate() {
        return decorate;
    }

    public void setDecorate(int decorate) {
        this.decorate = decorate;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getFeeSectionStart() {
        return feeSectionStart;
    }

    public void setFeeSectionStart(double feeSectionStart) {
        this.feeSectionStart = feeSectionStart;
    }

    public double getFeeSectionEnd() {
        return feeSectionEnd;
    }

    public void setFeeSectionEnd(double feeSectionEnd) {
        this.feeSectionEnd = feeSectionEnd;
    }

    public List<Configs> getConfigs() {
        return configs;
    }

    public List<Images> getImages() {
        return images;
    }

    /** One facility of the room: its code (such as 0102 for wifi), name, and select 1 when present. */
    public static class Configs {
        private String code;
        private String name;
        private int select;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public int getSelect() {
            return select;
        }

        /**
         * Turns a facility on or off before the details are sent back.
         */
        public void setSelect(int select) {
            this.select = select;
        }
    }

    /** One photo of the room: its address and title. */
    public static class Images {
        /**
         * Static, so it needs no HouseInfoBean2 instance, and it has getters only.
         */
        private String url;
        private String imgTitle;

        public String getUrl() {
            return url;
        }

        public String getImgTitle() {
            return imgTitle;
        }
    }
}
