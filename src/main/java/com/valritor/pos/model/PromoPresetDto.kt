/*
 * Describes one promotion preset: its code, discount kind and amount, and flags for activation,
 * manager approval and auto-application.
 */
package com.valritor.pos.model

data class PromoPresetDto(
    val id: Int = 0,
    val code: String = "",
    val name: String = "",
    val discountType: String = "fixed",
    val discountValue: Double = 0.0,
    val active: Boolean = true,
    val requiresManager: Boolean = false,
    val autoApply: Boolean = false,
    val freeItemId: Int = 0
)
