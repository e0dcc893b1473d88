package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketTextLinkGroupStyle
import com.squareup.ui.model.resources.mdp

/**
 * The text link group style for [inputs]: links of the matching text link style, separated by a
 * fill10 line at the text link group tokens' separator opacity. The text link group tokens hold
 * no spacing or separator size, so those are MarketTextLinkGroup's own defaults (12, 12, 1 x 8).
 */
internal fun mapTextLinkGroupStyle(
  stylesheet: MarketStylesheet,
  inputs: TextLinkStyleInputs,
): MarketTextLinkGroupStyle =
  MarketTextLinkGroupStyle(
    textLinkStyle = stylesheet.textLinkStyles[inputs],
    horizontalSpacing = 12.mdp,
    verticalSpacing = 12.mdp,
    dividerWidth = 1.mdp,
    dividerHeight = 8.mdp,
    dividerColor = stylesheet.colors.fill10,
    dividerAlpha = stylesheet.colorTokens.textLinkGroupTokens.textLinkGroupSeparatorOpacity,
  )
