/*
 * Holds one split check's totals, payment status and line items, with defaults describing an empty
 * first check.
 */
package com.valritor.pos.model

data class SplitCheckDto(
    val id: Int = 0,
    val number: Int = 1,
    val name: String = "Check 1",
    val subtotal: Double = 0.0,
    val tax: Double = 0.0,
    val total: Double = 0.0,
    val status: String = "unknown",
    val amount_paid: Double = 0.0,
    val items: List<SplitCheckItemDto> = emptyList()
)
