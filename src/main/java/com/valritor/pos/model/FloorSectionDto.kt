/*
 * A section within a floor plan, linked by floorPlanId.
 */
package com.valritor.pos.model

data class FloorSectionDto(
    val id: Int = 0,
    val floorPlanId: Int = 0,
    val name: String = ""
)
