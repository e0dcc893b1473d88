/*
 * Paints solid strips of a set width and color on a canvas, either around the host view itself or
 * around a child inside a host ViewGroup. Edge bit flags in edges choose the sides, and horizontal
 * insets shorten only the top and bottom strips. The inside or outside mode decides whether child
 * strips fall within or just outside the child's bounds. Callers set these fields, then call
 * drawEdges or drawChildEdges during their own draw pass.
 */
package com.squareup.noho

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.squareup.noho.Edge.Companion.BOTTOM
import com.squareup.noho.Edge.Companion.LEFT
import com.squareup.noho.Edge.Companion.RIGHT
import com.squareup.noho.Edge.Companion.TOP
import com.squareup.noho.Edges.hasEdge

class EdgePainter(
  private val hostView: View,
  var edgeWidth: Int,
  color: Int
) {

  /**
   * Color is read and written through the color property.
   */
  private val edgePaint: Paint = Paint().apply { this.color = color }
  private var leftInset: Int = 0
  private var rightInset: Int = 0
  private var drawInside = true
  /**
   * Bit mask of Edge flags. For example, LEFT or BOTTOM gives 0b1001, which paints those two
   * sides.
   */
  @Edge var edges: Int = 0

  var color: Int
    get() = edgePaint.color
    set(value) {
      edgePaint.color = value
    }

  /**
   * drawChildEdges uses this mode, while drawEdges throws while it is set.
   */
  fun drawEdgeOutside() {
    drawInside = false
  }

  fun drawEdgeInside() {
    drawInside = true
  }

  /**
   * Insets trim the ends of the top and bottom strips only. Left and right strips always span the
   * full height.
   */
  fun setHorizontalInsets(leftInset: Int, rightInset: Int) {
    this.leftInset = leftInset
    this.rightInset = rightInset
  }

  fun setRightInset(rightInset: Int) {
    this.rightInset = rightInset
  }

  fun clearEmphasis() {
    edgePaint.xfermode = null
  }

  fun setMultiply() {
    // Multiply blends the edge color with the pixels beneath. clearEmphasis removes the xfermode,
    // so later strips paint over normally.
    edgePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
  }

  fun addEdges(@Edge edge: Int) {
    // OR adds the new flags and keeps the ones already set.
    edges = edges or edge
  }

  fun clearEdges() {
    edges = 0
  }

  fun drawEdges(hostCanvas: Canvas) {
    // Throws IllegalStateException while outside mode is set.
    check(drawInside) { "Can only drawEdges on the inside!" }
    if (hostView.visibility != VISIBLE) return

    val width = hostView.width
    val height = hostView.height

    hostCanvas.save()
    // Shifting by the scroll offset pins strips to the visible area. For example, with scrollY 200
    // and height 100, the bottom strip lands at canvas y 300 minus edgeWidth to 300.
    hostCanvas.translate(hostView.scrollX * 1f, hostView.scrollY * 1f)

    if (edges and LEFT != 0) {
      hostCanvas.drawRect(0f, 0f, edgeWidth * 1f, height * 1f, edgePaint)
    }

    if (edges and TOP != 0) {
      // With width 300, leftInset 16 and rightInset 8, the top strip runs from x 16 to x 292.
      hostCanvas.drawRect(leftInset * 1f, 0f, width * 1f - rightInset, edgeWidth * 1f, edgePaint)
    }

    if (edges and RIGHT != 0) {
      hostCanvas.drawRect((width - edgeWidth) * 1f, 0f, width * 1f, height * 1f, edgePaint)
    }

    if (edges and BOTTOM != 0) {
      hostCanvas.drawRect(
          leftInset * 1f,
          (height - edgeWidth) * 1f,
          width * 1f - rightInset,
          height * 1f,
          edgePaint
      )
    }

    // Undoes the scroll translation so later drawing on the host canvas is not shifted.
    hostCanvas.restore()
  }

  fun drawChildEdges(
    hostCanvas: Canvas,
    containedView: View
  ) {
    // Passing the host itself throws IllegalArgumentException.
    require(containedView !== hostView) { "It's gonna look bad, call `drawEdges()` instead!" }

    // Throws IllegalStateException for a non-group host. The check also smart-casts hostView to
    // ViewGroup for the helpers below.
    check(hostView is ViewGroup) { "hostView must be a ViewGroup if it allegedly has children." }
    val hostViewGroup = hostView

    if (containedView.visibility != VISIBLE) return

    // Child bounds come from the Views helpers relative to the host and are used directly as
    // canvas coordinates. No scroll translation is applied here.
    val left = Views.getLeftRelativeToHost(containedView, hostViewGroup)
    val top = Views.getTopRelativeToHost(containedView, hostViewGroup)
    val right = Views.getRightRelativeToHost(containedView, hostViewGroup)
    val bottom = Views.getBottomRelativeToHost(containedView, hostViewGroup)

    if (hasEdge(edges, LEFT)) {
      val edgeLeft: Int
      val edgeRight: Int
      if (drawInside) {
        edgeLeft = left
        edgeRight = left + edgeWidth
      } else {
        // Outside mode places the strip just left of the child. With left 40 and edgeWidth 2, it
        // spans x 38 to 40.
        edgeLeft = left - edgeWidth
        edgeRight = left
      }
      hostCanvas.drawRect(
          edgeLeft * 1f, top * 1f, edgeRight * 1f, bottom * 1f, edgePaint
      )
    }

    if (hasEdge(edges, TOP)) {
      val edgeTop: Int
      val edgeBottom: Int
      if (drawInside) {
        edgeTop = top
        edgeBottom = top + edgeWidth
      } else {
        edgeTop = top - edgeWidth
        edgeBottom = top
      }
      // Insets are measured from the child's own left and right, not from the host's.
      hostCanvas.drawRect(
          left + leftInset * 1f,
          edgeTop * 1f,
          right * 1f - rightInset,
          edgeBottom * 1f,
          edgePaint
      )
    }

    if (hasEdge(edges, RIGHT)) {
      val edgeLeft: Int
      val edgeRight: Int
      if (drawInside) {
        edgeLeft = right - edgeWidth
        edgeRight = right
      } else {
        edgeLeft = right
        edgeRight = right + edgeWidth
      }
      hostCanvas.drawRect(
          edgeLeft * 1f, top * 1f, edgeRight * 1f, bottom * 1f, edgePaint
      )
    }

    if (hasEdge(edges, BOTTOM)) {
      val edgeTop: Int
      val edgeBottom: Int
      if (drawInside) {
        // Inside mode places the strip within the child's bottom. With bottom 120 and edgeWidth 2,
        // it spans y 118 to 120.
        edgeTop = bottom - edgeWidth
        edgeBottom = bottom
      } else {
        edgeTop = bottom
        edgeBottom = bottom + edgeWidth
      }
      hostCanvas.drawRect(
          left + leftInset * 1f,
          edgeTop * 1f,
          right * 1f - rightInset,
          edgeBottom * 1f,
          edgePaint
      )
    }
  }
}
