/*
 * Wraps one Drawable and forwards drawing, bounds, state, tint, level and hotspot calls to it; the
 * class is open, so subclasses can override any forwarded method. The wrapped drawable sits in an
 * observed property: replacing it clears the old drawable's callback and makes the wrapper the new
 * drawable's callback. Invalidation and scheduling requests from the wrapped drawable are then
 * passed up through the wrapper's own callback. A drawable must be set before any forwarded call,
 * because each one reads it through a non-null assertion.
 */
package com.squareup.ui.internal.utils.drawables

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Region
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat
import kotlin.properties.Delegates

public open class DrawableWrapper(
  drawable: Drawable? = null
) : Drawable(), Drawable.Callback {

  // region Delegation
  private var wrappedDrawable: Drawable? by Delegates.observable(null) { _, old, new ->
    old?.callback = null
    new?.callback = this@DrawableWrapper
  }

  /**
   * Reading this throws if the wrapper was built without a drawable and none has been set since.
   */
  public var delegate: Drawable
    get() = wrappedDrawable!!
    set(value) {
      wrappedDrawable = value
      // onBoundsChange only forwards later bounds changes, so a new delegate copies the current
      // bounds here; otherwise it would draw with its own bounds until the next change.
      value.bounds = bounds
      invalidateSelf()
    }

  init {
    // Assigning the property rather than its backing value triggers the observer, so a drawable
    // passed to the constructor also gets this wrapper as its callback.
    wrappedDrawable = drawable
  }

  override fun draw(canvas: Canvas) {
    delegate.draw(canvas)
  }
  // endregion

  // region Drawable
  override fun onBoundsChange(bounds: Rect) {
    delegate.bounds = bounds
  }

  override fun setChangingConfigurations(configs: Int) {
    delegate.changingConfigurations = configs
  }

  override fun getChangingConfigurations(): Int =
    delegate.changingConfigurations

  override fun setDither(dither: Boolean) {
    delegate.setDither(dither)
  }

  override fun setFilterBitmap(filter: Boolean) {
    delegate.isFilterBitmap = filter
  }

  override fun setAlpha(alpha: Int) {
    delegate.alpha = alpha
  }

  override fun setColorFilter(cf: ColorFilter?) {
    delegate.colorFilter = cf
  }

  override fun isStateful(): Boolean =
    delegate.isStateful

  override fun setState(stateSet: IntArray): Boolean =
    delegate.setState(stateSet)

  override fun getState(): IntArray =
    delegate.state

  override fun jumpToCurrentState() {
    DrawableCompat.jumpToCurrentState(delegate)
  }

  override fun getCurrent(): Drawable =
    delegate.current

  override fun setVisible(
    visible: Boolean,
    restart: Boolean
  ): Boolean = delegate.setVisible(visible, restart)

  override fun getOpacity(): Int =
    delegate.opacity

  override fun getTransparentRegion(): Region? =
    delegate.transparentRegion

  override fun getIntrinsicWidth(): Int =
    delegate.intrinsicWidth

  override fun getIntrinsicHeight(): Int =
    delegate.intrinsicHeight

  override fun getMinimumWidth(): Int =
    delegate.minimumWidth

  override fun getMinimumHeight(): Int =
    delegate.minimumHeight

  override fun getPadding(padding: Rect): Boolean =
    delegate.getPadding(padding)

  /**
   * The `who` argument is ignored: any invalidation reported to the wrapper invalidates the
   * wrapper itself, which then notifies its own callback.
   */
  override fun invalidateDrawable(who: Drawable) {
    invalidateSelf()
  }

  override fun scheduleDrawable(
    who: Drawable,
    what: Runnable,
    time: Long
  ) = scheduleSelf(what, time)

  override fun unscheduleDrawable(
    who: Drawable,
    what: Runnable
  ) = unscheduleSelf(what)

  /**
   * Returns the delegate's answer, which tells Drawable.setLevel whether the wrapper needs to be
   * invalidated.
   */
  override fun onLevelChange(level: Int): Boolean =
    delegate.setLevel(level)

  override fun setAutoMirrored(mirrored: Boolean) {
    DrawableCompat.setAutoMirrored(delegate, mirrored)
  }

  override fun isAutoMirrored(): Boolean =
    DrawableCompat.isAutoMirrored(delegate)

  override fun setTint(tint: Int) {
    DrawableCompat.setTint(delegate, tint)
  }

  override fun setTintList(tint: ColorStateList?) {
    DrawableCompat.setTintList(delegate, tint)
  }

  override fun setTintMode(tintMode: PorterDuff.Mode?) {
    DrawableCompat.setTintMode(delegate, tintMode!!)
  }

  override fun setHotspot(
    x: Float,
    y: Float
  ) = DrawableCompat.setHotspot(delegate, x, y)

  override fun setHotspotBounds(
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
  ) = DrawableCompat.setHotspotBounds(delegate, left, top, right, bottom)
  // endregion
}
