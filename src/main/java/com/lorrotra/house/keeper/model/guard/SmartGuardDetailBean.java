/*
 * Describes one guard device in detail: its id, supplier and serial, a Manage block of per-method
 * numbers, and a list of temporary entries. Manage groups three methods, app, pwd and face, and
 * gives each a value, an Upd value and a ManageId. TempList holds a name, a status and a manageId
 * for each temporary entry. All three classes are Serializable, mutable holders filled through
 * setters.
 */
package com.lorrotra.house.keeper.model.guard;

import java.io.Serializable;
import java.util.List;

public class SmartGuardDetailBean implements Serializable {

    /**
     * The value is fixed so that serialized forms keep matching this class; changing it makes
     * instances serialized earlier fail to load.
     */
    private static final long serialVersionUID = -4883228219115540434L;

    private int rkeId;
    private String supplier;
    private String seriesNo;
    /**
     * Null until set, so callers reading getManage() before it is filled must handle null.
     */
    private Manage manage;
    /**
     * Temporary entries; the field is null, not an empty list, when nothing was assigned.
     */
    private List<TempList> tempList;

    public int getRkeId() {
        return rkeId;
    }

    public void setRkeId(int rkeId) {
        this.rkeId = rkeId;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getSeriesNo() {
        return seriesNo;
    }

    public void setSeriesNo(String seriesNo) {
        this.seriesNo = seriesNo;
    }

    public Manage getManage() {
        return manage;
    }

    public void setManage(Manage manage) {
        this.manage = manage;
    }

    public List<TempList> getTempList() {
        return tempList;
    }

    public void setTempList(List<TempList> tempList) {
        this.tempList = tempList;
    }

    /**
     * Prints manage and tempList through their own toString methods, so the whole nested tree
     * appears on one line.
     */
    @Override
    public String toString() {
        return "SmartGuardDetailBean{" +
                "rkeId=" + rkeId +
                ", supplier=" + supplier +
                ", seriesNo='" + seriesNo + '\'' +
                ", manage=" + manage +
                ", tempList=" + tempList +
                '}';
    }

    /**
     * A non-static inner class, so each Manage keeps a reference to its outer
     * SmartGuardDetailBean, and that outer object is serialized along with it.
     */
    public class Manage implements Serializable {

        private static final long serialVersionUID = -4728483470671208617L;

        /**
         * Each method (app, pwd, face) has three ints: a value, an Upd value and a ManageId. All
         * of them default to 0 when never set.
         */
        private int app;
        private int appUpd;
        private int appManageId;
        private int pwd;
        private int pwdUpd;
        private int pwdManageId;
        private int face;
        private int faceUpd;
        private int faceManageId;

        public int getApp() {
            return app;
        }

        public void setApp(int app) {
            this.app = app;
        }

        public int getAppUpd() {
            return appUpd;
        }

        public void setAppUpd(int appUpd) {
            this.appUpd = appUpd;
        }

        public int getAppManageId() {
            return appManageId;
        }

        public void setAppManageId(int appManageId) {
            this.appManageId = appManageId;
        }

        public int getPwd() {
            return pwd;
        }

        public void setPwd(int pwd) {
            this.pwd = pwd;
        }

        public int getPwdUpd() {
            return pwdUpd;
        }

        public void setPwdUpd(int pwdUpd) {
            this.pwdUpd = pwdUpd;
        }

        public int getPwdManageId() {
            return pwdManageId;
        }

        public void setPwdManageId(int pwdManageId) {
            this.pwdManageId = pwdManageId;
        }

        public int getFace() {
            return face;
        }

        public void setFace(int face) {
            this.face = face;
        }

        public int getFaceUpd() {
            return faceUpd;
        }

        public void setFaceUpd(int faceUpd) {
            this.faceUpd = faceUpd;
        }

        public int getFaceManageId() {
            return faceManageId;
        }

        public void setFaceManageId(int faceManageId) {
            this.faceManageId = faceManageId;
        }

        @Override
        public String toString() {
            return "Manage{" +
                    "app=" + app +
                    ", appUpd=" + appUpd +
                    ", appManageId=" + appManageId +
                    ", pwd=" + pwd +
                    ", pwdUpd=" + pwdUpd +
                    ", pwdManageId=" + pwdManageId +
                    ", face=" + face +
                    ", faceUpd=" + faceUpd +
                    ", faceManageId=" + faceManageId +
                    '}';
        }
    }

    /**
     * Also a non-static inner class, one instance per temporary entry, holding its name, an int
     * status and the tempManageId.
     */
    public class TempList implements Serializable {

        private static final long serialVersionUID = 5017203320942574750L;

        private String tempName;
        private int tempStatus;
        /**
         * An int that defaults to 0, so an entry never assigned an id cannot be told apart from
         * one with id 0.
         */
        private int tempManageId;

        public String getTempName() {
            return tempName;
        }

        public void setTempName(String tempName) {
            this.tempName = tempName;
        }

        public int getTempStatus() {
            return tempStatus;
        }

        public void setTempStatus(int tempStatus) {
            this.tempStatus = tempStatus;
        }

        public int getTempManageId() {
            return tempManageId;
        }

        public void setTempManageId(int tempManageId) {
            this.tempManageId = tempManageId;
        }

        @Override
        public String toString() {
            return "TempList{" +
                    "tempName='" + tempName + '\'' +
                    ", tempStatus=" + tempStatus +
                    ", tempManageId=" + tempManageId +
                    '}';
        }
    }
}
