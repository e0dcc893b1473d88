/*
 * Draws a translucent white box of red text lines in the overlay of whichever root view is on top,
 * as tracked by Curtains. install registers a root-view listener that moves the drawable onto a
 * newly added root, or onto the last remaining root after a removal. Each move recomputes text
 * size and margins from that view's display metrics and resizes the background box.
 * updateOverlayTextLines swaps the text and redraws, and uninstall unregisters the listener and
 * detaches from the current root.
 */
package com.squareup.util

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import curtains.Curtains
import curtains.OnRootViewsChangedListener

/**
 * A [Drawable][Drawable] that overlays lines of text on top of the top window, until cleared.
 */
class TopWindowTextLinesOverlayDrawable : Drawable() {
  // Paints and rects that get reused during draws
  private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG).apply {
    color = Color.rgb(255, 0, 0)
  }
  private val backgroundPaint: Paint = Paint().apply {
    color = Color.argb(200, 255, 255, 255)
  }
  private val backgroundRect: Rect = Rect()

  private var overlayTextLines: List<String> = emptyList()

  private var topRootView: View? = null

  // Values computed during update from Views
  private var marginLeft = 0f
  private var marginTop = 0f
  private var textPadding = 0f
  private var textHeight = 0f
  private var textStartBaseline = 0f
  private var textLeft = 0f

  private val onRootsViewChangedListener = OnRootViewsChangedListener { view, added ->
    val newTopRootView: View? = if (added) {
      view
    } else {
      val windows = Curtains.rootViews
      if (windows.isEmpty()) null else windows.last()
    }

    // Detaching from the previous root first keeps the drawable in at most one overlay.
    topRootView?.overlay?.remove(this)

    if (newTopRootView != null) {
      with(newTopRootView) {
        overlay.add(this@TopWindowTextLinesOverlayDrawable)
        withMetrics {
          textPaint.textSize = sp(16f)
          marginLeft = dp(0f)
          marginTop = dp(48f + 24f)
          textPadding = dp(8f)
        }
        textHeight = textPaint.descent() - textPaint.ascent()
        // ascent() is negative, so subtracting it drops the first baseline one ascent below the
        // top padding, keeping the first line inside the box.
        textStartBaseline = marginTop + textPadding - textPaint.ascent()
        textLeft = marginLeft + textPadding
      }
      // Paint size and margins just changed, so the box is resized for the current lines.
      updateBackgroundRect()
    }

    topRootView = newTopRootView
  }

  private fun updateBackgroundRect() {
    // Get the max width of the lines
    var maxTextWidth: Int? = null
    overlayTextLines.forEach { text ->
      textPaint.getTextBounds(text, 0, text.length, backgroundRect)
      if (maxTextWidth == null) {
        maxTextWidth = backgroundRect.width()
      } else {
        val width = backgroundRect.width()
        if (maxTextWidth != null && maxTextWidth!! < width) {
          maxTextWidth = width
        }
      }
    }

    maxTextWidth?.let {
      backgroundRect.set(
        marginLeft.toInt(),
        marginTop.toInt(),
        marginLeft.toInt() + it + textPadding.toInt() * 2,
        (marginTop + textHeight * overlayTextLines.size + textPadding.toInt() * 2).toInt()
      )
    }
  }

  /**
   * Replaces the lines of text drawn on top of the top window.
   */
  fun updateOverlayTextLines(
    overlayTextLines: List<String>
  ) {
    // An equal list skips remeasuring and invalidation.
    if (overlayTextLines == this.overlayTextLines) return
    this.overlayTextLines = overlayTextLines
    updateBackgroundRect()
    invalidateSelf()
    // With no lines draw returns early, so the root view is also invalidated to repaint the area
    // without the old box.
    if (overlayTextLines.isEmpty()) topRootView?.invalidate()
  }

  override fun draw(canvas: Canvas) {
    if (overlayTextLines.isEmpty()) return

    canvas.drawRect(backgroundRect, backgroundPaint)
    var baselineY = textStartBaseline
    for (overlayTextLine in overlayTextLines) {
      canvas.drawText(
        overlayTextLine, textLeft, baselineY, textPaint
      )
      baselineY += textHeight
    }
  }

  fun install() {
    Curtains.onRootViewsChangedListeners += onRootsViewChangedListener
  }

  fun uninstall() {
    Curtains.onRootViewsChangedListeners -= onRootsViewChangedListener
    topRootView?.overlay?.remove(this)
    topRootView = null
  }

  override fun setAlpha(alpha: Int) = Unit

  override fun setColorFilter(colorFilter: ColorFilter?) = Unit

  @Deprecated("Deprecated in Java")
  override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

  private inline fun View.withMetrics(block: WithDisplayMetrics.() -> Unit) {
    // Values from dp and sp inside the block follow the density and font scale of this view's
    // resources.
    block(WithDisplayMetrics(resources.displayMetrics))
  }

  private class WithDisplayMetrics(private val displayMetrics: DisplayMetrics) {

    fun dp(dp: Float): Float =
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        displayMetrics
      )

    fun sp(sp: Float): Float =
      TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp,
        displayMetrics
      )
  }
}
