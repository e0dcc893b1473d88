package com.valritor.pos.model

/**
 * Price is non-null and defaults to 0.0 for free options.
 */
data class ModifierOption(
    val name: String = "",
    val price: Double = 0.0,
    val defaultSelected: Boolean = false // true → option starts selected
)
