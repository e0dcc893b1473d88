/*
 * A two-pane ViewGroup: the first child is the master pane and the second the detail pane, split
 * by a vertical 1dp hairline divider. When the master is visible, it gets 30% of the width minus
 * the divider and the detail gets 70%; otherwise the detail fills everything. onFinishInflate
 * captures both children, so the layout needs at least two inflated children before measure,
 * layout or draw run, or the non-null assertions throw. onLayout places the panes from their
 * measured widths, and onDraw fills the gap between them.
 */
package com.squareup.noho

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.squareup.sdk.mobilepayments.builder.R

class NohoMasterDetailLayout(context: Context, attrs: AttributeSet) : ViewGroup(context, attrs) {
  private var masterView: View? = null
  private var detailView: View? = null
  private val dividerWidth: Int
  private val dividerPaint: Paint

  init {
    val displayMetrics = resources.displayMetrics
    val dpi = displayMetrics.densityDpi
    // The 1dp width is converted to pixels at the screen's density and rounded.
    dividerWidth = Views.dpToPxRounded(DIVIDER_WIDTH_DP.toFloat(), dpi)
    dividerPaint = Paint()
    val dividerColor = resources.getColor(R.color.noho_divider_hairline)
    dividerPaint.color = dividerColor

    //Force onDraw to trigger
    setWillNotDraw(false)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    masterView = getChildAt(0)
    detailView = getChildAt(1)
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) {
    val availableWidth = MeasureSpec.getSize(widthMeasureSpec)
    val availableHeight = MeasureSpec.getSize(heightMeasureSpec)

    if (!masterViewIsVisible()) {
      detailView!!.measure(
          MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(availableHeight, MeasureSpec.EXACTLY)
      )
    } else {
      // Example: with a width of 1000px and a 2px divider, the master is measured at 298px and the
      // detail at 700px. With a width of 1001px, truncation gives 298px and 700px, while onLayout
      // stretches the detail to 701px.
      val masterRatioWidth = (MASTER_COL_RATIO * availableWidth).toInt()
      masterView!!.measure(
          MeasureSpec.makeMeasureSpec(masterRatioWidth - dividerWidth, MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(availableHeight, MeasureSpec.EXACTLY)
      )
      val detailRatioWidth = (DETAIL_COL_RATIO * availableWidth).toInt()
      detailView!!.measure(
          MeasureSpec.makeMeasureSpec(detailRatioWidth, MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(availableHeight, MeasureSpec.EXACTLY)
      )
    }
    // The spec mode is ignored, so this takes the full offered size even under AT_MOST or
    // UNSPECIFIED.
    setMeasuredDimension(availableWidth, availableHeight)
  }

  override fun onLayout(
    changed: Boolean,
    l: Int,
    t: Int,
    r: Int,
    b: Int
  ) {
    val availableWidth = measuredWidth
    val availableHeight = measuredHeight

    if (!masterViewIsVisible()) {
      detailView!!.layout(0, 0, availableWidth, availableHeight)
    } else {
      val masterViewWidth = masterView!!.measuredWidth
      masterView!!.layout(0, 0, masterViewWidth, availableHeight)
      // The detail starts after the master plus the divider and runs to the right edge, so any
      // rounding remainder goes to the detail.
      detailView!!.layout(
          masterViewWidth + dividerWidth, 0, availableWidth,
          availableHeight
      )
    }
  }

  /**
   * Draws the vertical divider between the master and detail views.
   */
  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    if (masterViewIsVisible()) {
      // The divider fills exactly the gap onLayout leaves between the master's right edge and the
      // detail's left edge.
      val left = masterView!!.width.toFloat()
      val right = (masterView!!.width + dividerWidth).toFloat()
      canvas.drawRect(left, 0f, right, height.toFloat(), dividerPaint)
    }
  }

  /**
   * Check the view's visibility before measuring/laying out.
   */
  private fun masterViewIsVisible(): Boolean {
    // Both INVISIBLE and GONE count as hidden, which gives the detail the full width.
    return if (masterView!!.visibility == View.VISIBLE) true else false
  }

  companion object {
    private const val DIVIDER_WIDTH_DP = 1
    private const val MASTER_COL_RATIO = 0.30f
    private const val DETAIL_COL_RATIO = 1 - MASTER_COL_RATIO
  }
}
