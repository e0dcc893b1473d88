package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.preview.data.preview.previewBackButtonIcon

/**
 * A preview of a [MarketIconButton] with a back icon and the default style,
 * with its enabled flag passed explicitly.
 */
@Preview
@Composable
internal fun MarketIconButtonPreview15() {
  // Without a style argument, the button takes MarketIconButton's default style; enabled = true is
  // written out instead of left to its default.
  MarketIconButton(
    contentDescription = "Back",
    onClick = {},
    enabled = true,
    painter = { previewBackButtonIcon },
  )
}
