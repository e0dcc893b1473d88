/*
 * Reads sizes and colors from the NohoEdges style attributes once, at construction. It keeps three
 * EdgePainters for a host view: a focus edge, a border and an inner shadow. The host's drawing
 * code calls onDraw, and setBorderEdges later changes which edges the border covers.
 */
package com.squareup.noho

import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.squareup.sdk.mobilepayments.builder.R

class NohoEdgeController @JvmOverloads constructor(
  private val hostView: View,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) {

  private val focusPainter: EdgePainter
  private val borderPainter: EdgePainter
  private val shadowPainter: EdgePainter

  private val hideShadow: Boolean

  init {
    // Each attribute defaults to 0 or false. The TypedArray is recycled after the apply block, so
    // every read must happen inside it.
    hostView.context.obtainStyledAttributes(attrs, R.styleable.NohoEdges, defStyleAttr, defStyleRes)
        .apply {
          val focusHeight = getDimensionPixelSize(R.styleable.NohoEdges_sqFocusHeight, 0)
          val focusColor = getColor(R.styleable.NohoEdges_sqFocusColor, 0)
          focusPainter = EdgePainter(hostView, focusHeight, focusColor)
              .apply {
                addEdges(8)
              }

          val edgeWidth = getDimensionPixelSize(R.styleable.NohoEdges_sqEdgeWidth, 0)
          val edgeColor = getColor(R.styleable.NohoEdges_sqEdgeColor, 0)
          borderPainter = EdgePainter(hostView, edgeWidth, edgeColor)
              .apply {
                // The default of 0 hides nothing, so inverting and masking keeps all four edge
                // bits.
                val hideBorder = getInt(R.styleable.NohoEdges_sqHideBorder, 0)
                // All four edges except the hidden ones.
                addEdges(hideBorder.inv() and 0xf)
              }

          val shadowHeight = getDimensionPixelSize(R.styleable.NohoEdges_sqInnerShadowHeight, 0)
          val shadowColor = getColor(R.styleable.NohoEdges_sqInnerShadowColor, 0)
          shadowPainter = EdgePainter(hostView, shadowHeight, shadowColor)
              .apply {
                addEdges(2)
              }

          hideShadow = getBoolean(R.styleable.NohoEdges_sqHideShadow, false)

        }
        .recycle()
  }

  /**
   * Later painters draw over earlier ones: shadow first, then border, then focus on top while the
   * host or a descendant holds focus.
   */
  fun onDraw(canvas: Canvas) {
    if (!hideShadow) shadowPainter.drawEdges(canvas)
    borderPainter.drawEdges(canvas)
    if (hostView.hasFocus()) focusPainter.drawEdges(canvas)
  }

  /**
   * Replaces the mask set from sqHideBorder in init.
   */
  fun setBorderEdges(edges: Int) {
    borderPainter.edges = edges
  }

}
