/*
 * Response listing the layouts of a country.
 */
package com.peltetia.ondemand_2011_03;

import java.util.ArrayList;
import java.util.List;

/**
 * The layouts of a country.
 */
public class QALayouts {

    private List<QALayout> layout;

    /**
     * Lazily created and never null.
     */
    public List<QALayout> getLayout() {
        if (layout == null) {
            layout = new ArrayList<>();
        }
        return layout;
    }
}
