/*
 * Renders a "Tag" with a leading icon and a no-op click, limited to at most 75 dp wide.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object MarketTagPreview6 {
  @Composable
  operator fun invoke() {
    MarketTag(
      text = "Tag",
      onClick = MarketTagPreview6Click,
      onClickLabel = previewOnClickLabel,
      modifier = Modifier.widthIn(max = 75.dp),
      leadingIcon = previewLeadingIcon
    )
  }
}
