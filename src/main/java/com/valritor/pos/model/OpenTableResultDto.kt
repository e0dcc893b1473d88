package com.valritor.pos.model

// ── Tabs ─────────────────────────────────────────────────────────────────────

data class OpenTableResultDto(
    val tabId: Int = 0,
    val checkId: Int = 0,
    val tableId: Int = 0,
    val floorPlanId: Int = 0,
    val locationId: Int = 0,
    val tabName: String = "",
    val resumed: Boolean = false
)
