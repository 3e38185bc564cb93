/*
 * Holds an int update value and an optional LastInfo record of two scale strings and a creation
 * time, all kept as unparsed text. Both classes implement Serializable with fixed serialVersionUID
 * values. LastInfo is an inner class, not static, so each instance is tied to an enclosing
 * ChangeCheckBean.
 */
package com.lorrotra.house.keeper.model.table;

import java.io.Serializable;

public class ChangeCheckBean implements Serializable {

    /**
     * Keeping this number fixed lets earlier serialized instances still load after compatible
     * changes; changing it makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1732616882728056605L;

    private int update;
    private LastInfo lastInfo;

    public int getUpdate() {
        return update;
    }

    public void setUpdate(int update) {
        this.update = update;
    }

    public LastInfo getLastInfo() {
        return lastInfo;
    }

    public void setLastInfo(LastInfo lastInfo) {
        this.lastInfo = lastInfo;
    }

    @Override
    public String toString() {
        return "ChangeCheckBean{" +
                "update=" + update +
                ", lastInfo=" + lastInfo +
                '}';
    }

    /**
     * Being non-static, LastInfo needs an outer instance to be created, as in bean.new LastInfo(),
     * and serializing it also writes that outer ChangeCheckBean.
     */
    public class LastInfo implements Serializable {

        private static final long serialVersionUID = -4013377215607492099L;

        private String nowMonthScale;
        private String lastMonthScale;
        private String createTime;

        public String getNowMonthScale() {
            return nowMonthScale;
        }

        public void setNowMonthScale(String nowMonthScale) {
            this.nowMonthScale = nowMonthScale;
        }

        public String getLastMonthScale() {
            return lastMonthScale;
        }

        public void setLastMonthScale(String lastMonthScale) {
            this.lastMonthScale = lastMonthScale;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        @Override
        public String toString() {
            return "LastInfo{" +
                    "nowMonthScale='" + nowMonthScale + '\'' +
                    ", lastMonthScale='" + lastMonthScale + '\'' +
                    ", createTime='" + createTime + '\'' +
                    '}';
        }
    }


}
