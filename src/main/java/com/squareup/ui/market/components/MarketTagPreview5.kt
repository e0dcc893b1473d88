/*
 * Renders a "Tag" with a leading icon and a no-op click, with its height capped at 40 dp.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object MarketTagPreview5 {
  @Composable
  operator fun invoke() {
    MarketTag(
      text = "Tag",
      onClick = MarketTagPreview5Click,
      onClickLabel = previewOnClickLabel,
      modifier = Modifier.heightIn(max = 40.dp),
      leadingIcon = previewLeadingIcon
    )
  }
}
