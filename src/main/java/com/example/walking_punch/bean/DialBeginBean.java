package com.example.walking_punch.bean;

/**
 * One draw: type is the prize kind (it picks the cell), times the draws left.
 */
public class DialBeginBean {
    private int type;
    private int times;

    public int getType() {
        return type;
    }

    public int getTimes() {
        return times;
    }
}
