/*
 * Groups modifier options; min defaults to 1 if required, otherwise 0.
 */
package com.valritor.pos.model

data class ModifierGroup(
    val name: String = "",
    val required: Boolean = false,
    val min: Int = if (required) 1 else 0,
    val max: Int = 99,
    val options: List<ModifierOption> = emptyList()
)
