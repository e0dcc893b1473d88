package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.preview.data.preview.previewBackButtonIcon

/**
 * A preview of a [MarketIconButton] whose style is scaled to 50%, displaying a back button icon.
 * The icon is provided by [previewBackButtonIcon].
 */
@Preview
@Composable
internal fun MarketIconButtonPreview13() {
  // The 50 passed here is a percentage, so this preview sizes the button at half the scale; the
  // other style values stay as the stylesheet gives them.
  val style = MarketContext.marketStylesheet().iconButtonStyle().copy(
    scale = MarketScale.fromScalingPercentage(50),
  )

  // Since the button shows only an icon, "Back" is the text accessibility services read for it.
  MarketIconButton(
    contentDescription = "Back",
    onClick = {},
    style = style,
    painter = { previewBackButtonIcon },
  )
}
