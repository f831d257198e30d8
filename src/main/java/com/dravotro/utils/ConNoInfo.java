/*
 * Mutable record of a number, a name held in conName and a boxed Boolean selection flag, all set
 * by its only constructor; getSelected returns the flag as stored, possibly null.
 */
package com.dravotro.utils;

public class ConNoInfo {

    int no;
    String conName;
    Boolean isSelected;

    public ConNoInfo(int no, String conName, Boolean isSelected) {
        this.no = no;
        this.conName = conName;
        this.isSelected = isSelected;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public String getConName() {
        return conName;
    }

    public void setConName(String conName) {
        this.conName = conName;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }
}
