/*
 * Get-address response holding the address lines in one QAAddressType; getQAAddress returns null
 * until it is set or unmarshalled.
 */
package com.peltetia.ondemand_2011_03;

/**
 * A get-address answer.
 */
public class Address {

    private QAAddressType qaAddress;

    public QAAddressType getQAAddress() {
        return qaAddress;
    }

    public void setQAAddress(QAAddressType argQAAddress) {
        qaAddress = argQAAddress;
    }
}
