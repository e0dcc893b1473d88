/*
 * Compose previews that render MarketButton in several setups: a bare style with mixed padding,
 * different text transforms, explicit foreground and background colors over a style, leading and
 * trailing icons, width limits, and a trailing spinner accessory. The preview tool calls each
 * function on its own. They share no state and need no call order. Seven of them pass
 * previewMarketThemes to the wrapper, two pass previewColorModes, and one fixes both layout
 * direction and color mode.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewColorModeBox
import com.squareup.ui.preview.data.preview.previewColorModes
import com.squareup.ui.preview.data.preview.previewLayoutDirection
import com.squareup.ui.preview.data.preview.previewMarketThemes

// Each preview wraps its sample content in the market preview wrapper with the themes or color modes it needs.

@Preview
@Composable
fun MarketButtonCustomStylePreview() {
  MarketPreviewWrapper(themes = previewMarketThemes()) {
    // Start and horizontal padding are passed together. The rendered start edge shows how
    // MarketPaddingValues combines the two values.
    MarketButton(
      text = "Small button2",
      style = MarketButtonStyle.Bare.orange,
      midSize = MarketHorizontalScaledSize.Large,
      width = MarketHorizontalExpand.Wrap,
      padding = MarketPaddingValues(start = MarketSize.None, horizontal = MarketSize.Large),
      onClick = { },
    )
  }
}

@Preview
@Composable
fun MarketButtonNoTextTransformPreview() {
  MarketPreviewWrapper(themes = previewMarketThemes()) {
    // Matches the custom-style preview except for its text and an explicit TextTransform.None, so
    // the two can be compared side by side.
    MarketButton(
      text = "Click button",
      style = MarketButtonStyle.Bare.orange,
      midSize = MarketHorizontalScaledSize.Large,
      width = MarketHorizontalExpand.Wrap,
      padding = MarketPaddingValues(
        start = MarketSize.None,
        horizontal = MarketSize.Large
      ),
      textTransform = TextTransform.None,
      onClick = { },
    )
  }
}

@Preview
@Composable
fun MarketButtonAllCapsTextTransformPreview() {
  MarketPreviewWrapper(themes = previewMarketThemes()) {
    // Matches the custom-style preview, label included, except for TextTransform.Uppercase, so the
    // only difference between them is the transform.
    MarketButton(
      text = "Small button2",
      style = MarketButtonStyle.Bare.orange,
      midSize = MarketHorizontalScaledSize.Large,
      width = MarketHorizontalExpand.Wrap,
      padding = MarketPaddingValues(
        start = MarketSize.None,
        horizontal = MarketSize.Large
      ),
      textTransform = TextTransform.Uppercase,
      onClick = { },
    )
  }
}

@Preview
@Composable
fun MarketButtonNoBackgroundPreview() {
  MarketPreviewWrapper(themes = previewMarketThemes()) {
    // Explicit foregroundColor and backgroundColor are laid over the Primary.blackAlpha style, so
    // the preview shows the overrides against the style's own colors.
    MarketButton(
      text = "Small button3",
      style = MarketButtonStyle.Primary.blackAlpha,
      height = MarketVerticalScaledSize.Small,
      width = MarketHorizontalExpand.Wrap,
      padding = MarketPaddingValues(horizontal = MarketSize.Medium),
      foregroundColor = MarketColors.BrickRed,
      backgroundColor = MarketColors.Transparent,
      enabled = true,
      onClick = { },
    )
  }
}

@Preview
@Composable
fun MarketButtonWithIconPreview() {
  MarketPreviewWrapper(themes = previewMarketThemes()) {
    // No onClick is passed, which Kotlin only allows because MarketButton declares a default for
    // that parameter.
    MarketButton(
      text = "Small button iconStart",
      style = MarketButtonStyle.Tertiary.lineBlackInvert,
      height = MarketVerticalScaledSize.Small,
      width = MarketHorizontalExpand.Wrap,
      iconStart = MarketDrawable(
        id = R.drawable.ds_icon_breakout_24
      )
    )
  }
}

@Preview
@Composable
fun MarketButtonWithoutIconPreview() {
  MarketPreviewWrapper(themes = previewMarketThemes()) {
    // Puts a leading icon on the Bare orange style at the Large mid size, next to the Tertiary
    // style used in the previous preview.
    MarketButton(
      text = "Medium button",
      style = MarketButtonStyle.Bare.orange,
      midSize = MarketHorizontalScaledSize.Large,
      width = MarketHorizontalExpand.Wrap,
      iconStart = MarketDrawable(
        id = R.drawable.ds_icon_activate_24
      ),
    )
  }
}

@Preview
@Composable
fun NormalTextWithTrailingIconPreview() {
  // Uses previewColorModes instead of the theme list, so the trailing icon can be checked in each
  // color mode.
  MarketPreviewWrapper(previewColorModes) {
    // iconEnd takes the drawable's content scaled with Scale.Large, where the earlier previews
    // pass a plain MarketDrawable as iconStart.
    MarketButton(
      text = "Normal text",
      style = MarketButtonStyle.Primary.default,
      height = MarketVerticalScaledSize.Small,
      width = MarketHorizontalExpand.Wrap,
      iconEnd = MarketDrawable(R.drawable.ds_icon_breakout_24).content(scale = Scale.Large)
    )
  }
}

@Preview
@Composable
fun ShortTextBigAspectRatioWithTrailingIconPreview() {
  MarketPreviewWrapper(previewColorModes) {
    // Short text with wrap width sits between minWidth XXXXXXLarge50 and maxWidth Large50, so the
    // preview shows how the button settles those two bounds.
    MarketButton(
      text = "Short txt",
      style = MarketButtonStyle.Primary.default,
      height = MarketVerticalScaledSize.Small,
      minWidth = MarketSize.XXXXXXLarge50,
      width = MarketHorizontalExpand.Wrap,
      maxWidth = MarketSize.Large50,
      iconEnd = MarketDrawable(R.drawable.ds_icon_breakout_24).content(scale = Scale.Large)
    )
  }
}

@Preview
@Composable
fun LongTextWithTrailingIconPreview() {
  // Fixes left-to-right layout and light color mode, so only the label and maxWidth differ from
  // the trailing-icon previews above.
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Ltr),
    previewColorModeBox(ColorMode.LIGHT),
  ) {
    // maxWidth Large50 limits how wide the label and trailing icon can lay out together.
    MarketButton(
      text = "Long text",
      style = MarketButtonStyle.Primary.default,
      height = MarketVerticalScaledSize.Small,
      width = MarketHorizontalExpand.Wrap,
      maxWidth = MarketSize.Large50,
      iconEnd = MarketDrawable(R.drawable.ds_icon_breakout_24).content(scale = Scale.Large)
    )
  }
}

@Preview
@Composable
fun NormalTextWithTrailingAccessoryPreview() {
  MarketPreviewWrapper(themes = previewMarketThemes()) {
    // The trailing slot holds a MarketSpinner's content through accessoryEnd, where the earlier
    // previews use iconEnd.
    MarketButton(
      text = "Normal text",
      style = MarketButtonStyle.Primary.default,
      height = MarketVerticalScaledSize.Small,
      width = MarketHorizontalExpand.Wrap,
      accessoryEnd = MarketSpinner().content()
    )
  }
}
