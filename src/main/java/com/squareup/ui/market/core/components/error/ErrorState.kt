package com.squareup.ui.market.core.components.error

/** Whether a component shows an error, and the message it gives, if any. */
sealed class ErrorState {
  /** No error. */
  object None : ErrorState()

  /** An error, with [errorMessage] to show, or null for the component's generic one. */
  data class Error(val errorMessage: String? = null) : ErrorState()
}
