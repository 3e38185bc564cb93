/*
 * Carries the detail of one repair record: building, room, type, description, photo strings,
 * current handling status and time, a phone number, and a list of DealFlowList entries. Each entry
 * records a status, user, time and description. The outer bean and its inner DealFlowList are
 * plain serializable holders with getters, setters and toString, and hold no logic.
 */
package com.lorrotra.house.keeper.model.repair;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class RepairDetailBean implements Serializable {

    /**
     * Fixed so that serialized instances still load after the class changes; changing it makes
     * earlier serialized beans fail to load.
     */
    private static final long serialVersionUID = 5790421809315665964L;
    private int                  repairId;                           //记录id
    private String                  buildName;                          //楼盘名称
    private String                  roomName;                           //房间名称
    private String                  repairTypeName;                     //类型名称
    private String                  repairDescription;                  //维修描述
    /**
     * The getter and setter share this array with the caller without copying, so changes to it
     * through either side show in the bean.
     */
    private String[]                repairPhotos;                       //图集
    /**
     * An int, unlike the String dealStatus in DealFlowList, so comparing the current status with a
     * flow entry needs a conversion; when unset it reads 0.
     */
    private int                  currDealStatus;                     //当前处理类型
    private String                  currDealTime;                       //当前处理时间
    private String                  bossPhone;                          //租客电话
    /**
     * Null until setDealFlowList is called; the getter returns this same list.
     */
    private List<DealFlowList> dealFlowList;

    public int getRepairId() {
        return repairId;
    }

    public void setRepairId(int repairId) {
        this.repairId = repairId;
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

    public String getRepairTypeName() {
        return repairTypeName;
    }

    public void setRepairTypeName(String repairTypeName) {
        this.repairTypeName = repairTypeName;
    }

    public String getRepairDescription() {
        return repairDescription;
    }

    public void setRepairDescription(String repairDescription) {
        this.repairDescription = repairDescription;
    }

    public String[] getRepairPhotos() {
        return repairPhotos;
    }

    public void setRepairPhotos(String[] repairPhotos) {
        this.repairPhotos = repairPhotos;
    }

    public int getCurrDealStatus() {
        return currDealStatus;
    }

    public void setCurrDealStatus(int currDealStatus) {
        this.currDealStatus = currDealStatus;
    }

    public String getCurrDealTime() {
        return currDealTime;
    }

    public void setCurrDealTime(String currDealTime) {
        this.currDealTime = currDealTime;
    }

    public String getBossPhone() {
        return bossPhone;
    }

    public void setBossPhone(String bossPhone) {
        this.bossPhone = bossPhone;
    }

    public List<DealFlowList> getDealFlowList() {
        return dealFlowList;
    }

    public void setDealFlowList(List<DealFlowList> dealFlowList) {
        this.dealFlowList = dealFlowList;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the photo contents, and a null array as null; dealFlowList prints
        // through each entry's toString.
        return "RepairDetailBean{" +
                "repairId=" + repairId +
                ", buildName='" + buildName + '\'' +
                ", roomName='" + roomName + '\'' +
                ", repairTypeName='" + repairTypeName + '\'' +
                ", repairDescription='" + repairDescription + '\'' +
                ", repairPhotos=" + Arrays.toString(repairPhotos) +
                ", currDealStatus=" + currDealStatus +
                ", currDealTime='" + currDealTime + '\'' +
                ", bossPhone='" + bossPhone + '\'' +
                ", dealFlowList=" + dealFlowList +
                '}';
    }

    /**
     * As a non-static inner class, each DealFlowList holds a hidden reference to an enclosing
     * RepairDetailBean. It can only be created through an outer instance, and serializing it also
     * serializes that outer bean, which is why both must stay Serializable.
     */
    public class DealFlowList implements Serializable {

        /**
         * A separate fixed version for the inner class, with the same load-compatibility rule as
         * the outer one.
         */
        private static final long serialVersionUID = 665083093688526088L;
        /**
         * All four flow fields are Strings stored as given, with no format checks on the time.
         */
        private String dealStatus;                          //处理状态
        private String dealUsername;                        //用户名称
        private String dealTime;                            //处理时间
        private String dealDescription;                     //维修描述

        public String getDealStatus() {
            return dealStatus;
        }

        public void setDealStatus(String dealStatus) {
            this.dealStatus = dealStatus;
        }

        public String getDealUsername() {
            return dealUsername;
        }

        public void setDealUsername(String dealUsername) {
            this.dealUsername = dealUsername;
        }

        public String getDealTime() {
            return dealTime;
        }

        public void setDealTime(String dealTime) {
            this.dealTime = dealTime;
        }

        public String getDealDescription() {
            return dealDescription;
        }

        public void setDealDescription(String dealDescription) {
            this.dealDescription = dealDescription;
        }

        @Override
        public String toString() {
            return "DealFlowList{" +
                    "dealStatus='" + dealStatus + '\'' +
                    ", dealUsername='" + dealUsername + '\'' +
                    ", dealTime='" + dealTime + '\'' +
                    ", dealDescription='" + dealDescription + '\'' +
                    '}';
        }
    }

}
