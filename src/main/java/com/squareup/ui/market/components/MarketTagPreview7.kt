/*
 * Renders a "Tag" with a leading icon and a no-op click handler, shown with enabled set to false.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

object MarketTagPreview7 {
  @Composable
  operator fun invoke() {
    MarketTag(
      text = "Tag",
      onClick = MarketTagPreview7Click,
      onClickLabel = previewOnClickLabel,
      leadingIcon = previewLeadingIcon,
      enabled = false
    )
  }
}
