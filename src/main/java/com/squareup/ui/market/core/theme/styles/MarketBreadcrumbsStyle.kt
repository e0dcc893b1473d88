/*
 * Breadcrumbs are drawn as paging tabs, with per-state colors and an icon size for the separator
 * icon.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketBreadcrumbsStyle(
  val pagingTabsStyle: MarketPagingTabsStyle,
  val separatorColor: MarketStateColors,
  val separatorIconSize: DimenModel
)
