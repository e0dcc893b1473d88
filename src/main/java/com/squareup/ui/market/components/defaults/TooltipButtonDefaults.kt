package com.squareup.ui.market.components.defaults

import com.squareup.ui.market.modal.AnchorDialog

/**
 * Defaults of the tooltip buttons ([com.squareup.ui.market.components.MarketTooltipIconButton],
 * [com.squareup.ui.market.components.MarketTooltipTextButton]).
 */
object TooltipButtonDefaults {
  /** No placement or alignment of its own: the anchored dialog runner picks where it fits. */
  val tooltipAnchorOptions: AnchorDialog.AnchorOptions = AnchorDialog.AnchorOptions()
}
