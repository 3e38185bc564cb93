/*
 * Carries two string arrays, reportData and successReport, that getOpenRoomMessage delivers for a
 * room. The getters return the stored arrays themselves, so caller edits change the bean.
 */
package com.lorrotra.house.keeper.model.bluetooth;

import java.io.Serializable;
import java.util.Arrays;

public class BluetoothReportBean implements Serializable {

    private static final long serialVersionUID = -628201008198412154L;

    /**
     * reportData : [""]
     * successReport : [""]
     */

    private String[] reportData;
    private String[] successReport;

    public String[] getReportData() {
        return reportData;
    }

    public void setReportData(String[] reportData) {
        this.reportData = reportData;
    }

    public String[] getSuccessReport() {
        return successReport;
    }

    public void setSuccessReport(String[] successReport) {
        this.successReport = successReport;
    }

    @Override
    public String toString() {
        // An unset array prints as null, e.g. only reportData {"x","y"} gives
        // BluetoothReportBean{reportData=[x, y], successReport=null}.
        return "BluetoothReportBean{" +
                "reportData=" + Arrays.toString(reportData) +
                ", successReport=" + Arrays.toString(successReport) +
                '}';
    }
}
