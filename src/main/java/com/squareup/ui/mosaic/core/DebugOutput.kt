/*
 * Receives indented, optionally highlighted lines of text for debug printing.
 */
package com.squareup.ui.mosaic.core

public interface DebugOutput {
  public fun indent()
  public fun outdent()
  public fun print(
    text: String,
    highlighted: Boolean = false
  )
}
