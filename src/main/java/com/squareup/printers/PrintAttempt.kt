package com.squareup.printers

/** One try at sending a print job to a printer. */
class PrintAttempt {
  /** How the try ended. */
  enum class Result {
    SUCCESS,
    FAILURE,
  }
}
