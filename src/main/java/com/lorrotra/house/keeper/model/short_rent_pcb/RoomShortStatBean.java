/*
 * Carries eight statistics as a flat mutable bean, with one getter and setter per field and a
 * toString that lists them all. Six fields are int, while shortfault and fault are double, so
 * those two can hold fractional values and print with a decimal point, for example 0.0 when unset.
 * No field is computed from another or checked against another, and unset fields stay zero.
 */
package com.lorrotra.house.keeper.model.short_rent_pcb;

/**
 * Unlike some beans in this package it does not implement Serializable, so it cannot go through
 * Java serialization as is.
 */
public class RoomShortStatBean {

    private int longtotal;
    private int resever;
    private int check;
    private int shortotal;
    private int longfree;
    private double shortfault;
    private int longuse;
    private double fault;

    public int getLongtotal() {
        return longtotal;
    }

    public void setLongtotal(int longtotal) {
        this.longtotal = longtotal;
    }

    public int getResever() {
        return resever;
    }

    public void setResever(int resever) {
        this.resever = resever;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public int getShortotal() {
        return shortotal;
    }

    public void setShortotal(int shortotal) {
        this.shortotal = shortotal;
    }

    public int getLongfree() {
        return longfree;
    }

    public void setLongfree(int longfree) {
        this.longfree = longfree;
    }

    public double getShortfault() {
        return shortfault;
    }

    public void setShortfault(double shortfault) {
        this.shortfault = shortfault;
    }

    public int getLonguse() {
        return longuse;
    }

    public void setLonguse(int longuse) {
        this.longuse = longuse;
    }

    public double getFault() {
        return fault;
    }

    public void setFault(double fault) {
        this.fault = fault;
    }

    @Override
    public String toString() {
        return "RoomShortStatBean{" +
                "longtotal=" + longtotal +
                ", resever=" + resever +
                ", check=" + check +
                ", shortotal=" + shortotal +
                ", longfree=" + longfree +
                ", shortfault=" + shortfault +
                ", longuse=" + longuse +
                ", fault=" + fault +
                '}';
    }
}
