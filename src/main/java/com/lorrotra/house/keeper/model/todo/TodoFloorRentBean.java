package com.lorrotra.house.keeper.model.todo;

import java.io.Serializable;
import java.util.List;

/**
 * Description 待办商铺数据样式
 */
public class TodoFloorRentBean implements Serializable{

    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1439170681175668899L;

    //楼盘名称
    private String buildName;
    //楼盘ID
    private int buildId;
    //楼栋楼层的钥匙设备数据
    private List<ZgRkeList>  zgRkeList;
    //房间数据
    private List<TodoRoomRentBean> datas;

    private String zgRoomId;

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

    public List<TodoRoomRentBean> getDatas() {
        return datas;
    }

    public void setDatas(List<TodoRoomRentBean> datas) {
        this.datas = datas;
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

    @Override
    public String toString() {
        return "TodoFloorRentBean{" +
                "buildName='" + buildName + '\'' +
                ", buildId=" + buildId +
                ", zgRkeList=" + zgRkeList +
                ", datas=" + datas +
                ", zgRoomId='" + zgRoomId + '\'' +
                '}';
    }

    public  class ZgRkeList implements Serializable {
        private static final long serialVersionUID = 7284434059192550368L;

        private String  seriesNo;
        private String  rkeName;
        private String  supplier;
        private int  rkeId;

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

}
