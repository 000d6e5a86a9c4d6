/*
 * Bean for one address line. Under the package's JAXB field access, label, line and lineContent
 * are bound from their private fields, and the accessors only expose them to callers.
 */
package com.peltetia.ondemand_2011_03;

/**
 * One line of an address, with its label.
 */
public class AddressLineType {

    private String label;
    private String line;
    /**
     * Null unless it is set or sent in the message.
     */
    private LineContentType lineContent;

    public String getLabel() {
        return label;
    }

    public void setLabel(String argLabel) {
        label = argLabel;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String argLine) {
        line = argLine;
    }

    public LineContentType getLineContent() {
        return lineContent;
    }

    public void setLineContent(LineContentType argLineContent) {
        lineContent = argLineContent;
    }
}
