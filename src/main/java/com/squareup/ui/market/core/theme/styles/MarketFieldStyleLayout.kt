/*
 * Field spacing: empty-phase horizontal padding, top and bottom content padding, and the floating
 * label's top and bottom margins.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

data class MarketFieldStyleLayout(
  val emptyPhaseHorizontalPaddingSize: DimenModel,
  val topContentPadding: DimenModel,
  val bottomContentPadding: DimenModel,
  val floatPhaseLabelMarginTopSize: DimenModel,
  val floatPhaseLabelMarginBottomSize: DimenModel
)
