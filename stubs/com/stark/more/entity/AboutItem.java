// Stands in for the app maker's com.stark.more.entity.AboutItem (not served): one row of the about list.
package com.stark.more.entity;

public class AboutItem {
    private final String title;

    public AboutItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
