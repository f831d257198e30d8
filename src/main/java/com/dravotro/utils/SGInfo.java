/*
 * Mutable entry held in CommonData's zsgList and sgList; setSgList copies all eight fields into a
 * new instance. The readings are plain ints with no range or unit enforced here, and localTime is
 * kept as text, not parsed.
 */
package com.dravotro.utils;

public class SGInfo {

    /**
     * Shares the jdid and jdnm names with JDInfo, but the two classes are separate types with no
     * common parent, so one cannot stand in for the other.
     */
    int jdid;//网关号
    String jdnm;//网关名称
    int netState;//网络状态
    int temperature;//温度
    int humidity;//湿度
    int signalIntensity;//信号强度
    int warning;//报警
    String localTime;//当前时间


    public int getJdid() {
        return jdid;
    }

    public void setJdid(int jdid) {
        this.jdid = jdid;
    }

    public String getJdnm() {
        return jdnm;
    }

    public void setJdnm(String jdnm) {
        this.jdnm = jdnm;
    }

    public int getNetState() {
        return netState;
    }

    public void setNetState(int netState) {
        this.netState = netState;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getHumidity() {
        return humidity;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public int getSignalIntensity() {
        return signalIntensity;
    }

    public void setSignalIntensity(int signalIntensity) {
        this.signalIntensity = signalIntensity;
    }

    public int getWarning() {
        return warning;
    }

    public void setWarning(int warning) {
        this.warning = warning;
    }

    public String getLocalTime() {
        return localTime;
    }

    public void setLocalTime(String localTime) {
        this.localTime = localTime;
    }
}
