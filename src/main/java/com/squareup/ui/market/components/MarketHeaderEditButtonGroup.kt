/*
 * Button-group builder that adds one primary Edit button to the given MarketButtonGroupScope and
 * wires it to MarketHeaderEditOnClick.
 */
package com.squareup.ui.market.components

internal val `MarketHeaderEditButtonGroup` = { it: MarketButtonGroupScope ->
      it.button(
        text = "Edit",
        onClick = MarketHeaderEditOnClick,
        variant = MarketButtonGroup.ButtonVariant.Primary
      )
    }
