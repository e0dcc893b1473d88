/*
 * Stacks four MarketDisclaimer variants in a top-aligned Column for the IDE preview: an
 * error-styled one with an inline status accessory, an unchecked and a checked one that differ in
 * accessibilityFocusOnError, and a long label aligned to the top.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.text.TextValue

@Suppress("UnusedPrivateMember")
@Preview
@Composable
private fun MarketDisclaimerPreview() {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The error look comes from both errorState and a disclaimerStyle fetched from the stylesheet
    // with the ERROR inline-status variant.
    MarketDisclaimer(
        text = TextValue("Disclaimer label"),
        onChange = {},
        checked = true,
        modifier = Modifier.fillMaxWidth(),
        errorState = ErrorState.Error(
          errorText = "Required"
        ),
        bottomAccessory = MarketRow.BottomAccessory.InlineStatus(
          statusText = TextValue("Please agree to the terms and conditions.y")
        ),
        disclaimerStyle = MarketContext.marketStylesheet()
          .disclaimerStyle(variant = InlineStatus.Variant.ERROR))
    // Unchecked with accessibilityFocusOnError on, but no errorState is passed, so the component's
    // default error state applies.
    MarketDisclaimer(
      text = TextValue("Disclaimer label"),
      onChange = {},
      checked = false,
      modifier = Modifier.fillMaxWidth(),
      accessibilityFocusOnError = true,
    )

    // Checked, with accessibilityFocusOnError turned off.
    MarketDisclaimer(
      text = TextValue("Disclaimer label"),
      onChange = {},
      checked = true,
      modifier = Modifier.fillMaxWidth(),
      accessibilityFocusOnError = false,
    )

    // The label is long enough to wrap, and VerticalAlignment.Top aligns the row's content to the
    // top as the text spans several lines.
    MarketDisclaimer(
      text = TextValue("Disclaimer text with vertical alignment when the text is overflowing."),
      onChange = {},
      checked = true,
      modifier = Modifier.fillMaxWidth(),
      verticalAlignment = MarketRow.VerticalAlignment.Top,
      accessibilityFocusOnError = true,
    )
  }
}
