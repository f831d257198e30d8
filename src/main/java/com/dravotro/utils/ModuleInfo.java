package com.dravotro.utils;

/**
 * Item of zmoduleInfoList and moduleInfoList, one module of a gateway as QMU reports it.
 * CommonData.setModuleInfoList copies every field one by one, so a new field needs a line there.
 */
public class ModuleInfo {

    int moduleId;//模块号
    String moduleName;//模块名称
    int port;//端口
    int type;//类型
    int region;//区域
    int netState;//网络状态
    int loopNum;//回路数量
    /**
     * One entry per loop, "0" for off and anything else for on, split from QMU's comma-separated
     * "loops".
     */
    String[] loops;//回路状态

    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRegion() {
        return region;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public int getNetState() {
        return netState;
    }

    public void setNetState(int netState) {
        this.netState = netState;
    }

    public int getLoopNum() {
        return loopNum;
    }

    public void setLoopNum(int loopNum) {
        this.loopNum = loopNum;
    }

    public String[] getLoops() {
        return loops;
    }

    public void setLoops(String[] loops) {
        this.loops = loops;
    }
}
