/* Stand-in for Baidu location SDK's client options (location device). */
package com.baidu.location;

public class LocationClientOption {
    boolean openGps;
    String coorType;
    /**
     * Stored only; unlike Baidu's SDK, no periodic fixes follow from it.
     */
    int scanSpan;
    boolean needAddress;
    boolean ignoreKillProcess = true;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
        this.ignoreKillProcess = ignoreKillProcess;
    }
}
