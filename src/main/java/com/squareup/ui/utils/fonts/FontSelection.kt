package com.squareup.ui.utils.fonts

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.text.style.StyleSpan
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.themes.styleAsTheme
import com.squareup.ui.internal.utils.themes.withStyledAttributes

/**
 * This takes a text that could have one or more font styles (see [android.graphics.Typeface]),
 * and replaces them with a normal, bold and/or italic typefaces.
 *
 * @param fontFamily to load the typefaces from.
 * @param normalWeight the weight used for non-bold text.
 * @param boldWeight the weight used for bold text.
 */
class FontSelection(
  private val fontFamily: FontFamily,
  private val normalWeight: Int,
  private val boldWeight: Int
) {

  /**
   * Reads the font family and its normal and bold weights from the style [fontSelectionId].
   */
  constructor(
    context: Context,
    fontSelectionId: Int
  ) : this(Params(context, fontSelectionId))

  /**
   * Params resolves all three values in one pass and hands them on to the primary constructor.
   */
  private constructor(all: Params) : this(all.fontFamily, all.normalWeight, all.boldWeight)

  /**
   * Gets a typeface from the resolved resources, and returns it.
   *
   * @param style An int that has the [Typeface.BOLD] or [Typeface.ITALIC] flags set,
   * or [Typeface.NORMAL] for a regular style.
   */
  fun getFont(
    context: Context,
    style: Int
  ): Typeface {
    // Infix `and` binds tighter than `!=`, so this tests the masked bit. BOLD_ITALIC (3) sets both
    // flags.
    val bold = style and Typeface.BOLD != 0
    val italic = style and Typeface.ITALIC != 0

    // For example, normalWeight 400 and boldWeight 700 with BOLD_ITALIC give weight 700 in
    // Style.ITALIC.
    val weight = if (bold) boldWeight else normalWeight
    val fontStyle = if (italic) Style.ITALIC else Style.NORMAL

    return fontFamily.getFont(context, weight, fontStyle)
  }

  fun transform(
    context: Context,
    source: Spannable
  ): Spannable {
    // Spans are found on source but replaced on the copy, so the caller's Spannable keeps its
    // StyleSpans.
    return SpannableStringBuilder(source).apply {
      source.getSpans(0, source.length, StyleSpan::class.java)
          .forEach { span ->
            val start = source.getSpanStart(span)
            // The text is copied unchanged, so positions in source equal positions in the copy.
            val end = source.getSpanEnd(span)

            removeSpan(span)
            setSpan(
                ConcreteFontSpan(getFont(context, span.style)),
                start, end, 0
            )
          }
    }
  }

  /**
   * Measuring and drawing both use the typeface, so measured widths match the drawn glyphs.
   */
  private class ConcreteFontSpan(val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateMeasureState(paint: TextPaint) {
      updateDrawState(paint)
    }

    override fun updateDrawState(paint: TextPaint) {
      paint.typeface = typeface
    }
  }

  private class Params(
    context: Context,
    fontSelectionId: Int
  ) {
    lateinit var fontFamily: FontFamily

    var normalWeight: Int = 0
    var boldWeight: Int = 0

    init {
      val theme = context.styleAsTheme(fontSelectionId)
      theme.withStyledAttributes(R.styleable.FontSelection) {
        // If the attribute is missing, id 0 is passed to loadFromResource.
        val fontFamilyId = getResourceId(R.styleable.FontSelection_android_fontFamily, 0)
        fontFamily = FontFamily.loadFromResource(context, fontFamilyId)

        // A missing weight attribute defaults to 0.
        normalWeight = getInt(R.styleable.FontSelection_sqNormalWeight, 0)
        boldWeight = getInt(R.styleable.FontSelection_sqBoldWeight, 0)
      }
    }
  }
}
