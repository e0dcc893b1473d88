package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.squareup.ui.market.core.text.state.MarketFieldState
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.market.text.asMarketFieldState
import com.squareup.ui.market.text.asTextFieldValue
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes
import com.squareup.ui.preview.data.preview.previewSystemFontSize
import com.squareup.ui.preview.data.preview.SystemFontSize

/**
 * Renders the error state once for each label the provider supplies; a null label shows the
 * labelless field.
 */
@Composable
public fun MarketTextFieldPreviewError(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String?
) {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Default), previewMarketThemes()) {
    PreviewMarketTextField(
      label = label,
      TextFieldValue("Input"),
      onValueChange = {},
      error = true,
      enabled = true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

@Composable
private fun PreviewMarketTextField(
  label: String?,
  textFieldValue: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  enabled: Boolean = true,
  error: Boolean = false,
  style: MarketTextFieldStyle = MarketContext.marketStylesheet().textFieldStyle()
) {
  // A null label falls back to the labelless field, which gets a fixed "Preview" hint so it still
  // shows something.
  if (label != null) {
    MarketTextField(
      label = label,
      value = textFieldValue,
      onValueChange = onValueChange,
      enabled = enabled,
      isError = error,
      style = style
    )
  } else {
    MarketLabellessTextField(
      value = textFieldValue,
      onValueChange = onValueChange,
      hint = "Preview",
      enabled = enabled,
      isError = error,
      style = style
    )
  }
}

@Composable
private fun PreviewMarketTextField(
  label: String,
  fieldState: MarketFieldState,
  onFieldStateChange: (MarketFieldState) -> Unit,
  enabled: Boolean = true,
  error: Boolean = false,
  style: MarketTextFieldStyle = MarketContext.marketStylesheet().textFieldStyle()
) {
  val textFieldValue = fieldState.asTextFieldValue()
  // Keyed on the callback, so the same wrapper lambda is reused across recompositions until a new
  // callback arrives.
  val onTextChange: (TextFieldValue) -> Unit = remember(onFieldStateChange) {
    { value: TextFieldValue ->
      onFieldStateChange(value.asMarketFieldState())
    }
  }

  // The label here is non-null, so this call always takes the labelled MarketTextField branch.
  PreviewMarketTextField(
    label = label,
    textFieldValue = textFieldValue,
    onValueChange = onTextChange,
    enabled = enabled,
    error = error,
    style = style
  )
}
