package com.squareup.util

/** Helpers for single characters. */
object Characters {
  /** True for the ASCII digits 0–9 only (not other scripts' digits). */
  @JvmStatic fun isLatinDigit(c: Char): Boolean = c in '0'..'9'
}
