/*
 * Previews a MarketTag with long text capped at two lines, so the text wraps and is then cut off.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun MarketTagTwoLinesPreview() {
  // The text is too long for two lines, so the tag's overflow handling is visible.
  MarketTag(
    text = "This is the Tag text but it's very long so it might be subject to the tag's text " +
      "overflow policy even if there are multiple lines.",
    onClick = {},
    onClickLabel = previewOnClickLabel,
    leadingIcon = previewLeadingIcon,
    maxLines = 2
  )
}
