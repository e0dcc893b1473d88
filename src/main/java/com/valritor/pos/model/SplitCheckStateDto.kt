package com.valritor.pos.model

/** Snapshot of the split checks for an order. */
data class SplitCheckStateDto(
    val orderId: Int = 0,
    val tabId: Int = 0,
    val locationId: Int = 0,
    val checks: List<SplitCheckDto> = emptyList()
)
