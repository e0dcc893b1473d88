package com.squareup.card.entry.validators

/** Checks one card entry field as it is typed: whether the text can still be valid, and whether it is complete. */
internal interface InputValidator {
  fun isValid(text: String): Boolean

  fun isComplete(text: String): Boolean
}
