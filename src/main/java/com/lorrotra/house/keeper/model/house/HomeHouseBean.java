/*
 * Models one room as shown in a house list. It combines flat fields for the room, building, lock,
 * short-rent state and display text with nested objects for the room layout counts, the current
 * bill, the tenant contract, the meters, a list of ZgRkeList entries and the lock hardware. Every
 * type here is Serializable. The nested classes are inner rather than static, so each nested
 * instance holds a reference to the HomeHouseBean that created it, and Java serialization writes
 * that bean along with it. The three *_show strings start as "" while the other object fields
 * start null, so only those three getters return non-null before any setter runs.
 */
package com.lorrotra.house.keeper.model.house;

import java.io.Serializable;
import java.util.List;

public class HomeHouseBean implements Serializable {

    /**
     * This fixed serial version id is separate from the ids that each nested class declares for
     * itself.
     */
    private static final long serialVersionUID = -3078410924970907004L;

    /**
     * roomId : 1
     * roomName : 201
     * hallNum : 0
     * ToiletNum : 0
     * loculusNum : 0
     * userId : 50
     * userName : null
     * userPhone : null
     * userSex : 女
     * contractId : 0
     * rent : 1000
     * status : 0
     * roomStatus: 1//单间房源状态 1 格子间 0 整租
     * beginTime : null
     * endTime : endTime
     * installLock : 1是否安装了门锁 0没有安装 1安装了
     * shortStatus: 短租状态
     * billId : 1
     * buildId : 1
     * status : 1
     * num : 4
     */

    private int roomStatus;
    /**
     * An int flag that defaults to 0, which by the note above reads as no lock installed until a
     * value is set.
     */
    private int installLock;
    private String roomName;
    private String buildName;
    /**
     * This userSex is independent of ContractInfo.userSex; neither value is copied into the other
     * here.
     */
    private String userSex;
    /**
     * The field name is all lowercase, unlike shortStatus in the note above; the getter and setter
     * follow the field's spelling.
     */
    private int shortstatus;

    public int getShortstatus() {
        return shortstatus;
    }

    public void setShortstatus(int shortstatus) {
        this.shortstatus = shortstatus;
    }

    /**
     * Null until set; toString prints it through HouseType's own toString.
     */
    private HouseType houseType;
    /**
     * Kept as a String here, whereas ContractInfo.status is an int, so the two cannot be compared
     * directly.
     */
    private String status;
    /**
     * BillInfo declares no toString, so printing this bean shows billInfo in Object's default
     * class-name@hash form.
     */
    private BillInfo billInfo;
    private ContractInfo contractInfo;
    /**
     * An int that defaults to 0 until set.
     */
    private int buildId;
    private Meter meter;
    /**
     * Null until set rather than an empty list, so code that iterates it must check for null
     * first.
     */
    private List<ZgRkeList> zgRkeList;
    /**
     * Kept as a String, unlike the int ids elsewhere in this bean.
     */
    private String zgRoomId;//智观房间号
    /**
     * A snake-case field whose accessors keep the underscore (getLock_status), so renaming the
     * field means renaming both accessors.
     */
    private String lock_status;
    private String desc;
    /**
     * A date kept as a plain String, with no parsing or format check in this class.
     */
    private String postpone_date;
    /**
     * Separate from installLock and lock_status; this object holds the lock's Bluetooth MAC,
     * supplier and series number.
     */
    private LockInfo lockInfo;

    /**
     * These three start initialised, so their getters never return null unless a setter is given
     * null.
     */
    private String user_show = "";
    private String bill_show = "";
    private String contract_show = "";

    public int getRoomStatus() {
        return roomStatus;
    }

    public int getInstallLock() {
        return installLock;
    }

    public void setInstallLock(int installLock) {
        this.installLock = installLock;
    }

