/*
 * Mutable detail record kept in CommonData as sGdetailInfo and zsGdetailInfo, where
 * setsGdetailInfo copies all fourteen fields from the second into the first in place. Its only
 * constructor takes eight status values, so Java supplies no no-argument constructor and each
 * instance is created with those values set.
 */
package com.dravotro.utils;

public class SGdetailInfo {

    int nodeId;//ID
    String nodeName;//名称
    String nodeVersion;//固件版本
    int netState;//网络状态
    int temperature;//温度
    int humidity;//湿度
    int signalIntensity;//信号强度
    int warning;//报警
    /**
     * An int here, unlike JDInfo's String onlineTime; the constructor starts it at 0.
     */
    int onlineTime;//在线时间
    int moduleNum;//模块数量
    int sceneNum;//场景数量
    int taskNum;//任务数量
    int currentState;//自动化任务状态
    /**
     * Kept as text rather than a date type; setsGdetailInfo copies the reference as it is.
     */
    String createTime;//创建时间

    /**
     * Sets the eight given fields as passed and fills the other six with fixed starting values:
     * zero for online time and the three counts, -1 for currentState and "无" for createTime. A
     * freshly built record therefore reads as having no activity until setters change it.
     */
    public SGdetailInfo(int nodeId, String nodeName, String nodeVersion, int netState, int temperature, int humidity, int signalIntensity, int warning) {
        this.nodeId = nodeId;
        this.nodeName = nodeName;
        this.nodeVersion = nodeVersion;
        this.netState = netState;
        this.temperature = temperature;
        this.humidity = humidity;
        this.signalIntensity = signalIntensity;
        this.warning = warning;
        this.onlineTime = 0;//在线时间
        this.moduleNum = 0;//模块数量
        this.sceneNum = 0;//场景数量
        this.taskNum = 0;//任务数量
        this.currentState = -1;//自动化任务状态，-1 无
        this.createTime = "无";
    }

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeVersion() {
        return nodeVersion;
    }

    public void setNodeVersion(String nodeVersion) {
        this.nodeVersion = nodeVersion;
    }

    public int getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(int onlineTime) {
        this.onlineTime = onlineTime;
    }

    public int getModuleNum() {
        return moduleNum;
    }

    public void setModuleNum(int moduleNum) {
        this.moduleNum = moduleNum;
    }

    public int getSceneNum() {
        return sceneNum;
    }

    public void setSceneNum(int sceneNum) {
        this.sceneNum = sceneNum;
    }

    public int getTaskNum() {
        return taskNum;
    }

    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }

    public int getCurrentState() {
        return currentState;
    }

    /**
     * Accepts any int with no check; apart from the constructor's -1, this class assigns only what
     * callers pass in.
     */
    public void setCurrentState(int currentState) {
        this.currentState = currentState;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
