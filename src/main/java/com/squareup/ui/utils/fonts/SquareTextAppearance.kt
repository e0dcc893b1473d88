package com.squareup.ui.utils.fonts

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.themes.withStyledAttributes

/**
 * Supports text styling including for [FontSelection] fonts.
 */
data class SquareTextAppearance(
  val fontSelection: FontSelection?,
  val textStyle: Int,
  val textSize: Float,
  val textColor: ColorStateList? = null,
  val textAllCaps: Boolean = false,
  val letterSpacing: Float = 0f,
  // deprecated, applied if fontSelection cannot be loaded
  val legacyFontId: Int = 0,
  val lineHeight: Float = 0f
) {
  /**
   * A font from fontSelection wins. legacyFontId is tried only when that yields null. Null is
   * returned when neither gives a font, and setTextAppearance then leaves the TextView's typeface
   * as it is.
   */
  fun getTypeface(context: Context): Typeface? {
    val fontSelectionFont = fontSelection?.getFont(context, textStyle)
    return if (fontSelectionFont != null) {
      fontSelectionFont
    } else if (legacyFontId != 0) {
      getFont(context, legacyFontId)
    } else {
      null
    }
  }

  companion object {
    /**
     * Loads a SquareTextAppearance.
     *
     * Supported attributes:
     *
     *  - sqFontSelection - The font selection, used with textStyle to choose the typeface.
     *  - android:textStyle - Used to choose the appropriate weight for the fontSelection.
     *  - android:textSize - Text size in pixels.
     *  - android:textColor - Set as-is as a color state list.
     *  - android:textAllCaps - Set as-is.
     *  - android:letterSpacing - Set as-is
     *  - fontFamily - Retrieves the old Font, used when no fontSelection font is
     *   available. Resets textStyle to 0.
     *  - sqLineHeight - Defaults to the text size.
     *
     */
    fun loadFromStyle(
      context: Context,
      @StyleRes appearanceId: Int
    ): SquareTextAppearance {
      // With no attrs, every value comes from the appearanceId style alone.
      return loadFromStyle(context, null, appearanceId)
    }

    /**
     * Loads a SquareTextAppearance.
     *
     * Supported attributes:
     *
     *  - sqFontSelection - The font selection, used with textStyle to choose the typeface.
     *  - android:textStyle - Used to choose the appropriate weight for the fontSelection.
     *  - android:textSize - Text size in pixels.
     *  - android:textColor - Set as-is as a color state list.
     *  - android:textAllCaps - Set as-is.
     *  - android:letterSpacing - Set as-is
     *  - fontFamily - Retrieves the old Font, used when no fontSelection font is
     *   available. Resets textStyle to 0.
     *  - sqLineHeight - Defaults to the text size.
     *
     */
    fun loadFromStyle(
      context: Context,
      attrs: AttributeSet?,
      @StyleRes appearanceId: Int
    ): SquareTextAppearance {
      return context.withStyledAttributes(
        attrs, R.styleable.ExtraTextAppearance,
        0, appearanceId
      ) {
        val fontSelectionId =
          getResourceId(R.styleable.ExtraTextAppearance_sqFontSelection, 0)
        // A resource id of 0 means the attribute is absent, so no FontSelection is built.
        val fontSelection = if (fontSelectionId != 0) {
          FontSelection(context, fontSelectionId)
        } else {
          null
        }
        val textStyle = getInt(R.styleable.ExtraTextAppearance_android_textStyle, 0)
        // Rounded to whole pixels. A missing attribute reads 0 here, but the appearance gets NaN so
        // that no size is applied.
        val textSize = getDimensionPixelSize(R.styleable.ExtraTextAppearance_android_textSize, 0)
        val legacyFontId =
          getResourceId(R.styleable.ExtraTextAppearance_android_fontFamily, 0)
        val legacyLoaded = legacyFontId != 0
        SquareTextAppearance(
          fontSelection = fontSelection,
          legacyFontId = legacyFontId,
          // Because if a legacy font is selected, then it's intended to override any
          // triplet.
          textStyle = if (legacyLoaded) {
            // A fontSelection that is also set is still tried first in getTypeface, but it is now
            // asked for style 0.
            0
          } else textStyle,
          textSize = if (hasValue(R.styleable.ExtraTextAppearance_android_textSize)) textSize.toFloat() else Float.NaN,
          textColor = getColorStateList(R.styleable.ExtraTextAppearance_android_textColor),
          textAllCaps = getBoolean(R.styleable.ExtraTextAppearance_android_textAllCaps, false),
          letterSpacing = getFloat(R.styleable.ExtraTextAppearance_android_letterSpacing, 0f),
          lineHeight = getDimension(R.styleable.ExtraTextAppearance_sqLineHeight, textSize.toFloat())
        )
      }
    }
  }
}
