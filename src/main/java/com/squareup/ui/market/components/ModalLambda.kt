package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Sample modal for usage in [MarketHeaderContainer].
 */
@Composable internal fun Modal() {
  // The header here uses modal data, and its content is the twenty rows from ModalItems.
  MarketHeaderContainer(
    data = HeaderContainer.HeaderData.Modal(
      title = "Header Title",
      onBack = ::ModalOnClick,
    ),
    bottom = HeaderContainer.Bottom { MarketHeaderButton() },
    content = ModalItems(),
  )
}
