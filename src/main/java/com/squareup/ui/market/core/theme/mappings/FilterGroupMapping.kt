package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.FilterButton
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketFilterGroupStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * The filter group style of this stylesheet: no padding or background of its own, the 100
 * spacing between buttons, icon-only buttons as square as the medium icon-only filter button is
 * high, a search bar at least 240 wide, and compact in a compact horizontal size class.
 */
fun MarketStylesheet.mapFilterGroupStyle(): MarketFilterGroupStyle {
  val iconButtonHeight = iconOnlyFilterButtonStyle[FilterButton.Size.MEDIUM].layoutStyle.minHeight
  return MarketFilterGroupStyle(
    padding = FourDimenModel.of(0.mdp),
    background = RectangleStyle(),
    horizontalSpacing = spacings.spacing100,
    iconButtonSize = MarketSize(iconButtonHeight, iconButtonHeight),
    defaultSearchBarWidth = 240.mdp,
    compact = sizeClass.horizontal == MarketHorizontalSizeClass.COMPACT,
  )
}
