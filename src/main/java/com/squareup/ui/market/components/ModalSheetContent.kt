package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.layout.asComposePaddingValues

/**
 * The content of a sheet shown in a compose overlay: [content] gets the sheet's inner padding
 * from [style] (the overlay itself draws the sheet's background and handle).
 */
@Composable
internal fun ModalSheetContent(
  style: ModalSheetStyle,
  content: @Composable (PaddingValues) -> Unit
) {
  content(style.padding.asComposePaddingValues())
}
