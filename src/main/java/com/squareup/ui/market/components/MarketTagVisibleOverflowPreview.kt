/*
 * Previews a MarketTag with long text held to one line, with overflow set to visible rather than
 * clipped or shortened.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun MarketTagVisibleOverflowPreview() {
  // With TextOverflow.Visible, text that does not fit the single line is drawn past the tag's
  // bounds instead of being cut off.
  MarketTag(
    text = "This is the Tag text but it's very long so it might be subject to the tag's text " +
      "overflow policy even if there are multiple lines.",
    onClick = {},
    onClickLabel = previewOnClickLabel,
    leadingIcon = previewLeadingIcon,
    maxLines = 1,
    overflow = TextOverflow.Visible,
  )
}
