/*
 * Holds one item's id, title, creation time and content. Every String getter and setter maps null
 * to "", so reads never return null.
 */
package com.dorlelor.sjf.mvp.model.enity.colorful;

public class ColorfulDetailsBean {
    /**
     * Primitive int, so an unset id reads as 0 rather than null.
     */
    private int id;
    private String newsTitle;
    private String creatTime;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNewsTitle() {
        return newsTitle == null ? "" : newsTitle;
    }

    public void setNewsTitle(String newValue) {
        newsTitle = newValue == null ? "" : newValue;
    }

    public String getCreatTime() {
        return creatTime == null ? "" : creatTime;
    }

    public void setCreatTime(String newValue) {
        creatTime = newValue == null ? "" : newValue;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String newValue) {
        content = newValue == null ? "" : newValue;
    }
}
