/*
 * Picklist carried by search and refine responses: the matching entries, their total and flags
 * about the match count.
 */
package com.peltetia.ondemand_2011_03;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * The entries that match, with their count.
 */
public class QAPicklistType {

    /**
     * BigInteger, so an unset total reads null rather than zero.
     */
    private BigInteger total;
    private boolean maxMatches;
    /**
     * Has no setter; field binding fills it on unmarshalling, and it reads false when absent.
     */
    private boolean moreOtherMatches;
    private String prompt;
    private List<PicklistEntryType> picklistEntry;

    public BigInteger getTotal() {
        return total;
    }

    public void setTotal(BigInteger argTotal) {
        total = argTotal;
    }

    public boolean getMaxMatches() {
        return maxMatches;
    }

    public void setMaxMatches(boolean argMaxMatches) {
        maxMatches = argMaxMatches;
    }

    public boolean getMoreOtherMatches() {
        return moreOtherMatches;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String argPrompt) {
        prompt = argPrompt;
    }

    /**
     * Created on first call and returned live; a picklist with no matches gives an empty list,
     * never null.
     */
    public List<PicklistEntryType> getPicklistEntry() {
        if (picklistEntry == null) {
            picklistEntry = new ArrayList<>();
        }
        return picklistEntry;
    }
}
