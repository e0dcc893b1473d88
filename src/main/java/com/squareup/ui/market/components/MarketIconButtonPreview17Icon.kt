package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.preview.data.preview.previewBackButtonIcon

/**
 * A preview helper function that supplies a back button icon as a [Painter]
 * for use as the icon of a [MarketIconButton].
 */
@Composable
internal fun MarketIconButtonPreview17Icon(): Painter {
  // Returns the same back-button painter the other previews use, so this helper's icon matches
  // theirs.
  return previewBackButtonIcon
}
