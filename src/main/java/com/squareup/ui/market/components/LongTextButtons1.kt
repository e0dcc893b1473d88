/*
 * Button group for LongTextPreview1: a secondary button, then a primary one, both labelled Button
 * and wired to that preview's numbered click handlers.
 */
package com.squareup.ui.market.components

internal val LongTextButtons1: MarketButtonGroupScope.() -> Unit =
  {
      button(
        "Button",
        variant = MarketButtonGroup.ButtonVariant.Secondary,
        onClick = LongTextSecondaryClick1
      )
      button(
        "Button",
        variant = MarketButtonGroup.ButtonVariant.Primary,
        onClick = LongTextPrimaryClick1
      )
  }
