package com.squareup.marketscreen.compose.tabbedscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.marketscreen.compose.tabbedscreen.styles.MarketTabbedPageStyle
import com.squareup.marketscreen.compose.tabbedscreen.styles.MarketTabbedPageStylesheet
import com.squareup.marketscreen.compose.tabbedscreen.styles.marketTabbedPageTheme
import com.squareup.ui.market.components.MarketButtonGroup
import com.squareup.ui.market.components.MarketHeader
import com.squareup.ui.market.components.MarketPage
import com.squareup.ui.market.components.MarketPagingTabs
import com.squareup.ui.market.components.MarketPopoverType
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.defaultTheme
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.background
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.preview.data.preview.PreviewMarketThemes
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketTab
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Draws a parent-style header above either a tabbed pager or, with hideTabsIfSinglePage set and
 * exactly one page, that page alone. One page with the flag unset still gets tabs.
 */
@Composable
fun MarketTabbedPage(
  title: String,
  pages: ImmutableList<MarketPage>,
  selectedTab: Int,
  hideTabsIfSinglePage: Boolean = false,
  onSubTabSelected: (Int) -> Unit,
  onTrailingAccessorySelected: (MarketTabbedPageHeaderAccessoryType) -> Unit,
  modifier: Modifier = Modifier,
  headerTrailingAccessories: ImmutableList<MarketTabbedPageHeaderAccessory>? = null,
  style: MarketTabbedPageStyle =
    MarketContext.stylesheet<MarketTabbedPageStylesheet>().tabbedPageStyle
) {
  Column(
    modifier = modifier
      .fillMaxSize()
      .background(style.backgroundColor),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    MarketHeader(
      title = title,
      variant = Header.Variant.PARENT,
      modifier = Modifier.padding(horizontal = style.headerHorizontalPadding.toComposeDp()),
      trailingAccessory = headerTrailingAccessories?.toTrailingAccessory(onTrailingAccessorySelected)
    )
    // Both branches share this padding, so a lone page lines up with where the pager would sit.
    val pageModifier = Modifier.padding(horizontal = style.pagerHorizontalPadding.toComposeDp())
    // A lone page is shown without tabs when requested.
    if (pages.size == 1 && hideTabsIfSinglePage) {
      // Index 0 is in range because size is exactly 1 here.
      val singlePage = pages[0]
      Box(
        modifier = pageModifier,
        contentAlignment = Alignment.TopStart
      ) {
        // This path ignores selectedTab and never calls onSubTabSelected.
        singlePage.content.invoke()
      }
    } else {
      // selectedTab is passed only as the initial page index; page changes are reported through
      // onSubTabSelected.
      val state = MarketPagingTabs.rememberMarketPagingTabsWithPagerState(
        pages = pages,
        initialSelectedPageIndex = selectedTab,
        onPageChanged = onSubTabSelected
      )
      MarketPagingTabs.MarketPagingTabsWithPager(
        state = state,
        modifier = pageModifier,
        style = style.pagingTabsStyle
      )
    }
  }
}

fun ImmutableList<MarketTabbedPageHeaderAccessory>.toTrailingAccessory(
  onTrailingAccessorySelected: (MarketTabbedPageHeaderAccessoryType) -> Unit,
): MarketHeader.TrailingAccessory {
  // Buttons are aligned to the end; those that fit are shown, and the rest go into an ellipsis
  // dropdown.
  return MarketHeader.TrailingAccessory.ButtonGroup(
    arrangement = MarketButtonGroup.RowArrangement.alignEnd.overflow(
      MarketButtonGroup.ArrangementOverflow.Ellipsis(
        MarketPopoverType.DROPDOWN,
        MarketButtonGroup.OverflowPolicy.ShowAllFitting
      )
    )
  ) {
    // Each accessory becomes a secondary icon button whose click reports the accessory's type, not
    // its position.
    map { accessory ->
      icon(
        painter = { painter(accessory.icon) },
        onClick = { onTrailingAccessorySelected(accessory.type) },
        contentDescription = accessory.contentDescription,
        variant = MarketButtonGroup.IconVariant.Secondary,
        enabled = accessory.enabled
      )
    }
  }
}

@Preview
@Composable
private fun PreviewMarketTabbedPage() {
  // Renders the page under both the default theme and the tabbed-page theme.
  PreviewMarketThemes(
    themes = listOf(
      defaultTheme(),
      marketTabbedPageTheme
    )
  ) {
    MarketTabbedPage(
      title = "Section Title",
      pages = subTabPages,
      selectedTab = 0,
      hideTabsIfSinglePage = false,
      headerTrailingAccessories = headerTrailingAccessories,
      onSubTabSelected = {},
      onTrailingAccessorySelected = { }
    )
  }
}

@Preview
@Composable
fun PreviewMarketSinglePage() {
  PreviewMarketThemes(
    themes = listOf(
      defaultTheme(),
      marketTabbedPageTheme
    )
  ) {
    MarketTabbedPage(
      title = "Section Title",
      pages = singlePage,
      selectedTab = 0,
      hideTabsIfSinglePage = true,
      headerTrailingAccessories = headerTrailingAccessories,
      onSubTabSelected = {},
      onTrailingAccessorySelected = { }
    )
  }
}

// The previews' pages and accessories: two sub tabs, one lone page, a gear and a plus.
private val subTabPages: ImmutableList<MarketPage> = persistentListOf(
  MarketPage(tab = MarketTab(TextValue("Sub Tab 1")), content = { MarketLabel(text = "Sub Tab 1 Content") }),
  MarketPage(tab = MarketTab(TextValue("Sub Tab 2")), content = { MarketLabel(text = "Sub Tab 2 Content") }),
)

private val singlePage: ImmutableList<MarketPage> = persistentListOf(
  MarketPage(tab = MarketTab(TextValue("Sub Tab 1")), content = { MarketLabel(text = "Single Tab Page Content") }),
)

private val headerTrailingAccessories: ImmutableList<MarketTabbedPageHeaderAccessory> = persistentListOf(
  MarketTabbedPageHeaderAccessory(MarketIcons.gear, MarketTabbedPageHeaderAccessoryType.Gear, "Settings"),
  MarketTabbedPageHeaderAccessory(MarketIcons.plus, MarketTabbedPageHeaderAccessoryType.Plus, "Add"),
)
