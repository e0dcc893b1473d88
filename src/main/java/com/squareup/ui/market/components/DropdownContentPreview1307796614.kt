/*
 * Preview dropdown content whose arguments go unused; every call renders the same
 * PreviewDropdownContent regardless of padding.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal object DropdownContentPreview1307796614 {
  @Composable operator fun invoke(
    paddingValues: PaddingValues,
    content: () -> Unit
  ) = PreviewDropdownContent()
}
