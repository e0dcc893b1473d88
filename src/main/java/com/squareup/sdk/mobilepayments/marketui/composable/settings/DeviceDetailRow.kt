package com.squareup.sdk.mobilepayments.marketui.composable.settings

/**
 * Represents a detail row with a primary text and optional secondary and side texts.
 */
internal data class DeviceDetailRow(
    val primaryText: String,
    val secondaryText: String?,
    val sideText: String?
)
