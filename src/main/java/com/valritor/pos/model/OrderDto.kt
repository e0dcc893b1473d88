/*
 * Holds an order's status, nullable total and its line items.
 */
package com.valritor.pos.model

data class OrderDto(
    val id: Int = 0,
    val status: String = "",
    val total: Double? = 0.0,
    val items: List<OrderItemDto> = emptyList()
)
