/*
 * A journey's accumulated values. Each map defaults to empty, matching what the JSON saver fills
 * in.
 */
package com.squareup.userjourney

public data class UserJourneyAccumulatedValues(
    public val propertiesMap: Map<String, Any> = emptyMap(),
    public val summedPropertiesMap: Map<String, Double> = emptyMap(),
    public val maxPropertiesMap: Map<String, Double> = emptyMap()
)
