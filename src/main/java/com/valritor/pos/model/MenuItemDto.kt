package com.valritor.pos.model

/**
 * Price, category and description are nullable, so readers must handle null despite the defaults.
 */
data class MenuItemDto(
    val id: Int = 0,
    val name: String = "",
    val price: Double? = 0.0,
    val category: String? = "",
    val description: String? = "",
    val image_url: String? = null,

    // Modifier groups offered for this item
    val modifiers: List<ModifierGroup> = emptyList(),

    // Raw cart JSON when this item stands for a saved tab
    val savedCartJson: String? = null
)
