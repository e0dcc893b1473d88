package com.squareup.ui.market.core.theme.environment

import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.designtokens.core.MarketSystemTraits
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Trait set representing the _actual_ effective traits, after a [MarketTraits]
 * has been resolved against the system level preferences.
 */
internal data class ResolvedMarketTraits(
  override val viewportWidthDp: Int,
  override val viewportHeightDp: Int,
  override val colorMode: ColorMode,
  override val sizeRamp: SizeRamp,
  override val increasedContrast: Boolean
) : MarketSystemTraits
