/*
 * Renders a tag labelled "Tag" with a leading icon and an empty click lambda, sized to a minimum
 * height of 200 dp.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object MarketTagPreview2 {
  @Composable
  operator fun invoke() {
    MarketTag(
      text = "Tag",
      onClick = {},
      onClickLabel = previewOnClickLabel,
      modifier = Modifier.heightIn(min = 200.dp),
      leadingIcon = previewLeadingIcon
    )
  }
}
