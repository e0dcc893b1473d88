/*
 * Derives a breadcrumbs style from the stylesheet. It reuses the paging-tabs style looked up with
 * the inputs' paging-tab inputs, colors separators with fill20, and sizes the separator icon by
 * tab size.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketBreadcrumbsStyle
import com.squareup.ui.market.core.theme.styles.MarketBreadcrumbsStyleInputs
import com.squareup.ui.market.core.theme.styles.TabSize
import com.squareup.ui.model.resources.mdp

internal fun mapBreadcrumbsStyle(
  stylesheet: MarketStylesheet,
  inputs: MarketBreadcrumbsStyleInputs
): MarketBreadcrumbsStyle = MarketBreadcrumbsStyle(
  pagingTabsStyle = stylesheet.pagingTabsStyle[inputs.pagingTabsInputs],
  separatorColor = MarketStateColors(stylesheet.colors.fill20),
  separatorIconSize = when (inputs.pagingTabsInputs.tabSize) {
    // LARGE tabs get the medium core icon width. Every other tab size falls to the small icon
    // width.
    TabSize.LARGE -> stylesheet.dimenTokens.coreTokens.coreIconMediumSizeWidth.mdp
    else -> stylesheet.dimenTokens.coreTokens.coreIconSmallSizeWidth.mdp
  }
)
