/*
 * Composes a modal-style header container whose close handler does nothing, with a sample button
 * below the list and ModalItems supplying the rows.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Sample modal for usage in [MarketHeaderContainer].
 */
@Composable internal fun Modal() {
  MarketHeaderContainer(
    headerData = HeaderContainer.HeaderData.Modal(
      title = "Header Title",
      onCloseClick = ::ModalOnClick,
    ),
    bottomAccessory = HeaderContainer.Bottom { MarketHeaderButton() },
    listContent = ModalItems(),
  )
}
