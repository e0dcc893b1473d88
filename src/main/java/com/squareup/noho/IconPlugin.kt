/*
 * Draws a drawable on one side of a NohoEditRow after a fixed margin. Its width is the drawable's
 * intrinsic width. A nonzero tint is applied once at construction. measure always returns the same
 * PluginSize built in the initializer. The plugin is never clickable.
 */
package com.squareup.noho

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * Icon plugin for [NohoEditRow], drawn on the given side with the given margin
 * before it, optionally tinted.
 */
open class IconPlugin @JvmOverloads constructor(
  side: NohoEditRow.Side,
  val drawable: Drawable,
  marginBefore: Int,
  tintColor: Int = 0
) : NohoEditRow.Plugin {

  /**
   * Resolves the drawable and margin from resource ids before delegating to the primary
   * constructor.
   */
  constructor(
    context: Context,
    side: NohoEditRow.Side,
    drawableId: Int,
    marginBeforeId: Int,
    tintColor: Int = 0
  ) : this(
      side,
      context.getCustomDrawable(drawableId),
      context.resources.getDimensionPixelOffset(marginBeforeId),
      tintColor
  )

  init {
    // Zero means no tint, so a fully transparent tint colour cannot be requested.
    if (tintColor != 0) {
      drawable.setTint(tintColor)
    }
  }

  /**
   * Computed once, so later changes to the drawable's intrinsic width do not change the measured
   * size.
   */
  val size = NohoEditRow.PluginSize(
      side,
      drawable.intrinsicWidth,
      marginBefore
  )

  override fun attach(editText: NohoEditRow) {
  }

  override fun measure(editRect: Rect): NohoEditRow.PluginSize {
    return size
  }

  override fun onDraw(
    canvas: Canvas,
    drawingInfo: NohoEditRow.DrawingInfo
  ) {
    drawable.setBoundsIn(drawingInfo.pluginRect)
    drawable.draw(canvas)
  }

  override fun isClickable(): Boolean {
    return false
  }
}
