package com.squareup.ui.market.modal

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * A ViewGroup that holds a [sheet] and uses a double-height approach: the sheet is measured
 * with at most [maximumSheetHeight], this container measures itself as twice the sheet's
 * height, and the sheet is laid out in the lower half.
 *
 * [onContentHeightChanged] is called whenever the height changes from a previous non-zero height.
 */
@SuppressLint("ViewConstructor")
internal class SpacingContainer(
  context: Context,
  val sheet: View
) : ViewGroup(context) {

  init {
    addView(sheet)
  }

  var maximumSheetHeight: Int = Int.MAX_VALUE

  var onContentHeightChanged: () -> Unit = {}

  /**
   * Skips the first layout, where oldh is 0, so the callback fires only on a real change from a
   * shown height.
   */
  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    if (oldh > 0 && oldh != h) {
      onContentHeightChanged()
    }
    super.onSizeChanged(w, h, oldw, oldh)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    sheet.measure(
      widthMeasureSpec,
      MeasureSpec.makeMeasureSpec(maximumSheetHeight, MeasureSpec.AT_MOST)
    )

    val desiredWidth = sheet.measuredWidth
    // The container is twice the sheet's height; a 300px sheet gives a 600px container.
    val desiredHeight = sheet.measuredHeight * 2

    setMeasuredDimension(desiredWidth, desiredHeight)
  }

  override fun onLayout(
    changed: Boolean,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
  ) {
    // Offsetting by the sheet's own height places it in the lower half, 300..600 for a 300px
    // sheet.
    val offset = sheet.measuredHeight
    sheet.layout(0, offset, sheet.measuredWidth, offset + sheet.measuredHeight)
  }
}
