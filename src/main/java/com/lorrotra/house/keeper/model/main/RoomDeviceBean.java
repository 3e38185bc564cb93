/*
 * Holds a room's device payload: three ints named rke, meter and lock, one LockInfo object and a
 * list of RkeList entries. The nested classes each carry a series number, a supplier and a device
 * id. LockInfo adds a Bluetooth MAC string and RkeList adds a name. The getters and setters pass
 * values through unchanged, and the outer toString prints the nested objects through their own
 * toString.
 */
package com.lorrotra.house.keeper.model.main;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 房源设备Bean
 */
public class RoomDeviceBean implements Serializable{


    /**
     * rke : 1
     * meter : 1
     * lock : 1
     * rkeList : [{"seriesNo":"1234567891","rkeName":"M8625","supplier":1,"deviceId":447}]
     * lockInfo : {"seriesNo":"1234567891","bluetoothMAC":"...","supplier":1,"deviceId":447}
     */

    private static final long serialVersionUID = -8442715749961567443L;
    private int rke;
    private int meter;
    private int lock;
    /**
     * Null until set. toString then prints lockInfo=null, and callers must check for null before
     * reading the MAC or the device id.
     */
    private LockInfo lockInfo;
    /**
     * Also null until set, which is not the same as an empty list: a null list prints as null,
     * while an empty ArrayList prints as [].
     */
    private List<RkeList> rkeList;

    public int getRke() {
        return rke;
    }

    public void setRke(int rke) {
        this.rke = rke;
    }

    public int getMeter() {
        return meter;
    }

    public void setMeter(int meter) {
        this.meter = meter;
    }

    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public LockInfo getLockInfo() {
        return lockInfo;
    }

    public void setLockInfo(LockInfo lockInfo) {
        this.lockInfo = lockInfo;
    }

    public List<RkeList> getRkeList() {
        return rkeList;
    }

    public void setRkeList(List<RkeList> rkeList) {
        this.rkeList = rkeList;
    }

    @Override
    public String toString() {
        // Prints rkeList before lockInfo, the reverse of the field order.
        return "RoomDeviceBean{" +
                "rke=" + rke +
                ", meter=" + meter +
                ", lock=" + lock +
                ", rkeList=" + rkeList +
                ", lockInfo=" + lockInfo +
                '}';
    }

    /**
     * This is a non-static inner class, so each instance keeps a reference to its enclosing
     * RoomDeviceBean and serializes that object along with itself. Creating one needs an outer
     * instance, as in bean.new LockInfo().
     */
    public class LockInfo implements Serializable {
        /**
         * seriesNo : 1234567891
         * supplier : 1
         * deviceId : 447
         */
        private static final long serialVersionUID = 6201985335776661843L;
        private String seriesNo;
        /**
         * Kept as a plain string; its format is not checked here.
         */
        private String bluetoothMAC;
        private int supplier;
        private int deviceId;

        public String getSeriesNo() {
            return seriesNo;
        }

        public void setSeriesNo(String seriesNo) {
            this.seriesNo = seriesNo;
        }

        public String getBluetoothMAC() {
            return bluetoothMAC;
        }

        public void setBluetoothMAC(String bluetoothMAC) {
            this.bluetoothMAC = bluetoothMAC;
        }

        public int getSupplier() {
            return supplier;
        }

        public void setSupplier(int supplier) {
            this.supplier = supplier;
        }

        public int getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        @Override
        public String toString() {
            return "LockInfo{" +
                    "seriesNo='" + seriesNo + '\'' +
                    ", bluetoothMAC='" + bluetoothMAC + '\'' +
                    ", supplier=" + supplier +
                    ", deviceId=" + deviceId +
                    '}';
        }
    }

    /**
     * Has the same inner-class shape as LockInfo, so each entry also holds a reference to the
     * outer bean.
     */
    public class RkeList implements Serializable{
        /**
         * seriesNo : 1234567891
         * rkeName : M8625
         * supplier : 1
         * deviceId : 447
         */
        private static final long serialVersionUID = -9057363366150900555L;
        private String seriesNo;
        private String rkeName;
        private int supplier;
        private int deviceId;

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

        public int getSupplier() {
            return supplier;
        }

        public void setSupplier(int supplier) {
            this.supplier = supplier;
        }

        public int getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        @Override
        public String toString() {
            // Quotes the two string fields and prints the ints bare. For the sample above it gives
            // RkeList{seriesNo='1234567891', rkeName='M8625', supplier=1, deviceId=447}.
            return "RkeList{" +
                    "seriesNo='" + seriesNo + '\'' +
                    ", rkeName='" + rkeName + '\'' +
                    ", supplier=" + supplier +
                    ", deviceId=" + deviceId +
                    '}';
        }
    }
}
