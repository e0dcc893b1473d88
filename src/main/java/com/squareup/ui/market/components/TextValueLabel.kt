package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.text.TextValue

/**
 * Label for a [TextValue] option: its value converted into a [String].
 */
internal val TextValueLabel: @Composable TextValue.() -> String = { value.toString() }
