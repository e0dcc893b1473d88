package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Sample header button for usage in [HeaderContainer.Bottom].
 */
@Composable internal fun MarketHeaderButton() {
  // Tapping this button does nothing, because BottomOnClick is an empty handler.
  MarketButton(
    text = "Button",
    onClick = ::BottomOnClick,
  )
}
