/*
 * Flattens rendered rows into one plain string, turning each NewLine row into a line break.
 */
@file:JvmName("RenderedRowsKt")

package com.squareup.printers

public fun RenderedRows.getTextContent(): String =
  rows.joinToString("") {
    when (it) {
      is Row.StyledRow -> (it).text
      is Row.RawChars -> (it).chars
      Row.NewLine -> "\n"
    }
  }
