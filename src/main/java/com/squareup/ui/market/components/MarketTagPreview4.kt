/*
 * Renders a tag with long text, a leading icon and a no-op click action, showing how its overflow
 * settings apply.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

object MarketTagPreview4 {
  @Composable
  operator fun invoke() {
    MarketTag(
      text = "This is the Tag text but it's very long so it might be subject " +
        "to the tag's text overflow policy even if there are multiple lines.",
      onClick = MarketTagPreview4Click,
      onClickLabel = previewOnClickLabel,
      leadingIcon = previewLeadingIcon,
      maxLines = 1,
      overflow = TextOverflow.Clip,
    )
  }
}
