package com.squareup.ui.market.core.theme.styles

/** Picks a breadcrumbs style: the paging tabs the crumbs are drawn as. */
data class MarketBreadcrumbsStyleInputs(
  val pagingTabsInputs: MarketPagingTabsStyleInputs = MarketPagingTabsStyleInputs()
)
