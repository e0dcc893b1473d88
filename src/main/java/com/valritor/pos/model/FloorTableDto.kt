/*
 * One table on a floor plan: layout geometry plus live status and tab details.
 */
package com.valritor.pos.model

/**
 * Defaults give an available 100 by 100 square; sectionId, tabId and checkId may be null.
 */
data class FloorTableDto(
    val id: Int = 0,
    val floorPlanId: Int = 0,
    val sectionId: Int? = null,
    val name: String = "",
    val seats: Int = 1,
    val shape: String = "square",
    val x: Double = 0.0,
    val y: Double = 0.0,
    val width: Double = 100.0,
    val height: Double = 100.0,
    val rotation: Double = 0.0,
    val status: String = "available",
    val tabId: Int? = null,
    val checkId: Int? = null,
    val guestCount: Int = 0,
    val tabName: String = ""
)
