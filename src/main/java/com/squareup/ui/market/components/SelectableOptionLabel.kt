package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Label for a [String] option: the option itself.
 */
internal val SelectableOptionLabel: @Composable String.() -> String = { this }
