/*
 * Holds a payload of two int alert values and a list of room entries, each with a room id, a name
 * and a status. The getters and setters pass values through unchanged, and both classes print all
 * their fields through toString. The explicit serialVersionUID values fix the serialization
 * identity instead of leaving it to a computed value.
 */
package com.lorrotra.house.keeper.model.main;

import java.io.Serializable;
import java.util.List;

public class AlertDialogBean implements Serializable {


    /**
     * updatePwdAlert : 1
     * authAlert : 1
     * quitRoomAlert : [{"roomId":37474301,"roomName":"2999之除不退房自动化退房测试","roomStatus":19}]
     */

    private static final long serialVersionUID = 4779045196305422869L;
    private int updatePwdAlert;
    private int authAlert;
    /**
     * Null until set. toString then prints quitRoomAlert=null instead of failing, and any code
     * that loops over the list must check for null first.
     */
    private List<QuitRoomAlert> quitRoomAlert;

    public int getUpdatePwdAlert() {
        return updatePwdAlert;
    }

    public void setUpdatePwdAlert(int updatePwdAlert) {
        this.updatePwdAlert = updatePwdAlert;
    }

    public int getAuthAlert() {
        return authAlert;
    }

    public void setAuthAlert(int authAlert) {
        this.authAlert = authAlert;
    }

    public List<QuitRoomAlert> getQuitRoomAlert() {
        return quitRoomAlert;
    }

    public void setQuitRoomAlert(List<QuitRoomAlert> quitRoomAlert) {
        this.quitRoomAlert = quitRoomAlert;
    }

    @Override
    public String toString() {
        return "AlertDialogBean{" +
                "updatePwdAlert=" + updatePwdAlert +
                ", authAlert=" + authAlert +
                ", quitRoomAlert=" + quitRoomAlert +
                '}';
    }

    /**
     * This is a non-static inner class, so each instance holds a reference to an enclosing
     * AlertDialogBean. Serializing an entry also serializes that outer object.
     */
    public class QuitRoomAlert implements Serializable{
        /**
         * roomId : 37474301
         * roomName : 2999之除不退房自动化退房测试
         * roomStatus : 19
         */
        private static final long serialVersionUID = 832649678393943797L;
        private int roomId;
        private String roomName;
        private int roomStatus;

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public int getRoomStatus() {
            return roomStatus;
        }

        public void setRoomStatus(int roomStatus) {
            this.roomStatus = roomStatus;
        }

        @Override
        public String toString() {
            return "QuitRoomAlert{" +
                    "roomId=" + roomId +
                    ", roomName='" + roomName + '\'' +
                    ", roomStatus=" + roomStatus +
                    '}';
        }
    }
}
