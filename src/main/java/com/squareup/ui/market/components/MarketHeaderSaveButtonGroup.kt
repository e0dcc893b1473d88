/*
 * Button-group builder that adds one primary Save button to the given scope and wires it to
 * MarketHeaderSaveOnClick.
 */
package com.squareup.ui.market.components

internal val `MarketHeaderSaveButtonGroup` = { it: MarketButtonGroupScope ->
      it.button(
        text = "Save",
        onClick = MarketHeaderSaveOnClick,
        variant = MarketButtonGroup.ButtonVariant.Primary
      )
    }
