package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Dropdown content that a preview never shows.
 */
internal val unusedDropdownContent: @Composable (PaddingValues, () -> Unit) -> Unit = { _, _ ->
  error("This content won't never be shown on preview.")
}
