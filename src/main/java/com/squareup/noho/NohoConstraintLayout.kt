/*
 * A ConstraintLayout that draws divider edges: its own edges, read from XML, in onDraw, and each
 * visible child's edges in dispatchDraw after the children are drawn. Children must carry
 * DividerConstraintLayoutParams, which hold a child's edge flags and whether that edge is inset by
 * the child's horizontal padding. One EdgePainter serves both draw passes, so its edges and insets
 * are set just before each draw.
 */
package com.squareup.noho

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.sdk.mobilepayments.builder.R

open class NohoConstraintLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.nohoConstraintLayoutStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val edgePainter: EdgePainter

  @Edge
  private val selfEdges: Int

  init {
    // Force onDraw() to get called even though this is a ViewGroup.
    setWillNotDraw(false)

    val a = context.obtainStyledAttributes(
        attrs, R.styleable.NohoConstraintLayout, defStyleAttr,
        R.style.Widget_Noho_ConstraintLayout
    )

    val edgeWidth = a.getDimensionPixelSize(
        R.styleable.NohoConstraintLayout_sqEdgeWidth, resources.getDimensionPixelSize(
            R.dimen.noho_divider_hairline
        )
    )
    val edgeColor =
      a.getColor(R.styleable.NohoConstraintLayout_sqEdgeColor, resources.getColor(R.color.noho_divider_hairline))

    edgePainter = EdgePainter(this, edgeWidth, edgeColor)
    // Defaults to 0, so the layout draws no edges of its own unless the attribute is set.
    selfEdges = a.getInt(R.styleable.NohoConstraintLayout_layout_edges, 0)
    a.recycle()
  }

  override fun checkLayoutParams(params: ViewGroup.LayoutParams): Boolean {
    // Returning false for any other params makes ViewGroup convert them through
    // generateLayoutParams(params), which the cast in dispatchDraw relies on.
    return params is DividerConstraintLayoutParams
  }

  override fun generateDefaultLayoutParams(): DividerConstraintLayoutParams {
    return DividerConstraintLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  override fun generateLayoutParams(attrs: AttributeSet): DividerConstraintLayoutParams {
    return DividerConstraintLayoutParams(context, attrs)
  }

  override fun generateLayoutParams(params: ViewGroup.LayoutParams): DividerConstraintLayoutParams {
    return DividerConstraintLayoutParams(params)
  }

  override fun dispatchDraw(canvas: Canvas) {
    super.dispatchDraw(canvas)

    // just draw all the children's pertinent edges.
    for (i in 0 until childCount) {
      val childView: View = getChildAt(i)
      if (childView.visibility == VISIBLE) {
        val lp = childView.layoutParams as DividerConstraintLayoutParams

        // The painter is shared, so edges and insets are set again for every child; otherwise one
        // child's insets would carry over to the next.
        edgePainter.edges = lp.edges
        if (lp.insetEdges) {
          // For example, a child with paddingLeft 16 and paddingRight 8 gets an edge shortened by
          // 16 on the left and 8 on the right.
          edgePainter.setHorizontalInsets(childView.paddingLeft, childView.paddingRight)
        } else {
          edgePainter.setHorizontalInsets(0, 0)
        }
        edgePainter.drawChildEdges(canvas, childView)
      }
    }
  }

  /**
   * View.draw calls onDraw before dispatchDraw, so the layout's own edges lie under the children
   * and their edges.
   */
  override fun onDraw(canvas: Canvas) {
    // draw selfEdges specified by XML
    edgePainter.edges = selfEdges
    edgePainter.drawEdges(canvas)
    edgePainter.clearEdges()

    super.onDraw(canvas)
  }

  open class DividerConstraintLayoutParams : LayoutParams {
    @Edge
    var edges = 0

    /**
     * If set to true, the edge will inset based on the left and right padding of the child view.
     */
    internal var insetEdges = true

    @Suppress("WrongConstant")
    constructor(c: Context, attrs: AttributeSet) : super(c, attrs) {
      val a = c.obtainStyledAttributes(attrs, R.styleable.NohoConstraintLayout)
      edges = a.getInt(R.styleable.NohoConstraintLayout_layout_edges, 0)
      // Insetting stays on unless the XML turns it off, which matches the field's default.
      insetEdges = a.getBoolean(R.styleable.NohoConstraintLayout_layout_insetEdges, true)
      a.recycle()
    }

    constructor(width: Int, height: Int) : super(width, height)

    constructor(
      width: Int, height: Int, @Edge edges: Int
    ) : super(width, height) {
      this.edges = edges
    }

    constructor(
      width: Int, height: Int, @Edge edges: Int, insetEdges: Boolean
    ) : super(width, height) {
      this.edges = edges
      this.insetEdges = insetEdges
    }

    constructor(source: ViewGroup.LayoutParams) : super(source)
  }
}
