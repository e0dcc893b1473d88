/*
 * Splits its area into a master column on the left and a detail column on the right, with a
 * vertical divider painted in the gap between them, and gives the detail column the whole area
 * while the master is hidden. The constructor reads the column ratio, divider width and divider
 * top offset from XML attributes, and onFinishInflate binds the first two children that the later
 * passes depend on. onMeasure fixes each child's exact size, onLayout places the children using
 * the master's measured width, and onDraw paints the divider in the gap left between them. All
 * three passes check the master's visibility again each time they run.
 */
package com.squareup.marin.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.Views

public class MarinAppletTabletLayout(
  context: Context,
  attrs: AttributeSet
) : ViewGroup(context, attrs) {
  /**
   * Share of the total width given to the master column, divider included; defaults to
   * MASTER_COLUMN_RELATIVE_WIDTH (0.3) when the ratio attribute is absent.
   */
  private val masterColumnRatio: Float
  /**
   * Horizontal gap in pixels between the columns, taken out of the master's share and painted by
   * onDraw; falls back to the marin_divider_width_1dp dimension.
   */
  private val dividerWidth: Int
  /**
   * Pixels left unpainted above the divider; 0 draws it from the top edge.
   */
  private val dividerOffsetFromTop: Int
  private val dividerPaint: Paint
  private lateinit var masterView: View
  private lateinit var detailView: View

  init {
    val resources = resources

    // The typed array is recycled right after this block, so every attribute has to be read inside
    // it.
    context.obtainStyledAttributes(attrs, R.styleable.MarinAppletTabletLayout).also {
      masterColumnRatio = it.getFloat(
          R.styleable.MarinAppletTabletLayout_ratio, MASTER_COLUMN_RELATIVE_WIDTH
      )
      dividerWidth = it.getDimensionPixelSize(
          R.styleable.MarinAppletTabletLayout_dividerWidth,
          resources.getDimensionPixelSize(R.dimen.marin_divider_width_1dp)
      )
      dividerOffsetFromTop = it.getDimensionPixelSize(
          R.styleable.MarinAppletTabletLayout_dividerOffsetFromTop, 0
      )
    }.recycle()

    dividerPaint = Paint().apply { color = resources.getColor(R.color.marin_light_gray) }

    // ViewGroups skip onDraw by default; without this call the divider would never be painted.
    setWillNotDraw(false)
  }

  /**
   * Expects at least two children, with the master first and the detail second; any further
   * children are never measured or laid out. Both fields are lateinit, so a measure pass before
   * inflation finishes would throw.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    masterView = getChildAt(0)
    detailView = getChildAt(1)
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) {
    // Only the sizes of the specs are used, whatever their mode, so this view always takes exactly
    // the size it is offered.
    val availableWidth = MeasureSpec.getSize(widthMeasureSpec)
    val availableHeight = MeasureSpec.getSize(heightMeasureSpec)

    if (!Views.isVisible(masterView)) {
      // If masterView is not visible, make the detailView fill the whole parent viewGroup
      detailView.measure(
          makeMeasureSpec(availableWidth, EXACTLY),
          makeMeasureSpec(availableHeight, EXACTLY)
      )
    } else {
      // If there is a master view, it gets masterColumnRatio of the available width
      val masterWidth = (availableWidth * masterColumnRatio).toInt()

      // The divider comes out of the master's share. Example: width 1000, ratio 0.3 and divider 1
      // give master 299 and detail 700, which add up to 1000 with the divider.
      masterView.measure(
          makeMeasureSpec(masterWidth - dividerWidth, EXACTLY),
          makeMeasureSpec(availableHeight, EXACTLY)
      )

      // Make the detail view fill up the remaining column
      val detailWidth = (availableWidth * (1 - masterColumnRatio)).toInt()
      detailView.measure(
          makeMeasureSpec(detailWidth, EXACTLY),
          makeMeasureSpec(availableHeight, EXACTLY)
      )
    }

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

    if (!Views.isVisible(masterView)) {
      // detailView should fill the entire available width and height with no horizontal offset
      detailView.layout(0, 0, availableWidth, availableHeight)
    } else {
      // masterView occupies the left hand side of the column
      val masterColumnWidth = masterView.measuredWidth
      // Uses the master's measured width instead of recomputing the ratio, so the layout follows
      // onMeasure; in the example the divider spans 299 to 300 and the detail spans 300 to 1000.
      masterView.layout(0, 0, masterColumnWidth, availableHeight)

      // detailView occupies the right hand side of the column, after the divider
      detailView.layout(masterColumnWidth + dividerWidth, 0, availableWidth, availableHeight)
    }
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    if (Views.isVisible(masterView)) {
      // Fills the gap to the right of the master from dividerOffsetFromTop down to the bottom
      // edge; nothing is drawn while the master is hidden, because the detail then covers that
      // area.
      canvas.drawRect(
          masterView.width.toFloat(),
          dividerOffsetFromTop.toFloat(),
          (masterView.width + dividerWidth).toFloat(),
          height.toFloat(),
          dividerPaint
      )
    }
  }

  private companion object {
    public const val MASTER_COLUMN_RELATIVE_WIDTH: Float = 0.3f
  }
}
