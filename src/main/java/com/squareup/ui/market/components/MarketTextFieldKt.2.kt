package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes
import com.squareup.ui.preview.data.preview.previewSystemFontSize
import com.squareup.ui.preview.data.preview.SystemFontSize

/**
 * Runs once for each label that PreviewLabelParameterProvider supplies. Edits are dropped by the
 * empty onValueChange, so the field always shows "Input".
 */
@Composable
fun MarketTextFieldPreview(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  // Only this preview also passes a system font size, pinned to SystemFontSize.Default.
  MarketPreviewWrapper(
    previewSystemFontSize(systemFontSize = SystemFontSize.Default),previewMarketThemes()
  ) {
    PreviewMarketTextField(
      label = label,
      textFieldValue = TextFieldValue("Input"),
      onValueChange = {},
      enabled = true,
      style = marketStylesheet(MarketContext).fieldStyles.textFieldStyle
    )
  }
}

/**
 * The empty value shows the field with no input text, next to the filled previews.
 */
@Composable
fun MarketTextFieldPreviewEmpty(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    PreviewMarketTextField(
      label = label,
      textFieldValue = TextFieldValue(""),
      onValueChange = {},
      enabled = true,
      style = marketStylesheet(MarketContext).fieldStyles.textFieldStyle
    )
  }
}

@Composable
fun MarketTextFieldPreviewEnabled(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    // No enabled argument is passed, so this preview shows whatever default PreviewMarketTextField
    // uses.
    PreviewMarketTextField(
      label = label,
      textFieldValue = TextFieldValue("Input"),
      onValueChange = {},
      style = marketStylesheet(MarketContext).fieldStyles.textFieldStyle
    )
  }
}

@Composable
fun MarketTextFieldPreviewDisabled(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    PreviewMarketTextField(
      label = label,
      textFieldValue = TextFieldValue("Input"),
      onValueChange = {},
      enabled = false,
      style = marketStylesheet(MarketContext).fieldStyles.textFieldStyle
    )
  }
}
