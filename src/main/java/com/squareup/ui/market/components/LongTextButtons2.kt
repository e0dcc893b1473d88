/*
 * Button group for LongTextPreview2: a secondary button, then a primary one, both labelled Button
 * and wired to that preview's numbered click handlers.
 */
package com.squareup.ui.market.components

internal val LongTextButtons2: MarketButtonGroupScope.() -> Unit =
  {
      button(
        "Button",
        variant = MarketButtonGroup.ButtonVariant.Secondary,
        onClick = LongTextSecondaryClick2
      )
      button(
        "Button",
        variant = MarketButtonGroup.ButtonVariant.Primary,
        onClick = LongTextPrimaryClick2
      )
  }
