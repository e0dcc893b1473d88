package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

// Previews only render the button itself, so the dropdown content must never be composed.
internal val previewDropdownContent: @Composable (PaddingValues, () -> Unit) -> Unit = { _, _ ->
  error("This content won't never be shown on preview.")
}
