/*
 * Wraps an Android Paint, anti-aliased by default, and in init sets square stroke caps even on a
 * passed-in Paint.
 */
package com.squareup.qrcodegenerator.custom.graphics.android

import android.graphics.Paint
import com.squareup.qrcodegenerator.custom.graphics.GraphicsPaint

class CanvasPaint(val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)) : GraphicsPaint {

  init {
    paint.strokeCap = Paint.Cap.SQUARE
  }

  override fun getColor(): Int = paint.color

  override fun setArgb(argb: Int) {
    paint.color = argb
  }
}
