/*
 * Mutable holder of an int fzid, a String fznm and an int fznum; CommonData.setFzList copies all
 * three into new instances when it builds fzList from zfzList.
 */
package com.dravotro.utils;

public class FZInfo {
    int fzid;
    String fznm;
    int fznum;

    public int getFzid() {
        return fzid;
    }

    public void setFzid(int fzid) {
        this.fzid = fzid;
    }

    public String getFznm() {
        return fznm;
    }

    public void setFznm(String fznm) {
        this.fznm = fznm;
    }

    public int getFznum() {
        return fznum;
    }

    public void setFznum(int fznum) {
        this.fznum = fznum;
    }
}
