/*
 * Renders an enabled tab row driven by paging tabs state that is built from
 * MarketTabRowInitialState and MarketTabFactory, using the stylesheet's paging tab style.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object MarketTabRowLambda : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
  @Composable
  override fun invoke(
    composer: Composer?,
    changed: Int
  ) {
    val tabsState =
      MarketPagingTabs.rememberMarketPagingTabsState(
        initialState = remember { MarketTabRowInitialState }, itemFactory = remember { MarketTabFactory },
      )
    val contextStyle = MarketPagingTabs.pagingTabsStyle(MarketContext.marketStylesheet())

    MarketTabRow(
      state = tabsState,
      enabled = true,
      style = contextStyle.copy(dividerStyle = contextStyle.dividerStyle.copy(color = MarketColor.BLUE)),
    )
  }
}