    public void setRoomStatus(int roomStatus) {
        this.roomStatus = roomStatus;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public HouseType getHouseType() {
        return houseType;
    }

    public void setHouseType(HouseType houseType) {
        this.houseType = houseType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public BillInfo getBillInfo() {
        return billInfo;
    }

    public void setBillInfo(BillInfo billInfo) {
        this.billInfo = billInfo;
    }

    public ContractInfo getContractInfo() {
        return contractInfo;
    }

    public void setContractInfo(ContractInfo contractInfo) {
        this.contractInfo = contractInfo;
    }

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public Meter getMeter() {
        return meter;
    }

    public void setMeter(Meter meter) {
        this.meter = meter;
    }

    public List<ZgRkeList> getZgRkeList() {
        return zgRkeList;
    }

    public void setZgRkeList(List<ZgRkeList> zgRkeList) {
        this.zgRkeList = zgRkeList;
    }

    public String getZgRoomId() {
        return zgRoomId;
    }

    public void setZgRoomId(String zgRoomId) {
        this.zgRoomId = zgRoomId;
    }

    public String getLock_status() {
        return lock_status;
    }

    public void setLock_status(String lock_status) {
        this.lock_status = lock_status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPostpone_date() {
        return postpone_date;
    }

    public void setPostpone_date(String postpone_date) {
        this.postpone_date = postpone_date;
    }

    public LockInfo getLockInfo() {
        return lockInfo;
    }

    public void setLockInfo(LockInfo lockInfo) {
        this.lockInfo = lockInfo;
    }

    public String getUser_show() {
        return user_show;
    }

    public void setUser_show(String user_show) {
        this.user_show = user_show;
    }

    public String getBill_show() {
        return bill_show;
    }

    public void setBill_show(String bill_show) {
        this.bill_show = bill_show;
    }

    public String getContract_show() {
        return contract_show;
    }

    public void setContract_show(String contract_show) {
        this.contract_show = contract_show;
    }

    /**
     * Declared after the accessors but still an ordinary instance field; it defaults to 0 and is
     * included in toString.
     */
    private int bluetoothAlert;

    public int getBluetoothAlert() {
        return bluetoothAlert;
    }

    public void setBluetoothAlert(int bluetoothAlert) {
        this.bluetoothAlert = bluetoothAlert;
    }

    /**
     * A non-static inner class: creating one needs an enclosing bean, as in bean.new HouseType(),
     * and serializing it also serializes that bean.
     */
    public class HouseType implements Serializable {

        private static final long serialVersionUID = 4832354016489023120L;

        /** 居室 */
        private int loculusNum;
        /** 客厅 */
        private int hallNum;
        /** 卫生间 */
        private int toiletNum;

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

        /**
         * Prints the three counts. For example, two rooms, one hall and one toilet print as
         * HouseType{loculusNum=2, hallNum=1, toiletNum=1}.
         */
        @Override
        public String toString() {
            return "HouseType{" +
                    "loculusNum=" + loculusNum +
                    ", hallNum=" + hallNum +
                    ", toiletNum=" + toiletNum +
                    '}';
        }
    }

    /**
     * An inner class holding the current month's bill flags. thisMonthOnline and thisMonthType
     * default to 0, which by their notes reads as online and water-meter reading until they are
     * set.
     */
    public class BillInfo implements Serializable {

        private static final long serialVersionUID = 7249934807465921539L;

        /** 当个账单id */
        private int thisMonthResult;
        /** 离线和在线标记 0在线 1离线 */
        private int thisMonthOnline;
        /** 当月账单 0抄水表 1抄电表 */
        private int thisMonthType;
        /** 消息提示 */
        private String msg;

        public int getThisMonthResult() {
            return thisMonthResult;
        }

        public void setThisMonthResult(int thisMonthResult) {
            this.thisMonthResult = thisMonthResult;
        }

        public int getThisMonthOnline() {
            return thisMonthOnline;
        }

        public void setThisMonthOnline(int thisMonthOnline) {
            this.thisMonthOnline = thisMonthOnline;
        }

        public int getThisMonthType() {
            return thisMonthType;
        }

        public void setThisMonthType(int thisMonthType) {
            this.thisMonthType = thisMonthType;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * An inner class holding the tenant and the contract period. beginTime and endTime are kept as
     * Strings, so any date comparison needs the caller to parse them.
     */
    public class ContractInfo implements Serializable {

        private static final long serialVersionUID = -5912117521634307280L;

        private String userSex;
        private String userPhone;
        private int contractId;
        private String beginTime;
        private String endTime;
        private String userName;
        private int status;
        /**
         * paySecond is the only long in this class, so it can hold values beyond the int range
         * used by the other numeric fields.
         */
        private long paySecond;
        private int userAuthFlag;//租客认证状态 0没认证 1认证了
        /**
         * A String here while contractId is an int, so comparing the current and next contract ids
         * needs a conversion.
         */
        private String nextContractId;//下一份合同 合同id
        private String nextContractStatus;//下一份合同 合同状态

        public String getUserSex() {
            return userSex;
        }

        public void setUserSex(String userSex) {
            this.userSex = userSex;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public int getContractId() {
            return contractId;
        }

        public void setContractId(int contractId) {
            this.contractId = contractId;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getPaySecond() {
            return paySecond;
        }

        public void setPaySecond(long paySecond) {
            this.paySecond = paySecond;
        }

        public int getUserAuthFlag() {
            return userAuthFlag;
        }

        public void setUserAuthFlag(int userAuthFlag) {
            this.userAuthFlag = userAuthFlag;
        }

        public String getNextContractId() {
            return nextContractId;
        }

        public void setNextContractId(String nextContractId) {
            this.nextContractId = nextContractId;
        }

        public String getNextContractStatus() {
            return nextContractStatus;
        }

        public void setNextContractStatus(String nextContractStatus) {
            this.nextContractStatus = nextContractStatus;
        }

        /**
         * Prints every field. The two next-contract values appear without quotes although they are
         * Strings, so "5" prints as 5 and null as null.
         */
        @Override
        public String toString() {
            return "ContractInfo{" +
                    "userSex='" + userSex + '\'' +
                    ", userPhone='" + userPhone + '\'' +
                    ", contractId=" + contractId +
                    ", beginTime='" + beginTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", userName='" + userName + '\'' +
                    ", status=" + status +
                    ", paySecond=" + paySecond +
                    ", userAuthFlag=" + userAuthFlag +
                    ", nextContractId=" + nextContractId +
                    ", nextContractStatus=" + nextContractStatus +
                    '}';
        }
    }

    /**
     * An inner class with three int meter values, each 0 until set; toString lists them in
     * declaration order.
     */
    public class Meter implements Serializable {

        private static final long serialVersionUID = -8718297477860725179L;

        private int waterMeter;
        private int electricMeter;
        private int artificialMeter;

        public int getWaterMeter() {
            return waterMeter;
        }

        public void setWaterMeter(int waterMeter) {
            this.waterMeter = waterMeter;
        }

        public int getElectricMeter() {
            return electricMeter;
        }

        public void setElectricMeter(int electricMeter) {
            this.electricMeter = electricMeter;
        }

        public int getArtificialMeter() {
            return artificialMeter;
        }

        public void setArtificialMeter(int artificialMeter) {
            this.artificialMeter = artificialMeter;
        }

        @Override
        public String toString() {
            return "Meter{" +
                    "waterMeter=" + waterMeter +
                    ", electricMeter=" + electricMeter +
                    ", artificialMeter=" + artificialMeter +
                    '}';
        }
    }

    /**
     * The element type of zgRkeList. rkeId is an int while seriesNo is a String.
     */
    public class ZgRkeList implements Serializable {
        private static final long serialVersionUID = 2332382549666783202L;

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
            return "ZgRkeList{" +
                    "seriesNo='" + seriesNo + '\'' +
                    ", rkeName='" + rkeName + '\'' +
                    ", supplier='" + supplier + '\'' +
                    ", rkeId=" + rkeId +
                    '}';
        }
    }

    /**
     * Lock hardware details. supplier is an int here but a String in ZgRkeList, so the two values
     * cannot be assigned to each other directly.
     */
    public class LockInfo implements Serializable {
        private static final long serialVersionUID = -5555569954743099889L;

        private String bluetoothMAC;
        private int supplier;
        private String seriesNo;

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

        public String getSeriesNo() {
            return seriesNo;
        }

        public void setSeriesNo(String seriesNo) {
            this.seriesNo = seriesNo;
        }

        @Override
        public String toString() {
            return "LockInfo{" +
                    "bluetoothMAC='" + bluetoothMAC + '\'' +
                    ", supplier=" + supplier +
                    ", seriesNo='" + seriesNo + '\'' +
                    '}';
        }
    }


    /**
     * Prints every field except shortstatus, using each nested object's own toString. Unset
     * objects print as null, for example lockInfo=null when no lock info was set.
     */
    @Override
    public String toString() {
        return "HomeHouseBean{" +
                "roomName='" + roomName + '\'' +
                ", buildName='" + buildName + '\'' +
                ", userSex='" + userSex + '\'' +
                ", roomStatus=" + roomStatus +
                ", installLock=" + installLock +
                ", houseType=" + houseType +
                ", status='" + status + '\'' +
                ", billInfo=" + billInfo +
                ", contractInfo=" + contractInfo +
                ", buildId=" + buildId +
                ", meter=" + meter +
                ", zgRkeList=" + zgRkeList +
                ", zgRoomId='" + zgRoomId + '\'' +
                ", lock_status='" + lock_status + '\'' +
                ", desc='" + desc + '\'' +
                ", postpone_date='" + postpone_date + '\'' +
                ", lockInfo=" + lockInfo +
                ", user_show='" + user_show + '\'' +
                ", bill_show='" + bill_show + '\'' +
                ", contract_show='" + contract_show + '\'' +
                ", bluetoothAlert=" + bluetoothAlert +
                '}';
    }
}
