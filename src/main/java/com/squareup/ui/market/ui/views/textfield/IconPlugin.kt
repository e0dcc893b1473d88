/*
 * Draws one drawable centered in a TextField's side slot and reports its size as the drawable's
 * intrinsic width plus a leading margin, cached until the drawable invalidates itself. Between
 * attach and detach the plugin is the drawable's callback, so redraw requests and animation frames
 * reach the text field's view and handler.
 */
package com.squareup.ui.market.ui.views.textfield

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.squareup.ui.mosaic.drawables.getCustomDrawable

/**
 * Generic side plugin for icons
 */
@Deprecated(
  "Mosaic is deprecated. Use Market. See go/mosaicDeprecation",
)
open class IconPlugin @JvmOverloads constructor(
  private val side: SidePlugin.Side,
  val drawable: Drawable,
  private val marginBefore: Int,
  @ColorInt tintColor: Int = Color.TRANSPARENT,
  tintColors: ColorStateList? = null
) : SidePlugin(), Drawable.Callback {

  constructor(
    context: Context,
    side: SidePlugin.Side,
    @DrawableRes drawableId: Int,
    @DimenRes marginBeforeDimenId: Int,
    @ColorInt tintColor: Int = Color.TRANSPARENT
  ) : this(
    side,
    context.getCustomDrawable(drawableId),
    context.resources.getDimensionPixelOffset(marginBeforeDimenId),
    tintColor
  )

  /**
   * Cleared by invalidateDrawable, so a drawable whose intrinsic width changes is measured again
   * on the next read of size.
   */
  private var cachedSize: SidePlugin.PluginSize? = null

  val size: SidePlugin.PluginSize
    get() = cachedSize ?: SidePlugin.PluginSize(side, drawable.intrinsicWidth, marginBefore).also {
      cachedSize = it
    }

  override fun measure(): SidePlugin.PluginSize {
    return size
  }

  override fun attach(textField: TextField) {
    super.attach(textField)

    // If we don't set visible, any animations defined in the drawable will be dropped.
    drawable.setVisible(true, true)
    drawable.callback = this
  }

  override fun detach(textField: TextField) {
    drawable.setVisible(false, false)
    drawable.callback = null
    super.detach(textField)
  }

  override fun onDraw(canvas: Canvas) {
    drawable.centerInBounds(drawingInfo.pluginRect)
    // Copying the field's state lets state-based tints, such as tintColors, follow the field.
    drawable.state = textField!!.drawableState
    drawable.draw(canvas)
  }

  override fun invalidateDrawable(who: Drawable) {
    cachedSize = null
    textField?.invalidate()
  }

  override fun scheduleDrawable(
    who: Drawable,
    what: Runnable,
    time: Long
  ) {
    // Without a handler, as when the field is not in a window, the frame is dropped.
    textField?.handler?.also { it.postAtTime(what, time) }
  }

  override fun unscheduleDrawable(
    who: Drawable,
    what: Runnable
  ) {
    textField?.handler?.also { it.removeCallbacks(what) }
  }

  init {
    // Transparent is the default and means no single tint; tintColors is applied after it, so it
    // wins when both are given.
    if (tintColor != Color.TRANSPARENT) drawable.setTint(tintColor)
    tintColors?.let { drawable.setTintList(it) }
  }
}

/** Gives this drawable its intrinsic size, centered in [rect]. */
private fun Drawable.centerInBounds(rect: Rect) {
  // For a rect centered at x 50 and an intrinsic width of 25, left is 50 - 12 = 38 and right is
  // 63.
  val left = rect.centerX() - intrinsicWidth / 2
  val top = rect.centerY() - intrinsicHeight / 2
  setBounds(left, top, left + intrinsicWidth, top + intrinsicHeight)
}
