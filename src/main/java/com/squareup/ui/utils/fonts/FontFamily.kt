/*
 * Parses a `font-family` XML resource into a per-style table that maps each weight to a font
 * resource id, then resolves typefaces from that table. The constructor walks every `font` child,
 * reads its style, weight and font attributes, and records the font id under its style and weight.
 * If a style and weight pair repeats, the later entry wins. The companion caches instances by
 * resource id, so each family is parsed once.
 */
package com.squareup.ui.utils.fonts

import android.content.Context
import android.graphics.Typeface
import android.util.SparseIntArray
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.utils.xml.visitXml
import java.util.EnumMap

private const val FONT_FAMILY_TAG = "font-family"

private const val FONT_TAG = "font"

private const val FONT_STYLE_ATTRIBUTE = "fontStyle"

private const val FONT_WEIGHT_ATTRIBUTE = "fontWeight"

private const val FONT_ATTRIBUTE = "font"

/**The parsed and loaded contents of a `font-family` resource.  */
class FontFamily private constructor(
  context: Context,
  fontFamilyId: Int
) {

  /**
   * Every Style entry gets its own SparseIntArray up front, so `weights[style]!!` cannot fail for
   * any Style.
   */
  private val weights: Map<Style, SparseIntArray> = Style.entries.associateWithTo(
      EnumMap<Style, SparseIntArray>(Style::class.java)) { SparseIntArray(5) }

  init {
    context.resources.visitXml(fontFamilyId) {
      visitRoot(FONT_FAMILY_TAG) {
        visitChildren(FONT_TAG) {
          // These are the defaults when an attribute is absent: NORMAL style, weight 0 and font id
          // 0.
          var style: Style = Style.NORMAL
          var weight = 0
          var fontId = 0

          visitStyledAttributes(
              context.theme, R.styleable.SQFontFamilyFont
          ) {
            when (name) {
              FONT_STYLE_ATTRIBUTE -> {
                style = styled.getInt(
                    R.styleable.SQFontFamilyFont_fontStyle,
                    Style.NORMAL.attributeValue
                )
                    .toStyle()
              }
              FONT_WEIGHT_ATTRIBUTE -> weight = styled.getInt(
                  R.styleable.SQFontFamilyFont_fontWeight, weight
              )
              FONT_ATTRIBUTE -> fontId = styled.getResourceId(
                  R.styleable.SQFontFamilyFont_font, 0
              )
            }
          }
          weights[style]!!
              .put(weight, fontId)
        }
      }
    }
  }

  /**
   * Loop through all declared `(weight, style, fontId)`.
   *
   * It will call [block] for each `weight`, `style` and `fontId` recorded
   * in xml, in no particular order.
   */
  fun forEachWeightAndStyle(block: (Int, Style, Int) -> Unit) {
    weights.forEach { (style, fontIds) ->
      (0 until fontIds.size()).forEach { i ->
        block.invoke(fontIds.keyAt(i), style, fontIds.valueAt(i))
      }
    }
  }

  fun getFont(
    context: Context,
    weight: Int,
    style: Style = Style.NORMAL
  ): Typeface {
    // SparseIntArray returns 0 for an undeclared weight. For example, asking for 500 when only 400
    // and 700 were declared yields id 0.
    val fromWeight = weights[style]!![weight]
    return com.squareup.ui.utils.fonts.getFont(context, fromWeight)!!
  }

  companion object {

    /**
     * The cache is keyed only by resource id, so the context from the first call is the one used
     * to parse the family.
     */
    private val fontFamilyCache = mutableMapOf<Int, FontFamily>()

    /**
     * Loads a `font-family` resource, caching the result by resource id.
     *
     * The file must be an Android xml `font-family` file.
     */
    fun loadFromResource(
      context: Context,
      fontFamilyId: Int
    ): FontFamily =
      fontFamilyCache.getOrPut(fontFamilyId) { FontFamily(context, fontFamilyId) }
  }

}

/**
 * `first` throws NoSuchElementException when the value matches no Style's attributeValue.
 */
private fun Int.toStyle(): Style = Style.entries
    .first { it.attributeValue == this }
