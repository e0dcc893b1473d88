package com.squareup.ui.mosaic.core

/**
 * A [DebugOutput] that collects the whole tree as text, two spaces an indent level, highlighted
 * lines marked with "> ". [toString] returns the text.
 */
class LongDebugOutput : DebugOutput {
  private val text = StringBuilder()
  private var level = 0

  override fun indent() {
    level++
  }

  override fun outdent() {
    level--
  }

  override fun print(text: String, highlighted: Boolean) {
    this.text.append(if (highlighted) "> " else "  ")
      .append("  ".repeat(level))
      .append(text)
      .append('\n')
  }

  override fun toString(): String = text.toString()
}
