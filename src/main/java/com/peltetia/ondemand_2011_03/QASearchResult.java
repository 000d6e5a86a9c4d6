/*
 * Search response: a picklist when the caller must choose, or an address with how far it was
 * verified.
 */
package com.peltetia.ondemand_2011_03;

/**
 * A search answer: a picklist, or a verified address.
 */
public class QASearchResult {

    private QAPicklistType qaPicklist;
    private QAAddressType qaAddress;
    /**
     * A VerifyLevelType value such as VERIFIED or MULTIPLE; null when none came back.
     */
    private VerifyLevelType verifyLevel;

    public QAPicklistType getQAPicklist() {
        return qaPicklist;
    }

    public void setQAPicklist(QAPicklistType argQAPicklist) {
        qaPicklist = argQAPicklist;
    }

    public QAAddressType getQAAddress() {
        return qaAddress;
    }

    public void setQAAddress(QAAddressType argQAAddress) {
        qaAddress = argQAAddress;
    }

    public VerifyLevelType getVerifyLevel() {
        return verifyLevel;
    }

    public void setVerifyLevel(VerifyLevelType argVerifyLevel) {
        verifyLevel = argVerifyLevel;
    }
}
