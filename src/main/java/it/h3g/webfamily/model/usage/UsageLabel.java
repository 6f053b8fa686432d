/*
 * Serializable pair of a code and display text. Only the text has a setter, so code is null on a
 * new instance.
 */
package it.h3g.webfamily.model.usage;

import java.io.Serializable;

public class UsageLabel implements Serializable {

    private String code;
    private String text;

    public String getCode() {
        return code;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

}
