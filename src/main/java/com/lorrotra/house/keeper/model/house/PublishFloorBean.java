/*
 * Groups one building's name and id with its rooms. It is the element type of the list that
 * PublisHouseModel.getBuildList returns.
 */
package com.lorrotra.house.keeper.model.house;

import java.io.Serializable;
import java.util.List;

public class PublishFloorBean implements Serializable {
    private static final long serialVersionUID = 7993400960064453777L;
    private String buildName;
    private int buildId;
    /**
     * The rooms of this building; this stays null until set, and toString then prints null.
     */
    private List<PublicHouseBean> datas;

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

    public List<PublicHouseBean> getDatas() {
        return datas;
    }

    public void setDatas(List<PublicHouseBean> datas) {
        this.datas = datas;
    }

    @Override
    public String toString() {
        // Printing datas calls each PublicHouseBean's toString through the list's own toString.
        return "PublishFloorBean{" +
                "buildName='" + buildName + '\'' +
                ", buildId=" + buildId +
                ", datas=" + datas +
                '}';
    }
}
