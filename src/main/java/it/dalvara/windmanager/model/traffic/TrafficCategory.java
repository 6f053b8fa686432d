/*
 * Enumerates the traffic kinds; Java enums serialize by constant name, so renaming a constant
 * breaks previously serialized values.
 */
package it.dalvara.windmanager.model.traffic;

import java.io.Serializable;

/**
 * Categories of traffic.
 */
public enum TrafficCategory implements Serializable {
    VOICE_IN,
    VOICE_OUT,
    VOICE,
    SMS,
    OTHER,
    DATA,
    DATA_CASA_TRE_DAY,
    DATA_TRAFFIC,
    ISOLATED_DATA_TRAFFIC,
    SHARED_DATA_TRAFFIC,
    TIME,
    NONE
}
