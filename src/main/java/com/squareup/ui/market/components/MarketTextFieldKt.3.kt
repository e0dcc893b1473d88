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
 * Four previews cover two system font sizes, Default and Small, each with "Input" text and with
 * empty text. The label comes from PreviewLabelParameterProvider, giving one preview per label
 * value.
 */
@Composable
internal fun MarketTextFieldPreviewDefaultFontSize(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Default), previewMarketThemes()) {
    // A fixed value with a no-op onValueChange keeps the field static, so typing in an interactive
    // preview changes nothing.
    val value = TextFieldValue("Input")
    // The style is resolved inside the wrapper's content, so it comes from the stylesheet in
    // effect there.
    PreviewMarketTextField(
        label = label,
        textFieldValue = value,
        onValueChange = {},
        enabled = true,
        style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

@Composable
internal fun MarketTextFieldPreviewEmptyDefaultFontSize(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Default), previewMarketThemes()) {
    // Empty text shows how the field renders with a label but no input.
    val value = TextFieldValue("")
    PreviewMarketTextField(
        label = label,
        textFieldValue = value,
        onValueChange = {},
        enabled = true,
        style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

@Composable
internal fun MarketTextFieldPreviewSmallText(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Small), previewMarketThemes()) {
    val value = TextFieldValue("Input")
    PreviewMarketTextField(
        label = label,
        textFieldValue = value,
        onValueChange = {},
        enabled = true,
        style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

@Composable
internal fun MarketTextFieldPreviewEmptySmallText(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Small), previewMarketThemes()) {
    val value = TextFieldValue("")
    PreviewMarketTextField(
        label = label,
        textFieldValue = value,
        onValueChange = {},
        enabled = true,
        style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}
