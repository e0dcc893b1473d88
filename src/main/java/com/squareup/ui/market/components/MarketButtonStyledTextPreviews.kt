/*
 * Previews MarketButton with styled label text and with icons beside the label. The private
 * ButtonsWithTrailingIconPreview stacks two buttons that share one text, and it calls its modifier
 * and style factories once for each button; the first button has only a trailing square icon and
 * the second adds a leading one. The italic and bold previews differ only in which PreviewBuilder
 * text constant they pass. Each puts one button, styled by the primary24 style factory, inside
 * MarketContentFillingContainer under MarketPreviewWrapper.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.theme.mappings.ButtonLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.model.IconData
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes
import com.squareup.ui.preview.data.preview.previewSystemDisplaySize
import com.squareup.ui.preview.data.preview.SystemDisplaySize

/**
 * The defaults give a plain Modifier and marketButtonStyle(), so a caller that passes only text
 * gets the stock button style.
 */
@Composable
@Suppress("LongParameterList")
private fun ButtonsWithTrailingIconPreview(
  text: String,
  componentModifier: () -> Modifier = { Modifier },
  componentStyleFactory: @Composable () -> MarketButtonStyle = { marketButtonStyle() }
) {
  // componentModifier and componentStyleFactory are called once per button, so each button gets
  // its own modifier and style instead of sharing one instance.
  Column(
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    MarketButton(
      text = text,
      onClick = {},
      modifier = componentModifier(),
      trailingIcon = IconData("Trailing") { MarketIcons.square() },
      style = componentStyleFactory()
    )

    // This button adds only the leading icon. Its text, trailing icon and factories match the
    // button above, so the pair shows the same label with and without a leading icon.
    MarketButton(
      text = text,
      onClick = {},
      modifier = componentModifier(),
      leadingIcon = IconData("Custom") { MarketIcons.square() },
      trailingIcon = IconData("Trailing") { MarketIcons.square() },
      style = componentStyleFactory()
    )
  }
}

@Preview
@Composable
fun MarketButtonWithItalicizedStringPreview() {
  // Renders at the largest system display size for each theme from previewMarketThemes().
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewMarketThemes()
  ) {
    MarketContentFillingContainer {
      MarketButton(
        text = PreviewBuilder.ITALICIZED_TEXT_TO_BE_REPLACED,
        onClick = {},
        styleFactory = { primary24() }
      )
    }
  }
}

@Preview
@Composable
fun MarketButtonWithBoldStringPreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewMarketThemes()
  ) {
    MarketContentFillingContainer {
      // This uses the same wrapper, container and style factory as the italic preview; only the
      // text constant differs.
      MarketButton(
        text = PreviewBuilder.BOLDED_TEXT_TO_BE_REPLACED,
        onClick = {},
        styleFactory = { primary24() }
      )
    }
  }
}
