/*
 * Forwards drawing, state, bounds, sizing, tint and hotspot calls to a replaceable inner drawable.
 * It also registers itself as that drawable's callback, so the inner drawable's invalidate and
 * schedule requests come out as its own. Setting delegate moves the callback from the old drawable
 * to the new one and then redraws. A drawable must be set, through the constructor or delegate,
 * before any forwarded call, because delegate's getter uses !!.
 */
package com.squareup.noho

import android.annotation.TargetApi
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PorterDuff.Mode
import android.graphics.Rect
import android.graphics.Region
import android.graphics.drawable.Drawable
import android.graphics.drawable.Drawable.Callback
import androidx.core.graphics.drawable.DrawableCompat
import kotlin.properties.Delegates

open class DrawableWrapper(drawable: Drawable? = null) : Drawable(), Callback {
  /**
   * The observer runs after every assignment, including the one in init, and even when the same
   * drawable is set again. It clears the old drawable's callback and then sets the new one's, so
   * the same drawable still ends up attached. Clearing it stops a replaced drawable from
   * invalidating this wrapper.
   */
  private var wrappedDrawable: Drawable? by Delegates.observable<Drawable?>(null) { _, old, new ->
    old?.callback = null
    new?.callback = this@DrawableWrapper
  }

  var delegate: Drawable
    get() = wrappedDrawable!!
    set(value) {
      wrappedDrawable = value
      // Asks the wrapper's own callback, such as its host view, to redraw with the new drawable.
      invalidateSelf()
    }

  init {
    // Assigning through the delegated field runs the observer, so a drawable given to the
    // constructor gets this wrapper as its callback. No invalidation happens here.
    wrappedDrawable = drawable
  }

  //region Drawable

  override fun draw(canvas: Canvas) = delegate.draw(canvas)

  override fun onBoundsChange(bounds: Rect) {
    // Only the inner drawable's bounds change here. Drawable.setBounds has already stored the
    // wrapper's own bounds before calling this hook.
    delegate.bounds = bounds
  }

  override fun setChangingConfigurations(configs: Int) {
    delegate.changingConfigurations = configs
  }

  override fun getChangingConfigurations(): Int = delegate.changingConfigurations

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

  override fun isStateful(): Boolean = delegate.isStateful

  /**
   * Returns whether the inner drawable changed. getState also reads the inner drawable, so the two
   * stay consistent.
   */
  override fun setState(stateSet: IntArray): Boolean = delegate.setState(stateSet)

  override fun getState(): IntArray = delegate.state

  override fun jumpToCurrentState() = DrawableCompat.jumpToCurrentState(delegate)

  override fun getCurrent(): Drawable = delegate.current

  override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
    return super.setVisible(visible, restart) || delegate.setVisible(visible, restart)
  }

  override fun getOpacity(): Int = delegate.opacity

  override fun getTransparentRegion(): Region? = delegate.transparentRegion

  override fun getIntrinsicWidth(): Int = delegate.intrinsicWidth

  override fun getIntrinsicHeight(): Int = delegate.intrinsicHeight

  override fun getMinimumWidth(): Int = delegate.minimumWidth

  override fun getMinimumHeight(): Int = delegate.minimumHeight

  override fun getPadding(padding: Rect): Boolean = delegate.getPadding(padding)

  //endregion

  //region Drawable Callback

  override fun invalidateDrawable(who: Drawable) {
    // Every invalidation from the inner drawable is passed up through the wrapper's callback. The
    // who argument is not used.
    invalidateSelf()
  }

  override fun scheduleDrawable(who: Drawable, what: Runnable, whenTime: Long) {
    // Animation frames the inner drawable schedules are posted under the wrapper's identity.
    scheduleSelf(what, whenTime)
  }

  override fun unscheduleDrawable(who: Drawable, what: Runnable) {
    unscheduleSelf(what)
  }

  //endregion

  //region -- newly added in API 21

  @TargetApi(21)
  override fun onLevelChange(level: Int): Boolean {
    // The returned flag tells Drawable.setLevel whether the wrapper must redraw.
    return delegate.setLevel(level)
  }

  @TargetApi(21)
  override fun setAutoMirrored(mirrored: Boolean) {
    DrawableCompat.setAutoMirrored(delegate, mirrored)
  }

  override fun isAutoMirrored(): Boolean {
    return DrawableCompat.isAutoMirrored(delegate)
  }

  @TargetApi(21)
  override fun setTint(tint: Int) {
    DrawableCompat.setTint(delegate, tint)
  }

  @TargetApi(21)
  override fun setTintList(tint: ColorStateList?) {
    DrawableCompat.setTintList(delegate, tint)
  }

  @TargetApi(21)
  override fun setTintMode(tintMode: Mode?) {
    DrawableCompat.setTintMode(delegate, tintMode!!)
  }

  @TargetApi(21)
  override fun setHotspot(x: Float, y: Float) {
    DrawableCompat.setHotspot(delegate, x, y)
  }

  @TargetApi(21)
  override fun setHotspotBounds(left: Int, top: Int, right: Int, bottom: Int) {
    DrawableCompat.setHotspotBounds(delegate, left, top, right, bottom)
  }

  //endregion
}
