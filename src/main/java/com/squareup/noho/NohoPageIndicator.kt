package com.squareup.noho

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import androidx.annotation.ColorInt

import com.squareup.sdk.mobilepayments.builder.R
import kotlin.math.min

/**
 * A page indicator control that displays the dots of all the pages, and highlights a
 * circle on top of the current page. Once the page offset passes the halfway point, the
 * highlight circle moves on to the next page.
 *
 * The current page is kept in a [SavedState] so it survives
 * saveInstanceState/restoreInstanceState.
 *
 * The state is simply the current page.
 */
class NohoPageIndicator @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = R.attr.nohoPageIndicatorStyle
) : View(context, attrs, defStyle) {

  /* Color used to highlight a page. View only supports one highlighted page at a time! */
  private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG)

  /* Color used to paint regular (non-highlighted) pages. */
  private val mattePaint = Paint(Paint.ANTI_ALIAS_FLAG)
  private val shrinkInterpolator: Interpolator = DecelerateInterpolator()
  private val growInterpolator: Interpolator = AccelerateInterpolator()
  private var pageCount = 0
  private var currentPage = 0
  private var pageOffset = 0f
  private var diameter = 0
  private var highlightedDiameter = 0
  private var spacing = 0

  /**
   * Values set in XML win over the default style, and the library resources are the last fallback.
   */
  init {
    val a = context.obtainStyledAttributes(
        attrs, R.styleable.NohoPageIndicator,
        defStyle, 0
    )

    mattePaint.style = Paint.Style.FILL
    mattePaint.color =
      a.getColor(
          R.styleable.NohoPageIndicator_nohoPageIndicatorMatteColor,
          a.resources.getColor(R.color.noho_page_indicator_matte)
      )

    highlightPaint.style = Paint.Style.FILL
    highlightPaint.color =
      a.getColor(
          R.styleable.NohoPageIndicator_nohoPageIndicatorHighlightColor,
          a.resources.getColor(R.color.noho_page_indicator_highlighted)
      )

    diameter =
      a.getDimensionPixelSize(
          R.styleable.NohoPageIndicator_nohoPageIndicatorDiameter,
          a.resources.getDimensionPixelSize(R.dimen.noho_page_indicator_diameter)
      )

    highlightedDiameter =
      a.getDimensionPixelSize(
          R.styleable.NohoPageIndicator_nohoPageIndicatorHighlightedDiameter,
          a.resources.getDimensionPixelSize(R.dimen.noho_page_indicator_highlighted_diameter)
      )

    spacing =
      a.getDimensionPixelSize(
          R.styleable.NohoPageIndicator_nohoPageIndicatorSpacing,
          a.resources.getDimensionPixelSize(R.dimen.noho_page_indicator_spacing)
      )

    // Recycle only after every attribute has been read.
    a.recycle()
  }

  /**
   * No bounds check here; onDraw snaps an index past the end to the last page.
   */
  fun setCurrentPageAndOffset(
    currentPage: Int,
    pageOffset: Float
  ) {
    this.currentPage = currentPage
    this.pageOffset = pageOffset
    invalidate()
  }

  fun setPageCount(count: Int) {
    pageCount = count
    invalidate()
  }

  /**
   * No invalidate here, so the new color shows on the next draw.
   */
  fun setHighlightColor(@ColorInt colorInt: Int) {
    highlightPaint.color = colorInt
  }

  fun setMatteColor(@ColorInt colorInt: Int) {
    mattePaint.color = colorInt
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) {
    setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec))
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    // Nothing to draw without pages.
    if (pageCount == 0) {
      return
    }

    // If the current index is invalid we just snap to the last page.
    if (currentPage >= pageCount) {
      // This call invalidates the view, so this frame draws nothing and the next one draws the
      // last page.
      setCurrentPageAndOffset(currentPage = pageCount - 1, pageOffset = 0f)
      return
    }

    val verticalCenter = height / 2
    val leftPadding = paddingLeft
    val rightPadding = paddingRight

    // Even though the highlighted circle can be (and typically is) bigger,
    // we use the diameter for layout, to minimize the amount of movement during transitions.
    // That is, the highlighted disc moves from _center_ to center.
    val requiredWidth = diameter * pageCount + spacing * (pageCount - 1)
    val actualWidth = width - leftPadding - rightPadding
    // Negative when the content area is narrower than the dots, which then overflow evenly on both
    // sides.
    val centeringPadding = (actualWidth - requiredWidth) / 2

    // Paint matte circles.
    val dX = diameter + spacing.toFloat()
    val radius = diameter / 2f
    val highlightedRadius = highlightedDiameter / 2f
    var indicatorX = leftPadding + centeringPadding + radius
    // With diameter 8 and spacing 6, dX is 14, so page 2 sits 28 px right of the first dot's
    // center.
    var highlightIndicatorX = leftPadding + centeringPadding + radius + currentPage * dX

    // Fully transparent matte dots are not drawn at all.
    if (mattePaint.alpha > 0) {
      for (i in 0 until pageCount) {
        canvas.drawCircle(indicatorX, verticalCenter.toFloat(), radius, mattePaint)
        indicatorX += dX
      }
    }

    // Figure out how far to the left or to the right we swell the moving disk.
    val delta: Float
    // At an offset of exactly 0.5 the highlight stays on the current page; above it, the highlight
    // moves to the next one.
    if (pageOffset <= 0.5f) {
      val normalizedTime = 1 - pageOffset / 0.5f
      delta = shrinkInterpolator.getInterpolation(normalizedTime) * radius
    } else {
      val normalizedTime = pageOffset / 0.5f - 1
      delta = growInterpolator.getInterpolation(normalizedTime) * radius
      // Move the disk one increment.
      highlightIndicatorX += dX
    }

    canvas.drawCircle(highlightIndicatorX, verticalCenter.toFloat(), highlightedRadius, highlightPaint)
  }

  /**
   * Only currentPage is restored; pageCount and pageOffset keep whatever values the view already
   * has.
   */
  override fun onRestoreInstanceState(state: Parcelable) {
    val ss = state as SavedState
    super.onRestoreInstanceState(ss.superState)
    currentPage = ss.currentPage
    requestLayout()
  }

  override fun onSaveInstanceState(): Parcelable {
    val superState = super.onSaveInstanceState()
    val ss = SavedState(superState)
    ss.currentPage = currentPage
    return ss
  }

  private fun measureWidth(measureSpec: Int): Int {
    val specMode = MeasureSpec.getMode(measureSpec)
    val specSize = MeasureSpec.getSize(measureSpec)
    // With zero pages the spec size is used as is, which is 0 under UNSPECIFIED.
    return if (specMode == MeasureSpec.EXACTLY || pageCount == 0) {
      specSize
    } else {
      // Measure the width from padding and from the page count (EXACTLY was handled above).
      var result = paddingLeft + pageCount * diameter + (pageCount - 1) * spacing + paddingRight
      if (specMode == MeasureSpec.AT_MOST) {
        result = min(result, specSize)
      }
      result
    }
  }

  private fun measureHeight(measureSpec: Int): Int {
    val specMode = MeasureSpec.getMode(measureSpec)
    val specSize = MeasureSpec.getSize(measureSpec)
    return if (specMode == MeasureSpec.EXACTLY) {
      specSize
    } else {
      // Measure the height
      var result = paddingTop + highlightedDiameter + paddingBottom
      if (specMode == MeasureSpec.AT_MOST) {
        result = min(result, specSize)
      }
      result
    }
  }

  /** A lightweight class to manage the page indicator's internal state.  */
  class SavedState : BaseSavedState {

    companion object {

      @JvmField val CREATOR = object : Parcelable.Creator<SavedState> {
        override fun createFromParcel(parcel: Parcel): SavedState = SavedState(parcel)

        override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
      }
    }

    var currentPage = 0

    constructor(superState: Parcelable?) : super(superState)

    /**
     * Reads must follow the order of writeToParcel: the super state first, then currentPage.
     */
    private constructor(parcel: Parcel) : super(parcel) {
      currentPage = parcel.readInt()
    }

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      super.writeToParcel(dest, flags)
      dest.writeInt(currentPage)
    }
  }
}
