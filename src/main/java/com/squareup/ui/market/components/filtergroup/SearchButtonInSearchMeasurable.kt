/*
 * Emits the search button, tagged with the layoutId "SearchButton" and the search button market
 * id.
 */
package com.squareup.ui.market.components.filtergroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import com.squareup.ui.market.components.core.MarketFilterGroupSearchButtonId
import com.squareup.ui.market.modifiers.marketId

/**
 * [layoutId] "SearchButton"
 */
internal class SearchButtonInSearchMeasurable(private val scope: MarketFilterGroupScope) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Clicks go to the scope's onSearchClicked, so this wrapper keeps no state of its own.
    SearchButton(
      scope = scope,
      modifier = Modifier.layoutId("SearchButton").marketId(MarketFilterGroupSearchButtonId),
      onClick = scope.onSearchClicked
    )
  }
}
