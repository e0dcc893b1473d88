/*
 * Defines composable samples of MarketTabbedPage: one with two sub tabs and two enabled header
 * accessories, and one with a single page whose tabs are hidden. Each page pairs a MarketTab label
 * with a content lambda that is stored as its own field. Every list is converted to an immutable
 * list before it is passed, and all of the selection callbacks are empty.
 */
package com.squareup.marketscreen.compose.tabbedscreen

import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketPage
import com.squareup.ui.market.components.MarketTab
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.toImmutableList

internal object MarketTabbedPageSamples {
  /**
   * Content lambda used by the first MarketPage in the two-tab sample.
   */
  internal val subTab1Content: @Composable () -> Unit = {
    MarketLabel(text = "Sub Tab 1 Content")
  }

  /**
   * Content lambda used by the second MarketPage in the two-tab sample.
   */
  internal val subTab2Content: @Composable () -> Unit = {
    MarketLabel(text = "Sub Tab 2 Content")
  }

  /**
   * selectedTab is a zero-based index, so 1 opens on the second page, "Sub Tab 2". The pages and
   * the gear and plus accessories are passed in the order they are listed.
   */
  internal val twoTabPageSample: @Composable () -> Unit = {
    val tabs = listOf(
        MarketPage(
            tab = MarketTab(
                TextValue("Sub Tab 1")
            ),
            content = subTab1Content
        ),
        MarketPage(
            tab = MarketTab(
                TextValue("Sub Tab 2")
            ),
            content = subTab2Content
        )
    ).toImmutableList()
    val tabAccessories = listOf(
        MarketTabbedPageHeaderAccessory(
            icon = MarketIcons.gear,
            enabled = true,
            type = MarketTabbedPageHeaderAccessoryType.Gear,
            contentDescription = "Settings"
        ),
        MarketTabbedPageHeaderAccessory(
            icon = MarketIcons.plus,
            enabled = true,
            type = MarketTabbedPageHeaderAccessoryType.Plus,
            contentDescription = "Add"
        )
    ).toImmutableList()
    MarketTabbedPage(
        title = "Tabbed Page",
        pages = tabs,
        selectedTab = 1,
        onSubTabSelected = {
        },
        onTrailingAccessorySelected = {
        },
        headerTrailingAccessories = tabAccessories
    )
  }

  /**
   * Content for the only page of the single-tab sample.
   */
  internal val singleTabPageContent: @Composable () -> Unit = {
    MarketLabel(text = "Single Tab Page Content")
  }

  /**
   * This sample has one page and sets hideTabsIfSinglePage to true, so the tab row is hidden.
   * selectedTab is 0 because index 0 is the only valid page.
   */
  internal val singleTabPageSample: @Composable () -> Unit = {
    MarketTabbedPage(
        title = "Tabbed Page",
        pages = listOf(
            MarketPage(
                tab = MarketTab(
                    TextValue("Sub Tab 1")
                ),
                content = singleTabPageContent
            )
        ).toImmutableList(),
        selectedTab = 0,
        hideTabsIfSinglePage = true,
        onSubTabSelected = {
        },
        onTrailingAccessorySelected = {
        },
        headerTrailingAccessories = listOf(
            MarketTabbedPageHeaderAccessory(
                icon = MarketIcons.gear,
                enabled = true,
                type = MarketTabbedPageHeaderAccessoryType.Gear,
                contentDescription = "Settings"
            )
        ).toImmutableList()
    )
  }
}
