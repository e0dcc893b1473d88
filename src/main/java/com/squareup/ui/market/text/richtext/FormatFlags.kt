package com.squareup.ui.market.text.richtext

import android.graphics.Typeface
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

/** Which formats the selection of a rich text has (see getFormatOfSelection). */
internal data class FormatFlags(
  val bold: Boolean,
  val italic: Boolean,
  val underline: Boolean,
  val link: Boolean,
  val bulletList: Boolean,
  val orderedList: Boolean
)

/** A new span that makes text bold. */
internal fun newBoldSpan(): CharacterStyle = StyleSpan(Typeface.BOLD)

/** A new span that makes text italic. */
internal fun newItalicSpan(): CharacterStyle = StyleSpan(Typeface.ITALIC)

/** A new span that underlines text. */
internal fun newUnderlineSpan(): CharacterStyle = UnderlineSpan()
