/*
 * Mutable pair of an int bfid and a String bfnm; CommonData.setBfList copies both fields into
 * fresh instances.
 */
package com.dravotro.utils;

public class BFInfo {
    int bfid;
    String bfnm;

    public int getBfid() {
        return bfid;
    }

    public void setBfid(int bfid) {
        this.bfid = bfid;
    }

    public String getBfnm() {
        return bfnm;
    }

    public void setBfnm(String bfnm) {
        this.bfnm = bfnm;
    }
}
