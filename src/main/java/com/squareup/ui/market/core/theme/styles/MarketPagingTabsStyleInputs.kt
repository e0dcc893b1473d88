package com.squareup.ui.market.core.theme.styles

/** Picks a paging tabs style: the size of the tabs' labels. */
data class MarketPagingTabsStyleInputs(
  val tabSize: TabSize = TabSize.MEDIUM
)
