package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.text.state.MarketFieldState
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

/**
 * Previews an enabled Market Text Field with the specified [label] and the
 * input value "Input", laid out in a column without padding.
 */
@Composable
public fun MarketTextFieldPreviewNoPadding(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  // The stylesheet is read inside this wrapper's content, so the style comes from the
  // MarketContext in effect there.
  MarketPreviewWrapper(previewMarketThemes()) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // The change callback ignores edits and the state is created anew on each composition, so
      // the field keeps showing "Input".
      PreviewMarketTextField(
        label = label,
        fieldState = MarketFieldState(inputValue = "Input"),
        onFieldStateChange = {},
        enabled = true,
        style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
      )
    }
  }
}

/**
 * Same as [MarketTextFieldPreviewNoPadding] but with a Modifier.padding(4.dp)
 * around the column.
 */
@Composable
public fun MarketTextFieldPreviewExtraPadding(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(previewMarketThemes()) {
    Column(
      modifier = Modifier.padding(4.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Keep these arguments identical to MarketTextFieldPreviewNoPadding so the two previews
      // differ only by the 4.dp padding.
      PreviewMarketTextField(
        label = label,
        fieldState = MarketFieldState(inputValue = "Input"),
        onFieldStateChange = {},
        enabled = true,
        style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
      )
    }
  }
}
