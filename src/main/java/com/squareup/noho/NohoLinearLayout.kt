/*
 * A LinearLayout that draws hairline edges around itself and around each visible child, using one
 * shared EdgePainter. The layout's own edges come from layout_edges in its style. Each child's
 * edges come from its DividerLinearLayoutParams, which checkLayoutParams makes the only accepted
 * params type. onDraw paints the layout's own edges beneath the content, and dispatchDraw paints
 * the child edges after the children, so they sit on top. Because the painter is shared, its edges
 * and insets are rewritten before every draw call.
 */
package com.squareup.noho

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.squareup.sdk.mobilepayments.builder.R

open class NohoLinearLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = R.attr.nohoLinearLayoutStyle
) : LinearLayout(context, attrs, defStyleAttr) {
  private val edgePainter: EdgePainter
  private var selfEdges: Int

  init {
    // ViewGroups skip onDraw by default, so without this the layout's own edges would never be
    // painted.
    setWillNotDraw(false)
    val a = context.obtainStyledAttributes(
        attrs, R.styleable.NohoLinearLayout, defStyleAttr,
        R.style.Widget_Noho_LinearLayout
    )
    var edgeWidth = a.getDimensionPixelSize(R.styleable.NohoLinearLayout_sqEdgeWidth, -1)
    // A -1 colour int is opaque white, a valid colour, so it cannot serve as an absence marker the
    // way -1 does for the width.
    var edgeColor = a.getColor(R.styleable.NohoLinearLayout_sqEdgeColor, -1)
    val hasEdgeColor = a.hasValue(R.styleable.NohoLinearLayout_sqEdgeColor)
    selfEdges = a.getInt(R.styleable.NohoLinearLayout_layout_edges, 0)
    a.recycle()
    val resources = resources
    // -1 marks an edge width absent from the style chain; a colour's absence is checked with
    // hasValue. The hairline divider resources supply the fallback.
    if (edgeWidth == -1) {
      edgeWidth = resources.getDimensionPixelSize(R.dimen.noho_divider_hairline)
    }
    if (!hasEdgeColor) {
      edgeColor = resources.getColor(R.color.noho_divider_hairline)
    }
    edgePainter = EdgePainter(this, edgeWidth, edgeColor)
  }

  /*
   * Only divider layout params are accepted by this layout.
   */
  override fun checkLayoutParams(params: ViewGroup.LayoutParams): Boolean {
    // Returning false makes ViewGroup convert foreign params through generateLayoutParams(params)
    // when a child is added, which is what the cast in dispatchDraw relies on.
    return params is DividerLinearLayoutParams
  }

  override fun generateDefaultLayoutParams(): LayoutParams {
    // The default params match the parent's width, wrap their height, draw no edges and keep edge
    // insets on.
    return DividerLinearLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
  }

  override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
    return DividerLinearLayoutParams(context, attrs)
  }

  override fun generateLayoutParams(params: ViewGroup.LayoutParams): LayoutParams {
    // The converted params start with no edges and with insets on.
    return DividerLinearLayoutParams(params)
  }

  override fun dispatchDraw(canvas: Canvas) {
    super.dispatchDraw(canvas)

    val childCount = childCount
    for (i in 0 until childCount) {
      val childView = getChildAt(i)
      if (childView.visibility != View.VISIBLE) {
        continue
      }
      // Hidden and gone children are skipped above, so they get no edges.
      val params = childView.layoutParams as DividerLinearLayoutParams
      edgePainter.edges = params.edges

      // Insetting by the child's left and right padding lines the edge up with the child's content
      // rather than its bounds.
      if (params.insetEdges) {
        edgePainter.setHorizontalInsets(childView.paddingLeft, childView.paddingRight)
      } else {
        edgePainter.setHorizontalInsets(0, 0)
      }

      edgePainter.drawChildEdges(canvas, childView)
    }
  }

  public override fun onDraw(canvas: Canvas) {
    // View.draw calls onDraw before dispatchDraw, so these edges lie under the children; clearing
    // them afterwards leaves no edge flags set on the shared painter.
    edgePainter.edges = selfEdges
    edgePainter.drawEdges(canvas)
    edgePainter.clearEdges()
    super.onDraw(canvas)
  }

  open class DividerLinearLayoutParams : LayoutParams {
    var edges: Int = 0
    /**
     * Can only be set from inside the module; it defaults to true in every constructor.
     */
    internal var insetEdges: Boolean = true

    constructor(
      context: Context,
      attrs: AttributeSet
    ) : super(context, attrs) {
      // Only the child's own XML attributes are read here, with no default style.
      val a = context.obtainStyledAttributes(attrs, R.styleable.NohoLinearLayout)
      edges = a.getInt(R.styleable.NohoLinearLayout_layout_edges, 0)
      insetEdges = a.getBoolean(R.styleable.NohoLinearLayout_layout_insetEdges, true)
      a.recycle()
    }

    @JvmOverloads
    constructor(
      width: Int,
      height: Int,
      edges: Int = 0,
      insetEdges: Boolean = true
    ) : super(width, height) {
      this.edges = edges
      this.insetEdges = insetEdges
    }

    constructor(source: ViewGroup.LayoutParams) : super(source)

    @JvmOverloads
    constructor(
      width: Int,
      height: Int,
      weight: Float,
      edges: Int = 0,
      insetEdges: Boolean = true
    ) : super(width, height, weight) {
      this.edges = edges
      this.insetEdges = insetEdges
    }
  }
}
