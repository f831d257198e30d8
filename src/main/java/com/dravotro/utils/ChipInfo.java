/*
 * Mutable record of a number, a chip name and a selection flag, all set together by its only
 * constructor. The flag is a boxed Boolean and may hold null, so a caller that unboxes it must
 * handle that case.
 */
package com.dravotro.utils;

public class ChipInfo {

    int no;
    String chipName;
    Boolean isSelected;

    public ChipInfo(int no, String chipName, Boolean isSelected) {
        this.no = no;
        this.chipName = chipName;
        this.isSelected = isSelected;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public String getChipName() {
        return chipName;
    }

    public void setChipName(String chipName) {
        this.chipName = chipName;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }
}
