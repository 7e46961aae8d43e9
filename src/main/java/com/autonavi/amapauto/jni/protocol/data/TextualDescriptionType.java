/*
 * Holds three text lines, primary, secondary and single. Each has a plain getter and setter and
 * there is no validation. toString quotes each value for logging.
 */
package com.autonavi.amapauto.jni.protocol.data;

public class TextualDescriptionType {
    public String primaryLine;
    public String secondaryLine;
    public String singleLine;

    public String getPrimaryLine() {
        return this.primaryLine;
    }

    public String getSecondaryLine() {
        return this.secondaryLine;
    }

    public String getSingleLine() {
        return this.singleLine;
    }

    public void setPrimaryLine(String primaryLine) {
        this.primaryLine = primaryLine;
    }

    public void setSecondaryLine(String secondaryLine) {
        this.secondaryLine = secondaryLine;
    }

    public void setSingleLine(String singleLine) {
        this.singleLine = singleLine;
    }

    /**
     * Wraps each value in single quotes, so a null shows as 'null'. For example primaryLine "A"
     * gives "TextualDescriptionType{primaryLine='A', …".
     */
    public String toString() {
        return "TextualDescriptionType{primaryLine='" + this.primaryLine + '\'' + ", secondaryLine='" + this.secondaryLine + '\'' + ", singleLine='" + this.singleLine + '\'' + '}';
    }
}
