package com.squareup.ui.market.ui.views.colorpicker

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.ColorUtils
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.drawables.DrawableWrapper

/**
 * Used to represent the thumb in the palette view - a circled color surrounded by a border which
 * switches colors based on the overlaid color to keep itself visible.
 */
class ThumbDrawable(thumbDrawable: Drawable) : DrawableWrapper(thumbDrawable) {
  /**
   * The wrapped drawable must be a LayerDrawable holding both layer ids. Otherwise construction
   * throws.
   */
  private val filled: Drawable =
    (thumbDrawable as LayerDrawable).findDrawableByLayerId(R.id.market_color_picker_thumb_filled)
  private val border: Drawable =
    (thumbDrawable as LayerDrawable).findDrawableByLayerId(R.id.market_color_picker_thumb_border)

  /**
   * Sets the color of the thumb, along with maintaining the appropriate border color to maintain
   * visibility
   */
  fun setColor(color: Int) {
    filled.setTint(color)

    // The fill color is the background passed to calculateContrast. The color picks the border
    // that stays readable against the fill.
    border.setTint(
      if (ColorUtils.calculateContrast(Color.WHITE, color) >= MINIMUM_COLOR_CONTRAST_RATIO) {
        // white is used when it contrasts enough with the fill
        Color.WHITE
      } else {
        // otherwise black is used
        Color.BLACK
      }
    )
  }

  private companion object {
    /**
     * This is the WCAG AA contrast ratio for normal text.
     */
    private const val MINIMUM_COLOR_CONTRAST_RATIO = 4.5
  }
}

/**
 * A new [ThumbDrawable] over its own copy of the thumb's layers, so each thumb is tinted alone.
 */
fun createThumbDrawable(context: Context): ThumbDrawable =
  ThumbDrawable(
    checkNotNull(AppCompatResources.getDrawable(context, R.drawable.market_color_picker_thumb))
      .mutate()
  )
