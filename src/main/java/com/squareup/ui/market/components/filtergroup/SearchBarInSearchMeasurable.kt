/*
 * Emits the scope's search bar while in search, tagged with the filter group's search bar id. The
 * scope's focus requester is attached so that focus can be moved to this bar, and back presses go
 * to onSearchBackClicked.
 */
package com.squareup.ui.market.components.filtergroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import com.squareup.ui.market.components.core.MarketFilterGroupSearchBarId
import com.squareup.ui.market.modifiers.marketId

/**
 * SearchBarInSearch wrapper that will send an id to this element
 */
internal class SearchBarInSearchMeasurable(
  private val scope: MarketFilterGroupScope
) : @Composable () -> Unit {
  @Composable override fun invoke() {
    scope.searchBar
        .Content(
            scope = scope,
            modifier = Modifier
                .focusRequester(scope.searchBarFocusRequester)
                .marketId(MarketFilterGroupSearchBarId),
            onBackClicked = scope.onSearchBackClicked
        )
  }
}
