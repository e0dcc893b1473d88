/*
 * Draws a wrapped drawable only where a mask drawable has coverage. It draws the mask into an
 * offscreen layer, then composites the delegate over it with SRC_IN. onBoundsChange must run
 * before draw, since it sets the layer rectangle and the mask's bounds.
 */
package com.squareup.ui.mosaic.drawables

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.squareup.ui.internal.utils.drawables.DrawableWrapper
import org.xmlpull.v1.XmlPullParser

/**
 * This drawable applies a mask on a PorterDuff SRC_IN mode on the delegate drawable.
 */
internal class MaskedDrawable(delegate: Drawable, val mask: Drawable) :
    DrawableWrapper(delegate) {
  /**
   * SRC_IN keeps delegate pixels only where the mask below is non-transparent, scaled by the
   * mask's alpha.
   */
  private val basePaint = Paint().apply {
    xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
  }

  private lateinit var boundsF: RectF

  override fun inflate(
    r: Resources,
    parser: XmlPullParser,
    attrs: AttributeSet,
    theme: Resources.Theme?
  ): Nothing {
    TODO("XML inflation not supported. Use code.")
  }

  override fun onBoundsChange(bounds: Rect) {
    super.onBoundsChange(bounds)
    boundsF = RectF(bounds)
    mask.bounds = bounds
  }

  override fun draw(canvas: Canvas) {
    canvas.saveLayer(boundsF, null)
    mask.draw(canvas)
    canvas.saveLayer(boundsF, basePaint)
    delegate.draw(canvas)
    // The inner restore composites the delegate onto the mask layer; the outer one composites the
    // masked result onto the canvas.
    canvas.restore()
    canvas.restore()
  }
}
