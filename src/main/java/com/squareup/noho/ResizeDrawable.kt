package com.squareup.noho

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import com.squareup.sdk.mobilepayments.builder.R

import org.xmlpull.v1.XmlPullParser

import kotlin.math.roundToInt

/**
 * A [Drawable] that wraps a delegate and sets a fixed intrinsic size.
 *
 * If you want to tell Android how big your drawable lies out, use this.
 *
 * Note: the bounds of this Drawable must be tightly wrapped around the content of the delegate
 * drawable, or the delegate's bounds must match (or exceed) its internal intrinsic dimensions.
 * Or else the drawable will be clipped.
 */
internal class ResizeDrawable() : DrawableWrapper() {
  private var width: Int = 0
  private var height: Int = 0
  private var scale: Boolean = false

  constructor(
    delegate: Drawable,
    width: Int,
    height: Int,
    scale: Boolean = false
  ) : this() {
    // The delegate is mutated so that setting its bounds and state does not change other drawables
    // that share its constant state.
    this.delegate = delegate.mutate()
    this.width = width
    this.height = height
    this.scale = scale
  }

  override fun inflate(
    resources: Resources,
    parser: XmlPullParser,
    attrs: AttributeSet,
    maybeTheme: Resources.Theme?
  ) {
    // With no theme supplied, a fresh one is used so the styled attributes can still be resolved.
    val theme = maybeTheme ?: resources.newTheme()
    val a = theme.obtainStyledAttributes(attrs, R.styleable.NohoResizeDrawable, 0, 0)
    try {
      val drawableResource = a.getResourceId(R.styleable.NohoResizeDrawable_android_drawable, 0)
      delegate = resources.getCustomDrawable(a.javaClass.classLoader!!, drawableResource, theme)
      // A missing width or height reads as 0, and that becomes the intrinsic size.
      width = a.getDimensionPixelSize(R.styleable.NohoResizeDrawable_android_width, 0)
      height = a.getDimensionPixelSize(R.styleable.NohoResizeDrawable_android_height, 0)
    } finally {
      // Recycled in finally so the TypedArray is released even if the drawable lookup throws.
      a.recycle()
    }
  }

  override fun getIntrinsicWidth(): Int {
    return width
  }

  override fun getIntrinsicHeight(): Int {
    return height
  }

  override fun onBoundsChange(bounds: Rect) {
    if (scale) {
      // The bounds are mapped into the delegate's own size. For example, with a 48px delegate and
      // a width of 24, scaleX is 2, so bounds 0..24 become 0..48. The 0.5 canvas scale in draw
      // brings them back.
      val scaleX = delegate.intrinsicWidth.toFloat() / width
      val scaleY = delegate.intrinsicHeight.toFloat() / height
      delegate.setBounds(
          (bounds.left * scaleX).roundToInt(),
          (bounds.top * scaleY).roundToInt(),
          (bounds.right * scaleX).roundToInt(),
          (bounds.bottom * scaleY).roundToInt()
      )
    } else {
      // Without an intrinsic size of our own, keep the delegate at its intrinsic size
      // and center it within the provided bounds.
      if (intrinsicWidth == -1 && intrinsicHeight == -1) {
        // An intrinsic size of -1 on both axes means no size of our own. For example, with bounds
        // 100 wide and a delegate 60 wide, the inset is 20 and the delegate spans 20..80.
        val insetX = (bounds.width() - delegate.intrinsicWidth) / 2
        val insetY = (bounds.height() - delegate.intrinsicHeight) / 2
        delegate.setBounds(
            insetX,
            insetY,
            insetX + delegate.intrinsicWidth,
            insetY + delegate.intrinsicHeight
        )
      } else {
        super.onBoundsChange(bounds)
      }
    }
  }

  override fun draw(canvas: Canvas) {
    // Restoring to this count keeps the scale from leaking into whatever draws after us.
    val save = canvas.save()
    if (scale) {
      // This is the inverse of the factors in onBoundsChange, so the delegate renders at width x
      // height.
      val scaleX = width.toFloat() / delegate.intrinsicWidth
      val scaleY = height.toFloat() / delegate.intrinsicHeight
      canvas.scale(scaleX, scaleY)
    }
    super.draw(canvas)
    canvas.restoreToCount(save)
  }

  internal companion object {
    /**
     * Returns a drawable rendered of size ([sizeId]) created from [drawableId].
     */
    @JvmStatic fun createFromResources(
      context: Context,
      drawableId: Int,
      sizeId: Int
    ): ResizeDrawable {
      // The single dimension is used for both axes, so the result is always square.
      val size = context.resources.getDimensionPixelSize(sizeId)
      val original = context.getCustomDrawable(drawableId, context.theme)
      return ResizeDrawable(original, size, size)
    }
  }
}
