/*
 * Draws a loading placeholder: a full-width skeleton block with a gap above and below it, then a
 * column of shimmering rows. Every gap and height comes from one MarketTabbedLoadingPageStyle,
 * which by default is read from the stylesheet of the current context. A private composable shows
 * it under preview themes.
 */
package com.squareup.marketscreen.compose.tabbedscreen.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.squareup.marketscreen.compose.tabbedscreen.styles.MarketTabbedLoadingPageStyle
import com.squareup.marketscreen.compose.tabbedscreen.styles.MarketTabbedPageStylesheet
import com.squareup.marketscreen.compose.tabbedscreen.styles.marketTabbedPageTheme
import com.squareup.ui.market.components.MarketSkeletonLoader
import com.squareup.ui.market.components.SkeletonLoaderBox
import com.squareup.ui.market.core.theme.defaultTheme
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.preview.data.preview.PreviewMarketThemes

/**
 * Sets how many shimmering rows the loop draws; the narrower row is picked by index 2, so it is
 * the last row only while this stays 3.
 */
private const val SECTION_LINE_COUNT = 3

/**
 * Default shimmering loading section
 */
@Composable
public fun MarketShimmeringSection(
  style: MarketTabbedLoadingPageStyle = LocalContext.current
    .stylesheet(MarketTabbedPageStylesheet::class).tabbedLoadingPageStyle
) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The same spacing400 gap sits above and below the large block.
    Spacer(Modifier.height(style.spacing400.toComposeDp()))
    MarketSkeletonLoader("", Modifier.fillMaxWidth()) {
      SkeletonLoaderBox(
        modifier = Modifier
          .fillMaxWidth()
          .height(style.largeLoadingSectionHeight.toComposeDp())
      )
    }
    Spacer(Modifier.height(style.spacing400.toComposeDp()))
    // spacedBy puts spacing50 only between rows, not before the first or after the last.
    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.spacedBy(style.spacing50.toComposeDp()),
      horizontalAlignment = Alignment.Start,
    ) {
      // The range 0..2 runs for i = 0, 1 and 2, so the third row gets 70% width.
      for (i in 0..SECTION_LINE_COUNT - 1) {
        // The last line is shorter than the others
        MarketShimmeringRow(modifier = if (i == 2) Modifier.fillMaxWidth(0.7f) else Modifier.fillMaxWidth())
      }
    }
  }
}

@Composable
private fun ShimmeringSectionPreview() {
  PreviewMarketThemes(defaultTheme(), marketTabbedPageTheme) {
    // No style is passed, so the default parameter reads it from the preview's context stylesheet.
    MarketShimmeringSection()
  }
}
