/*
 * Previews a MarketTag with long text and no practical line limit, so every word wraps onto lines
 * as needed.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun MarketTagUnlimitedLinesPreview() {
  // Int.MAX_VALUE as maxLines lifts the line cap, so overflow handling should not apply.
  MarketTag(
    text = "This is the Tag text but it's very long so it might be subject to the tag's text " +
      "overflow policy even if there are multiple lines.",
    onClick = {},
    onClickLabel = previewOnClickLabel,
    leadingIcon = previewLeadingIcon,
    maxLines = Int.MAX_VALUE
  )
}
