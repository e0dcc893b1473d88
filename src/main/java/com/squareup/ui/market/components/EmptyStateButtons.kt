/*
 * Supplies the basic empty-state preview's button group: a secondary button, then a primary one,
 * both labelled Button.
 */
package com.squareup.ui.market.components

internal val EmptyStateButtons: MarketButtonGroupScope.() -> Unit =
  {
    button(
      "Button",
      variant = MarketButtonGroup.ButtonVariant.Secondary,
      onClick = EmptyStateSecondaryClick
    )
    button(
      "Button",
      variant = MarketButtonGroup.ButtonVariant.Primary,
      onClick = EmptyStatePrimaryClick
    )
  }
