/*
 * Draws a full-width horizontal divider in Compose, taking its padding, height, color and corner
 * radius from a MarketDividerStyle, and defines previews of it. The style comes from the
 * stylesheet extension dividerStyle, which builds a DividerStyleInputs key from a size and
 * thickness and reads it from the stylesheet's dividerStyles. By default that key is extra small
 * and thick. MarketDivider applies the style through a chain of modifiers, and the previews render
 * it at several sizes and thicknesses and with one copied, altered style.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.squareup.ui.market.components.core.MarketDividerId
import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.theme.DividerStyleInputs
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketDividerStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewColorModes
import com.squareup.ui.preview.data.preview.previewMarketThemes

/**
 * Draws a full-width horizontal divider.
 *
 * @param modifier Modifiers to be applied to the divider, passed in to influence how the divider is placed and measured.
 * @param style An instance of [MarketDividerStyle] carrying style properties that modulate the UI
 * of the divider.
 */
@Composable
public fun MarketDivider(
  modifier: Modifier = Modifier,
  style: MarketDividerStyle = MarketContext.marketStylesheet().dividerStyle()
) {
  // The caller's modifier comes first, so its own padding lies outside the style's padding.
  // Vertical padding is applied before fillMaxWidth, height and background, so the colored,
  // rounded area covers only the height band and the padding stays unpainted above and below it.
  // For example, a verticalPadding of 8 and a height of 1 make a box 17 tall with only the middle
  // 1 colored.
  Box(
    modifier
        .padding(vertical = style.verticalPadding.toComposeDp())
        .fillMaxWidth()
        .height(style.height.toComposeDp())
        .background(
            style.color.toComposeColor(),
            shape = RoundedCornerShape(style.cornerRadius.toComposeDp())
        )
        .marketId(MarketDividerId)
  )
}

/**
 * Looks up the divider style for the given [size] and [thickness].
 */
public fun MarketStylesheet.dividerStyle(
  size: Divider.Size = Divider.Size.EXTRA_SMALL,
  thickness: Divider.Thickness = Divider.Thickness.THICK
): MarketDividerStyle = dividerStyles[DividerStyleInputs(size, thickness)]

/**
 * Renders the divider with the default style, inset by 16.dp on every side.
 */
@Preview
@Composable
fun MarketDividerDefaultPreview() {
  // Passes both the preview themes and the preview color modes to MarketPreviewWrapper.
  MarketPreviewWrapper(previewMarketThemes(), previewColorModes) {
    MarketDivider(
      modifier = Modifier.padding(16.dp)
    )
  }
}

/**
 * Passes EXTRA_SMALL and leaves thickness at THICK, which are both defaults of dividerStyle, so it
 * asks for the same style as the default preview.
 */
@Preview
@Composable
fun MarketDividerExtraSmallPreview() {
  MarketPreviewWrapper(previewMarketThemes(), previewColorModes) {
    MarketDivider(
      modifier = Modifier.padding(16.dp),
      style = MarketContext.marketStylesheet().dividerStyle(
          size = Divider.Size.EXTRA_SMALL,
      )
    )
  }
}

@Preview
@Composable
fun MarketDividerSmallPreview() {
  MarketPreviewWrapper(previewMarketThemes(), previewColorModes) {
    MarketDivider(
      modifier = Modifier.padding(16.dp),
      style = MarketContext.marketStylesheet().dividerStyle(
          size = Divider.Size.SMALL,
      )
    )
  }
}

@Preview
@Composable
fun MarketDividerMediumPreview() {
  MarketPreviewWrapper(previewMarketThemes(), previewColorModes) {
    MarketDivider(
      modifier = Modifier.padding(16.dp),
      style = MarketContext.marketStylesheet().dividerStyle(
          size = Divider.Size.MEDIUM,
      )
    )
  }
}

@Preview
@Composable
fun MarketDividerLargePreview() {
  MarketPreviewWrapper(previewMarketThemes(), previewColorModes) {
    MarketDivider(
      modifier = Modifier.padding(16.dp),
      style = MarketContext.marketStylesheet().dividerStyle(
          size = Divider.Size.LARGE,
      )
    )
  }
}

/**
 * Keeps size LARGE and changes only the thickness, so it can be compared with the large preview.
 */
@Preview
@Composable
fun MarketDividerThinPreview() {
  MarketPreviewWrapper(previewMarketThemes(), previewColorModes) {
    MarketDivider(
      modifier = Modifier.padding(16.dp),
      style = MarketContext.marketStylesheet().dividerStyle(
          size = Divider.Size.LARGE,
          thickness = Divider.Thickness.THIN,
      )
    )
  }
}

@Preview
@Composable
fun MarketDividerCustomStylePreview() {
  // Passes no color modes, unlike the other previews.
  MarketPreviewWrapper(previewMarketThemes()) {
    val style = MarketContext.marketStylesheet().dividerStyle(
        size = Divider.Size.MEDIUM,
    )
    // Copies the medium style with its height set to its verticalPadding, so the bar is as tall as
    // each gap. A padding of 8 gives an 8-tall bar inside a 24-tall box.
    MarketDivider(
        modifier = Modifier.padding(16.dp),
        style = style.copy(
            height = style.verticalPadding
        )
    )
  }
}
