package com.squareup.container

import com.squareup.util.Strings

/**
 * The result follows whatever toString an implementer overrides.
 */
interface SquareLoggable {
  /** Returns [toString] with the Square package prefix stripped. */
  fun toLogString(): String = Strings.stripSquarePackage(toString())
}
