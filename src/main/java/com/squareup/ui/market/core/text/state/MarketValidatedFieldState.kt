package com.squareup.ui.market.core.text.state

import com.squareup.ui.model.resources.TextModel

/**
 * Class representing an immutable data object containing all the requested data needed for
 * rendering, context formatting, and validation of a field's state.
 *
 * This class is bare-bones, and helper classes to build this state are provided
 * in conjunction with [MarketFieldController] and its DSL.
 *
 * @param state the [MarketFieldState] that represents the source of truth for this field.
 * @param helperText An optional [TextModel] that can be used display context based helper text
 * and hints.
 * @param suggestion An optional [MarketFieldController.Suggestion] for the current state.
 * @param error An optional [TextModel] describing an error in the current state.
 * @param onTextChange a callback returning an immutable state for context based understanding of
 * validation and rendering of its state.
 */
data class MarketValidatedFieldState(
  val state: MarketFieldState,
  val helperText: TextModel<String>?,
  val suggestion: MarketFieldController.Suggestion?,
  val error: TextModel<String>?,
  val onTextChange: (MarketFieldState) -> Unit
)
