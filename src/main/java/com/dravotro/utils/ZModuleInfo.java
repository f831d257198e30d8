package com.dravotro.utils;

/**
 * Item of edModuleInfoList: a module on the control page, with its loop states and loop names.
 * The arrays are held, not copied, so ZMkAdapter's edits to getLoops() show here at once.
 */
public class ZModuleInfo {

    int moduleId;//模块号
    String[] loops;//回路状态
    String[] loopsName;//回路名称

    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public String[] getLoops() {
        return loops;
    }

    public void setLoops(String[] loops) {
        this.loops = loops;
    }

    public String[] getLoopsName() {
        return loopsName;
    }

    public void setLoopsName(String[] loopsName) {
        this.loopsName = loopsName;
    }

    /**
     * The loop states joined by commas, the form QMU's "loops" arrives in: {"1","0","1"} gives
     * "1,0,1".
     */
    public String getLoopsData() {
        StringBuilder data = new StringBuilder();
        for (int n = 0; n < loops.length; n++) {
            if (n > 0) {
                data.append(",");
            }
            data.append(loops[n]);
        }
        return data.toString();
    }
}
