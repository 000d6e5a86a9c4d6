/*
 * Bean pairing one example address with its comment, as listed in QAExampleAddresses.
 */
package com.peltetia.ondemand_2011_03;

/**
 * An example address with its comment.
 */
public class QAExampleAddress {

    private String comment;
    private QAAddressType address;

    public String getComment() {
        return comment;
    }

    public void setComment(String argComment) {
        comment = argComment;
    }

    public QAAddressType getAddress() {
        return address;
    }

    public void setAddress(QAAddressType argAddress) {
        address = argAddress;
    }
}
