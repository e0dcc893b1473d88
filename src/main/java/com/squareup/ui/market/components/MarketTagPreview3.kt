/*
 * Renders a "Tag" with a leading icon, passing a named no-op object as its click handler.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

object MarketTagPreview3 {
  @Composable
  operator fun invoke() {
    MarketTag(
      text = "Tag",
      onClick = MarketTagPreview3Click,
      onClickLabel = previewOnClickLabel,
      leadingIcon = previewLeadingIcon
    )
  }
}
