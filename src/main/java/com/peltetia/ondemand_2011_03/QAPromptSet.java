/*
 * Response holding the prompt lines of a country's search.
 */
package com.peltetia.ondemand_2011_03;

import java.util.ArrayList;
import java.util.List;

/**
 * The prompts of a country's search.
 */
public class QAPromptSet {

    private List<PromptLine> line;

    /**
     * Created on first call and returned live, so it is never null.
     */
    public List<PromptLine> getLine() {
        if (line == null) {
            line = new ArrayList<>();
        }
        return line;
    }
}
