/*
 * Snapshot of one location's floor plans, sections and tables, each list defaulting empty.
 */
package com.valritor.pos.model

data class FloorLiveDto(
    val locationId: Int = 0,
    val plans: List<FloorPlanDto> = emptyList(),
    val sections: List<FloorSectionDto> = emptyList(),
    val tables: List<FloorTableDto> = emptyList()
)
