/*
 * Renders a SeekBar for picking a hue, with a gradient track read from a color resource array and
 * a thumb recolored to the chosen hue. Model carries the hue and an optional callback, and its
 * createViewRef yields a Ref. The Ref builds the SeekBar once in createView. On each bind, doBind
 * pushes the hue into the progress and the thumb color, but only when the hue changed. It then
 * installs a fresh listener that reports only user-driven moves through the latest model's
 * callback.
 */
package com.squareup.ui.market.ui.mosaic.colorpicker

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.SeekBar
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.ui.views.colorpicker.ThumbDrawable
import com.squareup.ui.market.ui.views.colorpicker.createThumbDrawable
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew

/**
 * A horizontal range slider that allows users to select a hue value. Constrained to the View
 * it's provided in, displays the rainbow of colors as a gradient.
 */
object MarketHueSlider {
  /**
   * Slider progress is the hue in degrees, so the useful range is 0 to 360, matching the SeekBar
   * max set in createView.
   */
  data class Model<P>(
      override val params: P,
      val hue: Int,
      val onHueChanged: ((Int) -> Unit)? = null,
  ) : StandardUiModel<SeekBar, P>() {
    override fun createViewRef(context: Context): ViewRef<Model<P>, SeekBar> = Ref(context)
  }

  class Ref<P>(context: Context) : StandardViewRef<MarketHueSlider.Model<P>, SeekBar>(context) {
    /**
     * Created once per Ref and shared by two steps: createView installs it as the thumb, and
     * doBind recolors it, so color changes show on the displayed thumb.
     */
    private val thumbDrawable: ThumbDrawable = createThumbDrawable(context)

    override fun createView(context: Context, model: MarketHueSlider.Model<P>): SeekBar {
      val seekBar = SeekBar(context)
      seekBar.setPadding(0, 0, 0, 0)
      seekBar.splitTrack = false
      seekBar.layoutParams = ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT,
      )
      // Progress maps one to one onto hue degrees, for example dragging to 120 reports hue 120.
      seekBar.max = 360

      // The resource colors are spread evenly from the left edge to the right edge of the track.
      val progressDrawable =
          GradientDrawable(
              GradientDrawable.Orientation.LEFT_RIGHT,
              getHueSliderGradientColors(context),
          )
      progressDrawable.cornerRadius =
          seekBar.resources.getDimension(R.dimen.market_color_picker_corner_radius)
      // Gives the track drawable an intrinsic size taken from dimension resources.
      progressDrawable.setSize(
          seekBar.resources.getDimensionPixelSize(R.dimen.market_color_picker_width),
          seekBar.resources.getDimensionPixelSize(R.dimen.market_color_picker_hue_slider_height),
      )
      seekBar.setProgressDrawable(progressDrawable)
      seekBar.setThumb(thumbDrawable)
      return seekBar
    }

    /**
     * Reads every entry of the resource array as a color, using 0 for entries that cannot be read
     * as one, then recycles the TypedArray once the colors are copied out.
     */
    private fun getHueSliderGradientColors(context: Context): IntArray {
      val gradientTypedArray = context.resources.obtainTypedArray(R.array.market_hue_slider_gradient_colors)
      val colors = (0..<gradientTypedArray.length())
          .map {
            gradientTypedArray.getColor(it, 0)
          }
          .toIntArray()
      gradientTypedArray.recycle()
      return colors
    }

    override val children: Sequence<Ref<P>> = emptySequence()

    override fun doBind(
      oldModel: MarketHueSlider.Model<P>?,
      newModel: MarketHueSlider.Model<P>,
    ) {
      super.doBind(oldModel, newModel)
      // Runs on the first bind or when the hue differs. For example, hue 240 sets progress 240 and
      // colors the thumb HSV(240, 1, 1), which is fully saturated, full-brightness blue.
      ifChangedOrNew(oldModel?.hue, newModel.hue) {
        androidView.progress = newModel.hue
        thumbDrawable.setColor(Color.HSVToColor(floatArrayOf(newModel.hue.toFloat(), 1f, 1f)))
      }

      // Replaced on every bind so the closure always calls the newest model's callback. The
      // fromUser check keeps the programmatic progress set above from being echoed back as a user
      // change.
      androidView.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, hue: Int, fromUser: Boolean) {
          if (fromUser) {
            newModel.onHueChanged?.invoke(hue)
          }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
      })
    }
  }
}
