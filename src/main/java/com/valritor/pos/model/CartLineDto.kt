/*
 * Holds one cart line: item, quantity, unit price, line total and optional notes.
 */
package com.valritor.pos.model

data class CartLineDto(
    val source_id: Int,
    val item_name: String,
    val qty: Int,
    val unit_price: Double,
    val line_total: Double,
    val category: String?,
    val item_notes: String?
)
