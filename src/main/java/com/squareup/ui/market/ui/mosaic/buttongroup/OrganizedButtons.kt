package com.squareup.ui.market.ui.mosaic.buttongroup

import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext
import com.squareup.ui.market.ui.mosaic.MarketBaseButtonModel
import com.squareup.ui.market.ui.mosaic.MarketButton

/**
 * Results of [ButtonsOrganizer].
 *
 * @param buttons The buttons to be displayed.
 * @param overflowButtons A list of buttons moved to the overflow.
 */
@Deprecated("Mosaic is deprecated. Use Market. See wiki.example/mosaic-deprecation")
data class OrganizedButtons(
  val buttons: List<MarketBaseButtonModel<*, MosaicUpdateContext.MosaicItemParams>>,
  val overflowButtons: List<MarketButton.Model<MosaicUpdateContext.MosaicItemParams>>
)
