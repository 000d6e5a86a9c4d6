package com.peltetia.ondemand_2011_03;

/**
 * How hard the engine searches.
 */
public enum EngineIntensityType {
    CLOSE
}
