/*
 * Copies a validated field state onto Mosaic field models. For the text field and text area, it
 * copies the text state, an error flag and the change callback. For the accessories model, it
 * copies the helper text, the error and any suggestion.
 */
package com.squareup.ui.market.ui.mosaic.field

import com.squareup.ui.market.core.text.state.MarketValidatedFieldState

/**
 * Binds an api-friendly [MarketValidatedFieldState] to an editable text Mosaic [MarketTextField]
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaicDeprecation")
fun MarketTextField.Model<*>.useTextState(state: MarketValidatedFieldState) {
  fieldState = state.state
  // The field gets only an error flag, true whenever an error is present. The error itself is
  // shown through the accessories binding.
  isError = state.error != null
  onChange = state.onTextChange
}

/**
 * Binds an api-friendly [MarketValidatedFieldState] to a multi-line [MarketTextArea]
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaicDeprecation")
fun MarketTextArea.Model<*>.useTextState(state: MarketValidatedFieldState) {
  fieldState = state.state
  isError = state.error != null
  onChange = state.onTextChange
}

/**
 * Binds an api-friendly [MarketValidatedFieldState] to a [MarketFieldAccessories]
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaicDeprecation")
fun MarketFieldAccessories.Model<*>.useTextState(state: MarketValidatedFieldState) {
  helper = state.helperText
  error = state.error
  // With no suggestion, the model's info and action are left as they were.
  state.suggestion?.let { suggestion ->
    info = suggestion.text
    val actionText = suggestion.actionText
    val actionHandler = suggestion.actionHandler
    // An action is added only when both the text and the handler are present. A suggestion with
    // text but no handler shows info alone.
    if (actionText != null && actionHandler != null) {
      // The lambda reads state.state when the action runs, not when it is bound.
      action(actionText) { actionHandler.invoke(state.state) }
    }
  }
}
