/*
 * Serializable record of one room as returned by the room info request, holding display text, the
 * fee range, layout counts and several numeric codes. Setters store values as given with no
 * checks, getters return them, and toString lists every field in declaration order.
 */
package com.lorrotra.house.keeper.model.friend;

import java.io.Serializable;

public class FriendRentRoomBean implements Serializable {

    /**
     * Fixed serialization version; altering it breaks reading instances serialized earlier.
     */
    private static final long serialVersionUID = -2186520139958748127L;
    private String wxcodeurl;
    private String roomImage;
    private String title;
    /**
     * The fee range bounds are strings, so no numeric comparison or formatting happens here;
     * callers must parse them before doing any arithmetic.
     */
    private String feeSectionStart;
    private String feeSectionEnd;
    private String buildName;
    private String roomName;
    /**
     * status is a raw int; its values are not defined in this class and nothing restricts them.
     */
    private int status;
    /**
     * acreage is a String rather than a number, keeping the text exactly as it was received.
     */
    private String acreage;
    /**
     * Room counts per type; unset fields default to 0, which cannot be told apart from a real
     * zero.
     */
    private int loculusNum;
    private int hallNum;
    private int toiletNum;
    private int balconyNum;
    /**
     * orientation, elevator and decorate are plain int codes with no mapping in this class, so
     * they are passed on untranslated.
     */
    private int orientation;
    /**
     * floor and floorNum are stored independently; nothing here checks one against the other.
     */
    private int floor;
    private int floorNum;
    private int elevator;
    private int decorate;
    private String appid;
    /**
     * imagePath is kept separately from roomImage; both are stored as given, and either may be
     * null.
     */
    private String imagePath;

    public String getWxcodeurl() {
        return wxcodeurl;
    }

    public void setWxcodeurl(String wxcodeurl) {
        this.wxcodeurl = wxcodeurl;
    }

    public String getRoomImage() {
        return roomImage;
    }

    public void setRoomImage(String roomImage) {
        this.roomImage = roomImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFeeSectionStart() {
        return feeSectionStart;
    }

    public void setFeeSectionStart(String feeSectionStart) {
        this.feeSectionStart = feeSectionStart;
    }

    public String getFeeSectionEnd() {
        return feeSectionEnd;
    }

    public void setFeeSectionEnd(String feeSectionEnd) {
        this.feeSectionEnd = feeSectionEnd;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAcreage() {
        return acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }

    public int getLoculusNum() {
        return loculusNum;
    }

    public void setLoculusNum(int loculusNum) {
        this.loculusNum = loculusNum;
    }

    public int getHallNum() {
        return hallNum;
    }

    public void setHallNum(int hallNum) {
        this.hallNum = hallNum;
    }

    public int getToiletNum() {
        return toiletNum;
    }

    public void setToiletNum(int toiletNum) {
        this.toiletNum = toiletNum;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public int getFloorNum() {
        return floorNum;
    }

    public void setFloorNum(int floorNum) {
        this.floorNum = floorNum;
    }

    public int getElevator() {
        return elevator;
    }

    public void setElevator(int elevator) {
        this.elevator = elevator;
    }

    public int getDecorate() {
        return decorate;
    }

    public void setDecorate(int decorate) {
        this.decorate = decorate;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    /**
     * The balcony accessors sit after the appid ones, out of field order; toString still prints
     * balconyNum right after toiletNum.
     */
    public int getBalconyNum() {
        return balconyNum;
    }

    public void setBalconyNum(int balconyNum) {
        this.balconyNum = balconyNum;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * Prints every field, including the URLs and the app id, so any logged output carries them in
     * full.
     */
    @Override
    public String toString() {
        return "FriendRentRoomBean{" +
                "wxcodeurl='" + wxcodeurl + '\'' +
                ", roomImage='" + roomImage + '\'' +
                ", title='" + title + '\'' +
                ", feeSectionStart='" + feeSectionStart + '\'' +
                ", feeSectionEnd='" + feeSectionEnd + '\'' +
                ", buildName='" + buildName + '\'' +
                ", roomName='" + roomName + '\'' +
                ", status=" + status +
                ", acreage='" + acreage + '\'' +
                ", loculusNum=" + loculusNum +
                ", hallNum=" + hallNum +
                ", toiletNum=" + toiletNum +
                ", balconyNum=" + balconyNum +
                ", orientation=" + orientation +
                ", floor=" + floor +
                ", floorNum=" + floorNum +
                ", elevator=" + elevator +
                ", decorate=" + decorate +
                ", appid='" + appid + '\'' +
                ", imagePath='" + imagePath + '\'' +
                '}';
    }
}
