package com.squareup.ui.market.modal

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.squareup.ui.market.core.theme.styles.MarketDialogAnchorStyle
import logcat.logcat

class ContainerWithShadow(
  context: Context,
  private val anchorStyle: MarketDialogAnchorStyle?,
) : FrameLayout(context), AnchorViewWithShadow.HasAnchorPosition {

  init {
    // Don't clip shadow.
    if (anchorStyle != null) {
      // Only a wrapped child needs to draw outside its bounds, and wrapping happens only when
      // anchorStyle is non-null.
      clipChildren = false
    }
  }

  /**
   * The getter throws until a view is set. With an anchor style, child 0 is the shadow wrapper,
   * not the view that was passed in.
   */
  internal var contentView: View
    get() = getChildAt(0)!!
    set(contentView) {
      // Only one child is kept, so setting a new view replaces the previous one.
      removeAllViews()
      addView(createChildView(contentView), LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
    }

  override var anchorPosition: AnchorDialog.AnchorPosition = AnchorDialog.AnchorPosition.Builder().build()

  /**
   * Accepts a lambda that measures [contentView] for a wanted width and/or height and returns the
   * desired result. Lambda should call [contentView]'s measure method with wanted `MeasureSpec`s,
   * the same thing it does in it's [View.onMeasure]. Decorator than will keep the [contentView]
   * measured dimensions and write the output dimensions of the result into it's
   * [View.onMeasure].
   */
  var measureLambda: (((Int, Int) -> MeasuredSize) -> MeasuredSize)? = null

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // if lambda present, let it do the magic
    measureLambda?.let { fn ->
      val measureWithMaximums: (Int, Int) -> MeasuredSize = { widthMax, heightMax ->
        contentView.measure(
          MeasureSpec.makeMeasureSpec(widthMax, MeasureSpec.AT_MOST),
          MeasureSpec.makeMeasureSpec(heightMax, MeasureSpec.AT_MOST)
        )

        MeasuredSize(contentView.measuredWidth, contentView.measuredHeight)
      }

      // The lambda may call measureWithMaximums any number of times with AT_MOST limits; only the
      // size it returns is used, and the EXACTLY pass below makes contentView's final measurement
      // match that size.
      val (measuredWidth, measuredHeight) = fn(measureWithMaximums)

      // re-measure contentView with the resulting width and height
      contentView.measure(
        MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
      )

      setMeasuredDimension(measuredWidth, measuredHeight)
    } ?: super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    logcat {
      "contentView: measuredWidth=${contentView.measuredWidth}, " +
        "measuredHeight=${contentView.measuredHeight}"
    }
  }

  private fun createChildView(contentView: View): View {
    // Without an anchor style the view is added as it is. Otherwise it is wrapped, and this
    // container acts as the delegate that supplies anchorPosition.
    return anchorStyle?.let {
      AnchorViewWithShadow(
        context = context,
        contentView = contentView,
        anchorStyle = anchorStyle,
        anchorPositionProvider = this
      )
    } ?: contentView
  }
}
