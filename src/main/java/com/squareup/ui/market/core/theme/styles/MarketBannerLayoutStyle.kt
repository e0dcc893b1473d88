/*
 * A banner's spacing: four-sided padding, a margin by the icon, and separate horizontal and
 * vertical spacing values.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

data class MarketBannerLayoutStyle(
  val padding: FourDimenModel,
  val iconMargin: DimenModel,
  val horizontalSpacing: DimenModel,
  val verticalSpacing: DimenModel
)
