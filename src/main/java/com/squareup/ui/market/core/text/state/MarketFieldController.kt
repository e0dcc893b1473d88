package com.squareup.ui.market.core.text.state

import com.squareup.ui.model.resources.TextModel

/**
 * A class allowing for synchronous updates of a [MarketFieldState] and context based
 * validation of that state.
 */
class MarketFieldController<T>(
  var updateLambda: (MarketFieldState) -> Unit = {}
) {
  /**
   * Exposed helper text that can be overwritten from uses of this UI.
   */
  var helperText: TextModel<String>? = null

  // When null, validate reports no error.
  private var errorLambda: ((MarketFieldState, T) -> TextModel<String>?)? = null

  private var suggestionLambda: ((MarketFieldState, T) -> Suggestion?)? = null

  private var scrubLambda: ((MarketFieldState) -> MarketFieldState)? = null

  /**
   * Exposed method for updating the field state.
   */
  fun update(newState: MarketFieldState) {
    updateLambda(newState)
  }

  /**
   * Method for constructing an immutable [MarketValidatedFieldState] with context based validations
   * of that state encoded into the state object as well.
   */
  fun validate(textState: MarketFieldState, state: T): MarketValidatedFieldState =
    MarketValidatedFieldState(
        state = textState,
        helperText = helperText,
        suggestion = suggestionLambda?.invoke(textState, state),
        error = errorLambda?.invoke(textState, state),
        onTextChange = this::textChanged
    )

  /**
   * DSL for a suggestion buillder without additional data to be passed in.
   *
   * This is delegated over to the other [suggestion] with a lambda that ignores the
   * additional data.
   */
  fun suggestion(block: (MarketFieldState) -> Suggestion?) = suggestion { state, _ -> block(state) }

  /**
   * DSL for a suggestion builder with additional data to be passed in.
   *
   * This DSL can be chained multiple times and will chain returns of [null] (the ability to
   * display logic elsewhere in the chain) until the first non-null return value.
   */
  fun suggestion(
    block: (MarketFieldState, T) -> Suggestion?
  ) {
    // A local copy captures the previous chain; reading the property inside the lambda would see
    // the new chain and call itself forever.
    val suggestionLambda = suggestionLambda

    // Earlier builders win; a later builder is asked only when every earlier one returned null.
    this.suggestionLambda = if (suggestionLambda != null) {
      { currentText, state -> suggestionLambda(currentText, state) ?: block(currentText, state) }
    } else {
      block
    }
  }

  /**
   * DSL for an error builder without additional data to be passed in.
   *
   * This is delegated over to the other [error] with a lambda that ignores the additional data.
   */
  fun error(block: (MarketFieldState) -> TextModel<String>?) = error { state, _ -> block(state) }

  /**
   * DSL for an error builder with additional data to be passed in.
   *
   * Calling this again replaces the previously set error builder.
   */
  fun error(block: (MarketFieldState, T) -> TextModel<String>?) {
    // Unlike suggestion, this replaces any earlier builder instead of chaining.
    errorLambda = block
  }

  /**
   * Class representing a suggestion for common problems found in a context based input system.
   *
   * @param text the [TextModel] to be shown as a suggestion back to the user.
   * @param actionText An optional [TextModel] show as a clickable object to prompt an action upon.
   * @param actionHandler An optional callback receiving the [MarketFieldState] for the action.
   */
  open class Suggestion(
    val text: TextModel<String>,
    val actionText: TextModel<String>? = null,
    val actionHandler: ((MarketFieldState) -> Unit)? = null
  )

  /**
   * DSL used to allow for a state transformation before delegating out the state to any
   * write callbacks.
   */
  fun scrub(block: (MarketFieldState) -> MarketFieldState) {
    /**
     * Replaces any earlier scrub; only one transform is applied.
     */
    scrubLambda = block
  }

  // Handed out as onTextChange by validate, so edits from the field pass through scrub before
  // reaching updateLambda.
  internal fun textChanged(newState: MarketFieldState) {
    // With no scrub set, the state is forwarded unchanged.
    val scrubbedState = scrubLambda?.invoke(newState) ?: newState
    update(scrubbedState)
  }
}
