/*
 * Sizes a toast's layout: shared paddings, width, border and spacing, plus one nested spacing set
 * for each button arrangement.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

data class MarketToastLayoutStyle(
  val horizontalPadding: DimenModel,
  val verticalPadding: DimenModel,
  val totalWidth: DimenModel,
  val topPadding: DimenModel,
  val borderWidth: DimenModel,
  val flexibleSpace: DimenModel,
  val layoutSpacing: DimenModel,
  val oneButtonArrangement: MarketToastLayoutStyle.SameLine,
  val twoLineArrangement: MarketToastLayoutStyle.TwoButtonsBelow,
  val fullWidthButtonArrangement: MarketToastLayoutStyle.EachButtonBelow
) {
  /**
   * Spacing set held by fullWidthButtonArrangement.
   */
  data class EachButtonBelow(
    val messageSpacing: DimenModel,
    val dismissButtonSpacing: DimenModel,
    val bottomPadding: DimenModel
  )
  /**
   * Spacing set held by oneButtonArrangement.
   */
  data class SameLine(
    val messageDismissSpacing: DimenModel,
    val textIconSpacing: DimenModel,
    val bottomPadding: DimenModel
  )
  /**
   * Spacing set held by twoLineArrangement; its buttonsArrangement is a dimension.
   */
  data class TwoButtonsBelow(
    val messageSpacing: DimenModel,
    val buttonsArrangement: DimenModel,
    val bottomPadding: DimenModel
  )
}
