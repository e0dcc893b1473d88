/*
 * Returns a list-content lambda that, once invoked in a MarketContainerListScope, adds twenty
 * full-width rows with identical labels.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/**
 * Modal sample items for usage in [Modal].
 */
internal fun ModalItems(): MarketContainerListScope.() -> Unit {
  return lambda@{
    items(20) {
      MarketRow(
        modifier = Modifier.fillMaxWidth(),
        primaryText = "Item label",
      )
    }
  }
}
