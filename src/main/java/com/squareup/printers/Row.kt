/*
 * Models a printable row as styled text, raw characters, or a line break.
 */
package com.squareup.printers

internal sealed class Row {
  data class StyledRow(
    val text: String,
    val styles: Set<Style>,
    val fontSize: FontSize = FontSize.NORMAL
  ) : Row()

  data class RawChars(val chars: String) : Row()

  data object NewLine : Row()
}
