/*
 * A floor plan, tied to its location through locationId.
 */
package com.valritor.pos.model

data class FloorPlanDto(
    val id: Int = 0,
    val name: String = "",
    val locationId: Int = 0
)
