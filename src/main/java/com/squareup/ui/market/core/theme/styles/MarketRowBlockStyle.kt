/*
 * Layout and background of a row: divider color and thickness, the spacings between its parts,
 * padding, horizontal outset and background. The spacing between side text and accessory is kept
 * apart from the general horizontal spacing.
 */
package com.squareup.ui.market.core.theme.styles
import com.squareup.ui.model.resources.mdp

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * minHeight defaults to zero, which puts no floor on the row's height.
 */
data class MarketRowBlockStyle(
  val dividerColor: MarketStateColors,
  val dividerSize: DimenModel,
  val horizontalSpacing: DimenModel,
  val padding: FourDimenModel,
  val verticalMiddleSpacing: DimenModel,
  val verticalAccessorySpacing: DimenModel,
  val horizontalOutsetPadding: DimenModel,
  val background: RectangleStyle,
  val sideTextAccessoryHorizontalSpacing: DimenModel,
  /** The least height of the row. */
  val minHeight: DimenModel = 0.mdp,
)
