package com.squareup.ui.market.ui.views.colorpicker

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.doOnceWhenMeasured

/**
 * MarketColorPickerPalette manages a view that handles color management - providing a mechanism
 * for the user to select a saturation and brightness value for the color as well as displaying
 * the currently selected hue.
 *
 * Changes to the selection are reported through [onSaturationChanged] and [onBrightnessChanged],
 * and a parent updates the palette to reflect the selected hue using [hue].
 */
@Deprecated(
  "Mosaic is deprecated. Use Market. See go/mosaicDeprecation",
)
class MarketColorPickerPalette(context: Context): FrameLayout(context) {
  
  var onSaturationChanged: ((Float) -> Unit)? = null
  var onBrightnessChanged: ((Float) -> Unit)? = null

  private val palette: ImageView
  private val paletteSaturationDrawable: GradientDrawable
  private val thumbDrawable: ThumbDrawable
  private val thumb: ImageView

  var saturation: Float
    // Saturation is the x axis of view, so we read it back by looking for a position relative
    // to the palette view
    get() = if (thumb.width == 0) {
      // Before the thumb has been laid out there is no position to read, so the value defaults to
      // 1, matching the initial values set in init.
      1f
    } else {
      // Saturation is the thumb center over the palette width, e.g. a center at 50 in a 200 px
      // wide view gives 0.25.
      thumb.getCenterX() / width
    }
    set(newSaturation) {
      updateThumb(saturation = newSaturation)
    }

  var brightness: Float
    // Brightness is the y axis of view, so we read it back by looking for a position relative
    // to the palette view and subtracting that number from 1 (since Y is measured from the top
    // in android view coords)
    get() = if (thumb.height == 0) {
      1f
    } else {
      // For example, a center at 25 in a 100 px tall view gives 1 - 0.25 = 0.75.
      1f - (thumb.getCenterY() / height)
    }
    set(newValue) {
      updateThumb(brightness = newValue)
    }

  var hue: Int = 0
    // Hue is set from outside; the thumb and the palette are updated to match it
    set(newHue) {
      field = newHue

      updateThumb(hue = newHue, updateLocation = true)

      // The saturation gradient of the palette runs from white to the fully saturated hue
      paletteSaturationDrawable.colors = intArrayOf(
        Color.WHITE,
        Color.HSVToColor(floatArrayOf(newHue.toFloat(), 1.0f, 1.0f))
      )
    }

  private fun updateThumb(
    hue: Int? = null,
    saturation: Float? = null,
    brightness: Float? = null,
    updateLocation: Boolean = true
  ) {
    /**
     * We wait until the view has been measured before running the callback, since we need to read
     * details including the position of other views in order to compute new positions for the
     * thumb
     */
    doOnceWhenMeasured {
      // Any value not passed in is read back from the thumb's current position, and only once the
      // view has been measured.
      val currentHue = hue?.toFloat() ?: this.hue.toFloat()
      val currentSaturation = saturation ?: this.saturation
      val currentBrightness = brightness ?: this.brightness

      val currentColor = Color.HSVToColor(
        floatArrayOf(
          currentHue,
          currentSaturation,
          currentBrightness
        )
      )

      thumbDrawable.setColor(currentColor)

      if (updateLocation) {
        // This offsets by half the thumb so its center sits on the value. For example, a 200 px
        // width, saturation 0.25 and a 20 px thumb give x = 50 - 10 = 40.
        val positionX: Float = width * currentSaturation - (thumb.width / 2f)
        // For example, a 100 px height, brightness 0.75 and a 20 px thumb give y = 100 - 75 - 10 =
        // 15, which puts the center at 25.
        val positionY: Float = height - height * currentBrightness - (thumb.height / 2f)

        thumb.x = positionX
        thumb.y = positionY
      }
    }
  }

  private fun View.getCenterX(): Float = (width / 2f) + x
  private fun View.setCenterX(value: Float) {
    x = value - (width / 2f)
  }

  private fun View.getCenterY(): Float = (height / 2f) + y
  private fun View.setCenterY(value: Float) {
    y = value - (height / 2f)
  }

  init {
    palette =
      ImageView(context).apply {
        setImageResource(R.drawable.color_palette)
        scaleType = ImageView.ScaleType.FIT_XY
        adjustViewBounds = true
      }

    addView(palette, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))

    val paletteDrawable = palette.drawable as LayerDrawable

    paletteSaturationDrawable = paletteDrawable
      .findDrawableByLayerId(R.id.market_color_palette_saturation) as GradientDrawable

    thumbDrawable = createThumbDrawable(context)

    thumb =
      ImageView(context).apply {
        setImageDrawable(thumbDrawable)
      }

    addView(thumb, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

    layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    // These go through updateThumb, so the thumb is placed only after the first measurement.
    this.saturation = 1f
    this.brightness = 1f

    setOnTouchListener(OnTouchListener { _, event ->
      when (event.actionMasked) {
        MotionEvent.ACTION_DOWN,
        MotionEvent.ACTION_MOVE -> {
          // Clamping keeps the thumb center inside the view, so the read-back saturation and
          // brightness stay within 0..1.
          val x = event.x.coerceIn(0f, width.toFloat())
          val y = event.y.coerceIn(0f, height.toFloat())

          thumb.setCenterX(x)
          thumb.setCenterY(y)

          // The thumb has already been moved to the touch point, so only its color is refreshed.
          // The new values are read back from that position.
          updateThumb(updateLocation = false)

          onSaturationChanged?.invoke(saturation)
          onBrightnessChanged?.invoke(brightness)

          // 'Consume' the event.
          return@OnTouchListener true
        }
      }

      // Other actions, such as up and cancel, are not consumed.
      return@OnTouchListener false
    })
  }
}
