package com.peltetia.ondemand_2011_03;

/**
 * The prompt sets a country offers.
 */
public enum PromptSetType {
    OPTIMAL
}
