/*
 * One share option: a display name and a resource id.
 */
package com.example.walking_punch.bean;

public class ShareLayoutBean extends BaseBean {
    /**
     * Public fields that only the constructor sets; the class has no setters.
     */
    public String name;
    public int resId;

    public ShareLayoutBean(String name,int resId){
        this.name = name;
        this.resId = resId;
    }
}
