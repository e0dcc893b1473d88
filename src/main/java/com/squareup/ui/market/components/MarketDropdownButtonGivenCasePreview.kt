/*
 * Previews the dropdown button using the default stylesheet's button style with only textTransform
 * changed to NONE, so the label is shown in the case it is written rather than transformed.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

@Composable
fun MarketDropdownButtonGivenCasePreview() {
  MarketDropdownButton(
    text = "Button",
    dropdownState = MarketDropdownButton.DropdownState.Closed,
    onDismiss = {},
    onClick = {},
    dropdownContent = previewDropdownContent,
    style = MarketContext.marketStylesheet().buttonStyle().copy(
      textTransform = MarketTextTransform.NONE
    )
  )
}
