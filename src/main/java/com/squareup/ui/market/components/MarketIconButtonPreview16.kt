package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.preview.data.preview.previewBackButtonIcon

/**
 * A preview of a [MarketIconButton] with increased padding.
 *
 * This preview creates a new [MarketIconButtonStyle] instance using the existing style
 * and adjusts the padding by a factor of 2. The modified style is then applied to the
 * button to demonstrate how increased padding affects its visual appearance.
 */
@Preview
@Composable
internal fun MarketIconButtonPreview16() {
  // The base style comes from the same stylesheet as the other previews, so any visible difference
  // comes from previewWithAdjustedPadding with factor 2f.
  val style = MarketContext.marketStylesheet().iconButtonStyle().previewWithAdjustedPadding(2f)

  MarketIconButton(
    contentDescription = "Back",
    onClick = {},
    style = style,
    painter = { previewBackButtonIcon },
  )
}
