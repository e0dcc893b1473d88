package com.squareup.ui.market.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.icons.R as MarketChromeR
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewLayoutDirection
import com.squareup.ui.preview.data.preview.previewMarketThemes
import com.squareup.ui.preview.data.preview.previewSystemDisplaySize
import com.squareup.ui.preview.data.preview.previewSystemFontSize
import com.squareup.ui.preview.data.preview.SystemDisplaySize
import com.squareup.ui.preview.data.preview.SystemFontSize

/**
 * Each preview changes one setting alongside previewMarketThemes(), so a difference in rendering
 * can be traced to that one setting.
 */
@Preview
@Composable
fun MarketRowDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes(),
  ) {
    MarketRow(titleContentSlot = { Text(text = "Title") })
  }
}

/**
 * Pairs with the Default font size preview above; only the font scale differs, with the same
 * single title.
 */
@Preview
@Composable
fun MarketRowLargestSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Largest),
    previewMarketThemes(),
  ) {
    MarketRow(titleContentSlot = { Text(text = "Title") })
  }
}

/**
 * Display-size previews cover Small, Default and Largest, while the font-size previews cover only
 * Default and Largest.
 */
@Preview
@Composable
fun MarketRowSmallSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Small),
    previewMarketThemes(),
  ) {
    MarketRow(titleContentSlot = { Text(text = "Title") })
  }
}

@Preview
@Composable
fun MarketRowDefaultSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Default),
    previewMarketThemes(),
  ) {
    MarketRow(titleContentSlot = { Text(text = "Title") })
  }
}

@Preview
@Composable
fun MarketRowLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewMarketThemes(),
  ) {
    MarketRow(titleContentSlot = { Text(text = "Title") })
  }
}

/**
 * A subtitle is added here and in the Rtl preview so that two lines of text show how the row's
 * content is placed in each layout direction.
 */
@Preview
@Composable
fun MarketRowLeftToRightPreview() {
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Ltr),
    previewMarketThemes(),
  ) {
    MarketRow(
      titleContentSlot = { Text(text = "Title") },
      subTitleContentSlot = { Text(text = "Subtitle") },
    )
  }
}

@Preview
@Composable
fun MarketRowRightToLeftPreview() {
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Rtl),
    previewMarketThemes(),
  ) {
    MarketRow(
      titleContentSlot = { Text(text = "Title") },
      subTitleContentSlot = { Text(text = "Subtitle") },
    )
  }
}

/**
 * These two previews fill leadingContentSlot with an icon and with an accessory, each under the
 * same title and subtitle.
 */
@Preview
@Composable
fun MarketRowLeadingIconPreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    MarketRow(
      leadingContentSlot = {
        MarketIcon(
          painter = painterResource(MarketChromeR.drawable.x_bold),
          contentDescription = null,
        )
      },
      titleContentSlot = { Text(text = "Title") },
      subTitleContentSlot = { Text(text = "Subtitle") },
    )
  }
}

@Preview
@Composable
fun MarketRowLeadingAccessoryPreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    MarketRow(
      leadingContentSlot = {
        MarketAccessory(
          icon = MarketAccessoryIcon.Informational,
          semanticType = MarketAccessorySemanticType.Neutral,
        )
      },
      titleContentSlot = { Text(text = "Title") },
      subTitleContentSlot = { Text(text = "Subtitle") },
    )
  }
}
