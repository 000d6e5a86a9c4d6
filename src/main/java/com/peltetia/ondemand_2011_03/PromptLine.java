/*
 * Bean for the text of one prompt line of a prompt set.
 */
package com.peltetia.ondemand_2011_03;

/**
 * One prompt.
 */
public class PromptLine {

    private String prompt;

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String argPrompt) {
        prompt = argPrompt;
    }
}
