/*
 * Holds one building's entry in the guard list: its name, its id, a room id string and the devices
 * in it. Both this class and its nested device type implement Serializable with fixed
 * serialVersionUIDs, so instances can go through Java serialization. All fields are filled through
 * plain setters.
 */
package com.lorrotra.house.keeper.model.guard;

import java.io.Serializable;
import java.util.List;

public class SmartGuardBean implements Serializable {

    private static final long serialVersionUID = 5638368050331335717L;

    private String buildName;
    private int buildId;
    /**
     * Kept as a String, unlike buildId, so it is stored as text and never parsed as a number.
     */
    private String zgRoomId;
    /**
     * Devices of this building. The field starts null and holds whatever list the setter or
     * deserialization assigns; the setter does not copy it.
     */
    private List<SmartGuardList> list;

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public List<SmartGuardList> getList() {
        return list;
    }

    public void setList(List<SmartGuardList> list) {
        this.list = list;
    }

    public String getZgRoomId() {
        return zgRoomId;
    }

    public void setZgRoomId(String zgRoomId) {
        this.zgRoomId = zgRoomId;
    }

    /**
     * Null fields print as the text null, and the list prints through each element's own toString.
     */
    @Override
    public String toString() {
        return "SmartGuardBean{" +
                "buildName='" + buildName + '\'' +
                ", buildId=" + buildId +
                ", zgRoomId='" + zgRoomId + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * A non-static inner class, so each SmartGuardList holds a hidden reference to an enclosing
     * SmartGuardBean. Creating one needs an outer instance, and serializing one also serializes
     * that outer object.
     */
    public class SmartGuardList implements Serializable {

        private static final long serialVersionUID = 4802742934428879734L;

        private String seriesNo;
        private String rkeName;
        private String supplier;
        private int rkeId;

        public String getSeriesNo() {
            return seriesNo;
        }

        public void setSeriesNo(String seriesNo) {
            this.seriesNo = seriesNo;
        }

        public String getRkeName() {
            return rkeName;
        }

        public void setRkeName(String rkeName) {
            this.rkeName = rkeName;
        }

        public String getSupplier() {
            return supplier;
        }

        public void setSupplier(String supplier) {
            this.supplier = supplier;
        }

        public int getRkeId() {
            return rkeId;
        }

        public void setRkeId(int rkeId) {
            this.rkeId = rkeId;
        }

        @Override
        public String toString() {
            return "SmartGuardList{" +
                    "seriesNo='" + seriesNo + '\'' +
                    ", rkeName='" + rkeName + '\'' +
                    ", supplier='" + supplier + '\'' +
                    ", rkeId=" + rkeId +
                    '}';
        }
    }
}
