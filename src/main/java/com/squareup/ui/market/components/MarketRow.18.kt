package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes
import com.squareup.ui.preview.data.preview.previewSystemFontSize
import com.squareup.ui.preview.data.preview.SystemFontSize

@Composable
fun MarketRowPrimaryAndBothSidePreview() {
    MarketPreviewWrapper(previewMarketThemes()) {
      MarketRow(
        name = { ValueWithImageStart { NonNullText("Primary + both side") } },
        value = { NonNullText("value") },
        end = { ArrowIcon() }
      )
    }
  }

/**
 * Only the name text differs from the other previews; no size argument reaches MarketRow, so the
 * row itself does not set "Medium".
 */
@Composable
fun MarketRowMediumPreview() {
    MarketPreviewWrapper(previewMarketThemes()) {
      MarketRow(
        name = { ValueWithImageStart { NonNullText("m") } },
        value = { NonNullText("value") },
        end = { ArrowIcon() }
      )
    }
  }

/**
 * As with the medium preview, only the short label changes and no size is passed to MarketRow.
 */
@Composable
fun MarketRowSmallPreview() {
    MarketPreviewWrapper(previewMarketThemes()) {
      MarketRow(
        name = { ValueWithImageStart { NonNullText("small") } },
        value = { NonNullText("value") },
        end = { ArrowIcon() }
      )
    }
  }

/**
 * Neither isSelected nor isEnabled is passed, so this shows MarketRow's default states.
 */
@Composable
fun MarketRowEnabledPreview() {
    MarketPreviewWrapper(previewMarketThemes()) {
      MarketRow(
        name = { ValueWithImageStart { NonNullText("Row") } },
        value = { NonNullText("value") },
        end = { ArrowIcon() }
      )
    }
  }

/**
 * isEnabled stays at MarketRow's default here, unlike the disabled variants.
 */
@Composable
fun MarketRowSelectedEnabledPreview() {
    MarketPreviewWrapper(previewMarketThemes()) {
      MarketRow(
        isSelected = true,
        name = { ValueWithImageStart { NonNullText("Row") } },
        value = { NonNullText("value") },
        end = { ArrowIcon() }
      )
    }
  }

@Composable
fun MarketRowUnselectedEnabledPreview() {
    MarketPreviewWrapper(previewMarketThemes()) {
      MarketRow(
        isSelected = false,
        name = { ValueWithImageStart { NonNullText("Row") } },
        value = { NonNullText("value") },
        end = { ArrowIcon() }
      )
    }
  }

@Composable
fun MarketRowSelectedDisabledPreview() {
    MarketPreviewWrapper(previewMarketThemes()) {
      MarketRow(
        isSelected = true,
        isEnabled = false,
        name = { ValueWithImageStart { NonNullText("Row") } },
        value = { NonNullText("value") },
        end = { ArrowIcon() }
      )
    }
  }

@Composable
fun MarketRowUnselectedDisabledPreview() {
    MarketPreviewWrapper(previewMarketThemes()) {
      MarketRow(
        isSelected = false,
        isEnabled = false,
        name = { ValueWithImageStart { NonNullText("Row") } },
        value = { NonNullText("value") },
        end = { ArrowIcon() }
      )
    }
  }

/**
 * isSelected is left out, so selection follows MarketRow's default; explicit pairings live in the
 * selected and unselected disabled previews.
 */
@Composable
fun MarketRowDisabledPreview() {
    MarketPreviewWrapper(previewMarketThemes()) {
      MarketRow(
        isEnabled = false,
        name = { ValueWithImageStart { NonNullText("Row") } },
        value = { NonNullText("value") },
        end = { ArrowIcon() }
      )
    }
  }

// Font size decorator is applied before the theme decorators.
@Composable
fun MarketRowSmallSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Small),
    previewMarketThemes()
  ) {
    // Slots match MarketRowEnabledPreview, so any difference between the two comes only from the
    // small system font size.
    MarketRow(
      name = { ValueWithImageStart { NonNullText("Row") } },
      value = { NonNullText("value") },
      end = { ArrowIcon() }
    )
  }
}
