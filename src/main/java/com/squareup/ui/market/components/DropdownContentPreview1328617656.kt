/*
 * Renders PreviewDropdownContent unchanged, discarding the supplied padding values and the content
 * lambda on every call.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal object DropdownContentPreview1328617656 {
  @Composable operator fun invoke(
    paddingValues: PaddingValues,
    content: () -> Unit
  ) = PreviewDropdownContent()
}
