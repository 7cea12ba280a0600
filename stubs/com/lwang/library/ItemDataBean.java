// Stand-in for the LuckyPanelView library (com.lwang.library): one prize cell of the panel.
package com.lwang.library;

public class ItemDataBean {

    final String title;
    final String imageUrl;

    public ItemDataBean(String title, String imageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
    }
}
