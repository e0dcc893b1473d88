package com.squareup.ui.market.components.internal

import com.squareup.ui.market.core.components.error.ErrorState

/**
 * A link text validator that never returns an error state.
 */
internal object NoErrorStateValidator : (String) -> ErrorState {
  /**
   * Every input, including an empty string, yields ErrorState.None.
   */
  override fun invoke(text: String): ErrorState {
    return ErrorState.None
  }
}
