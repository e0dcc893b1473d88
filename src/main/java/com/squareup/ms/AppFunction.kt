/*
 * Maps integer function ids to named app functions.
 */
package com.squareup.ms

import kotlin.jvm.JvmStatic

enum class AppFunction(val value: Int) {
  VALUE_NOT_SUPPORTED(0),
  SECURE_SESSION(1),
  CARD_NOT_PRESENT(2),
  EMBEDDED_CARD_READER(3);

  companion object {
    @JvmStatic
    fun fromInteger(value: Int): AppFunction {
      // An unknown id such as 7 falls back to VALUE_NOT_SUPPORTED.
      return entries.firstOrNull { it.value == value } ?: VALUE_NOT_SUPPORTED
    }
  }
}
