/*
 * Mutable record for one entry of CommonData's zjdList and jdList, holding identity, status text,
 * address, counts, the fw and fh dimensions and several status strings. setJdList copies every one
 * of its seventeen fields into a new instance, so a field added here must also be copied there or
 * it will be missing from jdList.
 */
package com.dravotro.utils;

public class JDInfo {

    int jdid;
    String jdnm;
    /**
     * setJdList counts an entry toward onlinejd only when this equals "在线" exactly; any other text
     * is not counted, and null makes that rebuild throw.
     */
    String jdStatus;//在线离线
    String jdType;
    String jdVersion;
    String ip;
    int port;
    int zconNum;
    int conNum;
    int fw;//网格屏幕宽度
    int fh;//网格屏幕高度
    String bfName;//布防名称
    String bfURL;//布防网址
    String bfStatus;//布防状态
    String TimingStatus;//是否定时
    int netLevel;//网络等级
    /**
     * Kept as a String here, while SGdetailInfo stores its onlineTime as an int, so values pass
     * between the two only with conversion.
     */
    String onlineTime;//在线时长

    public int getJdid() {
        return jdid;
    }

    public void setJdid(int jdid) {
        this.jdid = jdid;
    }

    public String getJdStatus() {
        return jdStatus;
    }

    public void setJdStatus(String jdStatus) {
        this.jdStatus = jdStatus;
    }

    public String getJdnm() {
        return jdnm;
    }

    public void setJdnm(String jdnm) {
        this.jdnm = jdnm;
    }

    public String getJdType() {
        return jdType;
    }

    public void setJdType(String jdType) {
        this.jdType = jdType;
    }

    public String getJdVersion() {
        return jdVersion;
    }

    public void setJdVersion(String jdVersion) {
        this.jdVersion = jdVersion;
    }

    public int getConNum() {
        return conNum;
    }

    public void setConNum(int conNum) {
        this.conNum = conNum;
    }

    public int getZconNum() {
        return zconNum;
    }

    public void setZconNum(int zconNum) {
        this.zconNum = zconNum;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getFw() {
        return fw;
    }

    public void setFw(int fw) {
        this.fw = fw;
    }

    public int getFh() {
        return fh;
    }

    public void setFh(int fh) {
        this.fh = fh;
    }

    public String getBfStatus() {
        return bfStatus;
    }

    public void setBfStatus(String bfStatus) {
        this.bfStatus = bfStatus;
    }

    public String getBfName() {
        return bfName;
    }

    public void setBfName(String bfName) {
        this.bfName = bfName;
    }

    public String getBfURL() {
        return bfURL;
    }

    public void setBfURL(String bfURL) {
        this.bfURL = bfURL;
    }

    public String getTimingStatus() {
        return TimingStatus;
    }

    public void setTimingStatus(String timingStatus) {
        TimingStatus = timingStatus;
    }

    public int getNetLevel() {
        return netLevel;
    }

    public void setNetLevel(int netLevel) {
        this.netLevel = netLevel;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }
}
