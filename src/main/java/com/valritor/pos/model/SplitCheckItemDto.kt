package com.valritor.pos.model

/** One line item assigned to a split check. */
data class SplitCheckItemDto(
    val id: Int = 0,
    val orderItemId: Int = 0,    // link back to original order item
    val name: String = "",
    val quantity: Double = 1.0,
    val unitPrice: Double = 0.0,
    val lineTotal: Double = 0.0,
    val modifiers: String = "",
    val notes: String = ""
)
