/*
 * Composable dropdown content that discards both its PaddingValues and its () -> Unit argument.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

private val DropdownContentPreviewB =
  @Composable { _: PaddingValues, _: () -> Unit ->
    PreviewDropdownContent()
  }
