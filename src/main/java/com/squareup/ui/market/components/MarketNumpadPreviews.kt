// Left out of the build: MarketNumpad's CommonPreview, moved here unchanged from MarketNumpad.kt.
// It is written against a preview parameter API that exists nowhere in the tree
// (NumpadPreviewConfigProvider, NumpadPreviewConfig with name and type).
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

@Suppress("ktlint:standard:fun-name")
@Composable
fun CommonPreview(
  @PreviewParameter(NumpadPreviewConfigProvider::class) config: NumpadPreviewConfig
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Absolute.spacedBy puts 16dp between the label and each row of numpads.
    Column(verticalArrangement = Arrangement.Absolute.spacedBy(16.dp)) {
      MarketLabel(
        text = config.name,
        style = MarketContext.marketStylesheet().labelStyle(type = MarketLabelType.DISPLAY_10),
      )

      // The first row uses TALL vertical size classes, with WIDE horizontal on the left and
      // COMPACT on the right. Arrangement.Absolute keeps that left-to-right order even under a
      // right-to-left layout direction.
      Row(modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.Absolute.spacedBy(16.dp)) {
        MarketNumpad(
          type = config.type,
          style =
            MarketContext.marketStylesheet().numpadStyle(
              sizeClass =
                MarketStylesheet.SizeClass(
                  horizontal = MarketHorizontalSizeClass.WIDE,
                  vertical = MarketVerticalSizeClass.TALL,
                )
            ),
        )

        MarketNumpad(
          type = config.type,
          style =
            MarketContext.marketStylesheet().numpadStyle(
              sizeClass =
                MarketStylesheet.SizeClass(
                  horizontal = MarketHorizontalSizeClass.COMPACT,
                  vertical = MarketVerticalSizeClass.TALL,
                )
            ),
        )
      }
      // The second row repeats the WIDE-then-COMPACT order with COMPACT vertical size classes, so
      // each column of the grid shares one horizontal size class.
      Row(modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.Absolute.spacedBy(16.dp)) {
        MarketNumpad(
          type = config.type,
          style =
            MarketContext.marketStylesheet().numpadStyle(
              sizeClass =
                MarketStylesheet.SizeClass(
                  horizontal = MarketHorizontalSizeClass.WIDE,
                  vertical = MarketVerticalSizeClass.COMPACT,
                )
            ),
        )
        MarketNumpad(
          type = config.type,
          style =
            MarketContext.marketStylesheet().numpadStyle(
              sizeClass =
                MarketStylesheet.SizeClass(
                  horizontal = MarketHorizontalSizeClass.COMPACT,
                  vertical = MarketVerticalSizeClass.COMPACT,
                )
            ),
        )
      }
    }
  }
}
