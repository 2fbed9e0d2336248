/*
 * Holds one calendar cell: day, month and an optional year as strings, plus flags for selection
 * and for being the first item. Three constructors cover different needs; the shorter ones leave
 * year null and isFirstItem false. All fields have setters, so selection can be changed in place.
 */
package com.evtanix.sports.https.bean;

public class MatchCalendarBean {

    /**
     * Date parts are stored as given and never parsed or validated here.
     */
    private String day;
    private String month;
    private String year;
    private boolean selected;
    private boolean isFirstItem;

    /**
     * Leaves year null and isFirstItem false.
     */
    public MatchCalendarBean(String day, String month, boolean selected) {
        this.day = day;
        this.month = month;
        this.selected = selected;
    }

    /**
     * Leaves year null; getYear returns null for cells built this way.
     */
    public MatchCalendarBean(String day, String month, boolean selected, boolean isFirstItem) {
        this.day = day;
        this.month = month;
        this.selected = selected;
        this.isFirstItem = isFirstItem;
    }

    public MatchCalendarBean(String day, String month, String year, boolean selected, boolean isFirstItem) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.selected = selected;
        this.isFirstItem = isFirstItem;
    }


    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isFirstItem() {
        return isFirstItem;
    }

    /**
     * Writes the isFirstItem field despite the shorter setter name.
     */
    public void setFirstItem(boolean firstItem) {
        isFirstItem = firstItem;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
