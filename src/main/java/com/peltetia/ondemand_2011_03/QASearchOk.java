package com.peltetia.ondemand_2011_03;

/**
 * Whether a search can be made, and why not.
 */
public class QASearchOk {

    private boolean isOk;
    private String errorMessage;

    public boolean isIsOk() {
        return isOk;
    }

    public void setIsOk(boolean argIsOk) {
        isOk = argIsOk;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String argErrorMessage) {
        errorMessage = argErrorMessage;
    }
}
