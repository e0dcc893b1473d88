/*
 * Builds a button group model with defaults from the Market stylesheet, lets the caller's block
 * fill it with buttons, and then adds the finished group to this context.
 */
@file:JvmName("MarketButtonGroupKt")

package com.squareup.ui.market.ui.mosaic.buttongroup

import com.squareup.ui.market.core.theme.styles.MarketButtonGroupStyle
import com.squareup.ui.market.ui.mosaic.marketStylesheet
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/**
 * Will render a configured set of buttons in the desired distribution.
 *
 * @see MarketButton
 */
@Deprecated(
  message = "Mosaic is deprecated. Use Market. See go.example/mosaic-deprecation",
  level = DeprecationLevel.WARNING
)
public inline fun <reified P> UiModelContext<P>.marketButtonGroup(
  distribution: MarketButtonGroupDistribution,
  overflowBehavior: MarketButtonGroupOverflowBehavior = MarketButtonGroupOverflowBehavior.Button,
  extendHorizontally: Boolean = true,
  style: MarketButtonGroupStyle = marketStylesheet().buttonGroupStyle,
  block: MarketButtonGroup.Model<P>.() -> Unit
) {
  // The group takes its params from this context's createParams, so it fits as a child of this
  // parent.
  val buttonGroup = locals(
    MarketButtonGroup.Model<P>(
      params = createParams(),
      style = style,
      distribution = distribution,
      overflowBehavior = overflowBehavior,
      extendHorizontally = extendHorizontally
    ),
    locals
  )
  // The block must run before add. Model.add accepts only MarketButton children, and check reports
  // an error while no button has been added.
  buttonGroup.block()
  add(buttonGroup)
}
