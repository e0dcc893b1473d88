/*
 * Provides a composable sample of MarketTabbedLoadingPage that has a title and a single header
 * accessory, passed as an immutable list.
 */
package com.squareup.marketscreen.compose.tabbedscreen

import androidx.compose.runtime.Composable
import com.squareup.ui.market.icons.MarketIcons
import kotlinx.collections.immutable.toImmutableList

internal object MarketTabbedLoadingPageSamples {
  /**
   * The gear accessory is built with enabled set to false, and the accessory selection callback
   * does nothing.
   */
  internal val loadingPageSample: @Composable () -> Unit = {
    MarketTabbedLoadingPage(
        title = "Tabbed Page",
        onTrailingAccessorySelected = {
        },
        headerTrailingAccessories = listOf(
            MarketTabbedPageHeaderAccessory(
                icon = MarketIcons.gear,
                enabled = false,
                type = MarketTabbedPageHeaderAccessoryType.Gear,
                contentDescription = "Settings"
            )
        ).toImmutableList()
    )
  }
}
