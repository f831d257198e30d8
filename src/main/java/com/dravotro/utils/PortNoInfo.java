/*
 * Mutable record of a number, a port name and a selection flag, all filled by its only
 * constructor. The flag is a boxed Boolean, so it may be null, and getSelected hands it back
 * unchanged.
 */
package com.dravotro.utils;

public class PortNoInfo {

    int no;
    String portName;
    Boolean isSelected;

    public PortNoInfo(int no, String portName, Boolean isSelected) {
        this.no = no;
        this.portName = portName;
        this.isSelected = isSelected;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public String getPortName() {
        return portName;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }
}
