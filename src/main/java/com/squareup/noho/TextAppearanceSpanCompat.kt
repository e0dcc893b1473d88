package com.squareup.noho

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextPaint
import android.text.style.TextAppearanceSpan

import com.squareup.marketfont.MarketUtils
import com.squareup.ui.utils.fonts.SquareTextAppearance

/**
 * Same as [TextAppearanceSpan], but sets the optimal paint flags for text drawing, and allows
 * specifying of a custom ColorStateList (which is needed because the TextAppearanceSpan's implicit
 * ColorStateList is not exposed publicly.)
 */
internal class TextAppearanceSpanCompat constructor(
  val context: Context,
  appearanceId: Int,
  private val colorList: ColorStateList? = null
) : TextAppearanceSpan(context, appearanceId) {
  private val appearance: SquareTextAppearance = SquareTextAppearance.loadFromStyle(
      context,
      appearanceId
  )

  /**
   * An explicit colorList takes precedence over the color from the text appearance.
   */
  private val effectiveColorList: ColorStateList?
    get() = colorList ?: appearance.textColor

  override fun updateMeasureState(paint: TextPaint) {
    super.updateMeasureState(paint)
    // The typeface is set after super, so it replaces whatever TextAppearanceSpan applied.
    paint.typeface = appearance.getTypeface(context)
    MarketUtils.configureOptimalPaintFlags(paint)
  }

  override fun updateDrawState(ds: TextPaint) {
    super.updateDrawState(ds)

    // When neither color list exists, the color left by super stays in place.
    effectiveColorList?.let { colorList ->
      val color = colorList.getColorForState(ds.drawableState, colorList.defaultColor)
      ds.color = color
    }
  }
}
