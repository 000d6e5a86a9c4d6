/*
 * Refine request: the moniker of the entry to narrow, the refinement text, and the layout to
 * format results in.
 */
package com.peltetia.ondemand_2011_03;

/**
 * Narrows the picklist entry named by the moniker with a refinement.
 */
public class QARefine {

    private String moniker;
    private String refinement;
    private String layout;
    private String localisation;
    /**
     * Boxed, so leaving them unset keeps them null and JAXB leaves them out of the message.
     */
    private Integer threshold;
    private Integer timeout;

    public String getMoniker() {
        return moniker;
    }

    public void setMoniker(String argMoniker) {
        moniker = argMoniker;
    }

    public String getRefinement() {
        return refinement;
    }

    public void setRefinement(String argRefinement) {
        refinement = argRefinement;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String argLayout) {
        layout = argLayout;
    }

    /**
     * localisation, threshold and timeout are write-only; field binding sends them.
     */
    public void setLocalisation(String argLocalisation) {
        localisation = argLocalisation;
    }

    public void setThreshold(Integer argThreshold) {
        threshold = argThreshold;
    }

    public void setTimeout(Integer argTimeout) {
        timeout = argTimeout;
    }
}
