/*
 * Holds two previews of the icon button. A private function shows the medium-size default style
 * under every preview theme. An object, callable as a composable lambda, draws the button with a
 * custom icon color and rectangle background. The function reads the stylesheet inside
 * MarketPreviewWrapper, while the object reads whatever MarketContext is in effect where it is
 * invoked.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.stateful.StateValueSelector
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewBackButtonIcon
import com.squareup.ui.preview.data.preview.previewMarketThemes
import com.squareup.ui.preview.data.preview.previewBackgroundColors
import com.squareup.ui.preview.data.preview.previewBorderColors
import com.squareup.ui.preview.data.preview.previewIconColors

@Composable
@MarketPreview
private fun MarketIconButtonStyledPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Read inside the preview wrapper so the stylesheet comes from that theme; size is set to MEDIUM
    // explicitly.
    val style = MarketContext.marketStylesheet().iconButtonStyle(
      size = IconButton.Size.MEDIUM,
    )

    MarketIconButton(
      onClick = remember { {} },
      contentDescription = "Back",
      painter = { previewBackButtonIcon },
      style = style,
    )
  }
}
internal object MarketIconButtonStyledPreview : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    // copy keeps the rest of the default style and swaps in two parts: the icon color, and a
    // background that is a 6dp rounded rectangle with preview fill and border colors and a 3dp
    // border held in one StateValueSelector value.
    val style = MarketContext.marketStylesheet().iconButtonStyle().copy(
      iconColor = previewIconColors,
      background = RectangleStyle(
        shape = MarketRoundedCornerShape(FixedDimen(6, FixedDimen.Unit.DP)),
        color = previewBackgroundColors,
        borderColor = previewBorderColors,
        borderWidth = StateValueSelector<DimenModel>(FixedDimen(3, FixedDimen.Unit.DP))
      )
    )
    // onClick is a plain lambda that is not remembered, so a new instance is made on each
    // recomposition.
    MarketIconButton(
      onClick = {},
      contentDescription = "Back",
      style = style,
      painter = MarketIconButtonStyledPreviewIcon
    )
  }
}
