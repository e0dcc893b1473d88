/*
 * Holds one cart entry and prices it from its item, its chosen modifiers and its quantity.
 */
package com.valritor.pos.ui

import com.valritor.pos.model.MenuItemDto
import com.valritor.pos.model.ModifierOption

data class CartLine(
    val item: MenuItemDto,
    val quantity: Int = 1,
    val selectedModifiers: List<ModifierOption> = emptyList(),
    val comped: Boolean = false,
) {
    val modifierTotal: Double
        get() = selectedModifiers.sumOf { it.price }

    /**
     * A comped line costs 0.0, and a null item price counts as 0.0, so modifiers of 1.5 with
     * quantity 2 give 3.0.
     */
    val lineTotal: Double
        get() = if (comped) 0.0 else ((item.price ?: 0.0) + modifierTotal) * quantity
}
