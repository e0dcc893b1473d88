/*
 * Renders the loading state of a tabbed page: a parent-style header with the real title and
 * optional trailing accessories, followed by shimmering rows and sections. Colors, spacing and
 * divider come from a style that defaults to the tabbed-page stylesheet of the current Market
 * context, so callers pass one only to override it.
 */
package com.squareup.marketscreen.compose.tabbedscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.marketscreen.compose.tabbedscreen.common.MarketShimmeringRow
import com.squareup.marketscreen.compose.tabbedscreen.common.MarketShimmeringSection
import com.squareup.marketscreen.compose.tabbedscreen.styles.MarketTabbedLoadingPageStyle
import com.squareup.marketscreen.compose.tabbedscreen.styles.MarketTabbedPageStylesheet
import com.squareup.marketscreen.compose.tabbedscreen.styles.marketTabbedPageTheme
import com.squareup.ui.market.components.MarketDivider
import com.squareup.ui.market.components.MarketHeader
import com.squareup.ui.market.components.MarketScreenContent
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.defaultTheme
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.preview.data.preview.PreviewMarketThemes
import kotlinx.collections.immutable.ImmutableList

/**
 * When headerTrailingAccessories is null, the safe call gives the header no trailing accessory and
 * onTrailingAccessorySelected goes unused.
 */
@Composable
internal fun MarketTabbedLoadingPage(
  title: String,
  onTrailingAccessorySelected: (MarketTabbedPageHeaderAccessoryType) -> Unit,
  modifier: Modifier = Modifier,
  headerTrailingAccessories: ImmutableList<MarketTabbedPageHeaderAccessory>? = null,
  style: MarketTabbedLoadingPageStyle =
    MarketContext.stylesheet<MarketTabbedPageStylesheet>()
      .tabbedLoadingPageStyle,
) {
  // The caller's modifier comes first, then fillMaxSize, so the background color covers the full
  // screen area.
  MarketScreenContent(
    modifier = modifier
      .fillMaxSize()
      .background(style.backgroundColor.toComposeColor()),
    content = {
    MarketHeader(
      title = title,
      variant = Header.Variant.PARENT,
      trailingAccessory = headerTrailingAccessories
        ?.toTrailingAccessory(onTrailingAccessorySelected),
    )
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      MarketShimmeringRow(
        modifier = Modifier
          .fillMaxWidth(),
      )
      // This gap of spacing100 keeps the shimmering row apart from the divider below it.
      Spacer(
        modifier = Modifier
          .height(style.spacing100.toComposeDp()),
      )
      MarketDivider(
        style = style.dividerStyle,
      )
      // Exactly two sections are drawn whatever the screen height, so changing this count changes
      // how tall the loading layout is.
      repeat(2) {
        MarketShimmeringSection()
      }
    }
  })
}

@Preview
@Composable
private fun PreviewMarketTabbedLoadingPage() {
  PreviewMarketThemes(
    defaultTheme(),
    marketTabbedPageTheme,
  ) {
    // Only required arguments are given, so the preview shows no trailing accessories and uses the
    // default style.
    MarketTabbedLoadingPage(
      title = "Orders",
      onTrailingAccessorySelected = { },
    )
  }
}
