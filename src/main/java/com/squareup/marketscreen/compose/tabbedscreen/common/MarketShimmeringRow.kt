/*
 * Draws one full-width shimmering placeholder bar for a tabbed loading page, plus a preview of it.
 * The bar's height comes from a loading-page style, which by default is read from the current
 * MarketContext stylesheet, so callers usually pass only a modifier.
 */
package com.squareup.marketscreen.compose.tabbedscreen.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.marketscreen.compose.tabbedscreen.styles.MarketTabbedLoadingPageStyle
import com.squareup.marketscreen.compose.tabbedscreen.styles.MarketTabbedPageStylesheet
import com.squareup.marketscreen.compose.tabbedscreen.styles.marketTabbedPageTheme
import com.squareup.ui.market.components.MarketSkeletonLoader
import com.squareup.ui.market.components.SkeletonLoaderBox
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.defaultTheme
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.preview.data.preview.PreviewMarketThemes

@Composable
@Suppress("unused")
internal fun MarketShimmeringRow(
  modifier: Modifier,
  style: MarketTabbedLoadingPageStyle = MarketContext.stylesheet<MarketTabbedPageStylesheet>().tabbedLoadingPageStyle,
) {
  MarketSkeletonLoader("", modifier = modifier) {
    // The custom block holds a single box, so the loader shows exactly one bar.
    custom {
      // The box fills the parent's width, and its height is the style's small section height
      // converted to Compose Dp.
      SkeletonLoaderBox(
        modifier = Modifier.fillMaxWidth().height(style.smallLoadingSectionHeight.toComposeDp()),
      )
    }
  }
}

@Preview
@Composable
private fun ShimmeringRowPreview() {
  // The preview renders the row inside the default theme together with the tabbed-page theme.
  PreviewMarketThemes(defaultTheme(), marketTabbedPageTheme) {
    MarketShimmeringRow(modifier = Modifier.fillMaxWidth())
  }
}
