/*
 * Pairs a value string with a text string; the getters and setters replace null with "", so
 * neither field ever reads as null.
 */
package com.dorlelor.sjf.mvp.model.enity.colorful;

public class ColorfulTitleBean {

    private String value;
    private String text;

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String newValue) {
        value = newValue == null ? "" : newValue;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public void setText(String newValue) {
        text = newValue == null ? "" : newValue;
    }
}
