/*
 * Builds the styles of the tabbed page and of its loading placeholder from the Market stylesheet
 * that the slicing context provides. marketTabbedPageTheme creates the theme that hands this class
 * out. Each style is built lazily on first read and then reused. Both styles read the one
 * marketStylesheet taken at construction, and both use its surface5 color as the background.
 */
package com.squareup.marketscreen.compose.tabbedscreen.styles

import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.components.properties.ScreenContent
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.DividerStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.styles.MarketDividerStyle
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyle
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyleInputs
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.DimenModel

/**
 * Styles of [com.squareup.marketscreen.compose.tabbedscreen.MarketTabbedPage] and of its loading
 * placeholder, from the Market stylesheet of the slicing context.
 */
internal class MarketTabbedPageStylesheet(
  override val colorTokens: MarketStyleDictionary.Colors,
  override val dimenTokens: MarketStyleDictionary.Dimensions,
  override val animationTokens: MarketStyleDictionary.Animations,
  override val typographyTokens: MarketStyleDictionary.Typographies,
  slicingContext: SlicingContext
) : Stylesheet<MarketStyleDictionary.Colors, MarketStyleDictionary.Dimensions, MarketStyleDictionary.Animations, MarketStyleDictionary.Typographies> {

  /**
   * The Market stylesheet is looked up once, here. The slicing context is not stored as a
   * property, so the lazy styles below can only reach it through this value.
   */
  private val marketStylesheet: MarketStylesheet = slicingContext.stylesheet(MarketStylesheet::class)

  /**
   * Built on the first read and kept after that. The header and the pager get the same padding
   * value, so changing it moves both together.
   */
  val tabbedPageStyle: MarketTabbedPageStyle by lazy {
    // The padding always comes from the Regular content width entry. No other content width is
    // looked up here.
    val screenPadding =
      marketStylesheet.screenContentStyle[ScreenContent.ContentWidth.Regular].contentHorizontalPadding
    // The paging tabs use the default MarketPagingTabsStyleInputs(), so every tabbed page gets the
    // same tab style.
    MarketTabbedPageStyle(
      backgroundColor = marketStylesheet.colors.surface5,
      headerHorizontalPadding = screenPadding,
      pagerHorizontalPadding = screenPadding,
      pagingTabsStyle = marketStylesheet.pagingTabsStyle[MarketPagingTabsStyleInputs()],
    )
  }

  /** The placeholder's blocks are as tall as the skeleton loader's text lines and boxes. */
  val tabbedLoadingPageStyle: MarketTabbedLoadingPageStyle by lazy {
    // The three gaps keep their token names. The block heights reuse spacing tokens (spacing200
    // and spacing1000), so changing either token also resizes the placeholder blocks.
    val spacings = marketStylesheet.spacings
    // The divider is the extra-small, thin Market divider style.
    MarketTabbedLoadingPageStyle(
      backgroundColor = marketStylesheet.colors.surface5,
      spacing50 = spacings.spacing50,
      spacing100 = spacings.spacing100,
      spacing400 = spacings.spacing400,
      smallLoadingSectionHeight = spacings.spacing200,
      largeLoadingSectionHeight = spacings.spacing1000,
      dividerStyle = marketStylesheet.dividerStyles[
        DividerStyleInputs(Divider.Size.EXTRA_SMALL, Divider.Thickness.THIN)
      ],
    )
  }
}

/** A tabbed page: its background, the side paddings of its header and pager, and its tabs. */
data class MarketTabbedPageStyle(
  val backgroundColor: MarketColor,
  val headerHorizontalPadding: DimenModel,
  val pagerHorizontalPadding: DimenModel,
  val pagingTabsStyle: MarketPagingTabsStyle,
)

/** The loading placeholder of a tabbed page: background, gaps, block heights and divider. */
data class MarketTabbedLoadingPageStyle(
  val backgroundColor: MarketColor,
  val spacing50: DimenModel,
  val spacing100: DimenModel,
  val spacing400: DimenModel,
  val smallLoadingSectionHeight: DimenModel,
  val largeLoadingSectionHeight: DimenModel,
  val dividerStyle: MarketDividerStyle,
)

/** The theme that provides [MarketTabbedPageStylesheet], over the Market tokens. */
internal val marketTabbedPageTheme: MarketTheme<
  MarketStyleDictionary.Colors,
  MarketStyleDictionary.Dimensions,
  MarketStyleDictionary.Animations,
  MarketStyleDictionary.Typographies,
  MarketTabbedPageStylesheet,
  > = MarketTheme.create(MarketTabbedPageStylesheet::class)
