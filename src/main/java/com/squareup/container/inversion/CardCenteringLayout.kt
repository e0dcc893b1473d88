/*
 * Centers its single child in a band as wide as the screen's shorter side, placed across the
 * longer axis, and lets the child fill the other axis. Orientation and band size come from the
 * screen dimensions, computed once in init. It also creates a back handler dispatcher that
 * children register on and that serves as this view's own back handler.
 */
package com.squareup.container.inversion

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.util.ScreenParameters
import com.squareup.workflow.pos.ui.HandlesBack
import com.squareup.workflow.pos.ui.backHandlerDispatcherForChildren

/**
 * Centers its single child within a card space sized to the shorter side of the screen.
 */
@Suppress("LeakingThis")
class CardCenteringLayout @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0,
  defStyleRes: Int = 0
) : ViewGroup(context, attributeSet, defStyle, defStyleRes) {

  private val isLandscape: Boolean
  private val maxDimen: Int

  /**
   * Throws if no child is attached yet, so a child must be added before the first measure or
   * layout pass.
   */
  private val child
    get() = getChildAt(0) ?: error("Child must be set immediately upon creation.")

  init {
    val screenDimens = ScreenParameters.getScreenDimens(this.context)
    isLandscape = screenDimens.x > screenDimens.y
    maxDimen = if (isLandscape) {
      screenDimens.y
    } else {
      screenDimens.x
    }

    // The same dispatcher instance serves as the children's dispatcher and as this view's back
    // handler.
    val backHandler = RealPosBackHandlerDispatcher()
    backHandlerDispatcherForChildren = backHandler
    with(HandlesBack.Helper) { this@CardCenteringLayout.setBackHandler(backHandler) }
  }

  /**
   * In portrait on a 1080x1920 screen, maxDimen is 1080: the child gets height exactly 1080 and
   * the width the parent offers.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val availableWidth = MeasureSpec.getSize(widthMeasureSpec)
    val availableHeight = MeasureSpec.getSize(heightMeasureSpec)

    if (isLandscape) {
      val wrapHeightSpec = getChildMeasureSpec(heightMeasureSpec, 0, LayoutParams.MATCH_PARENT)
      child.measure(MeasureSpec.makeMeasureSpec(maxDimen, MeasureSpec.EXACTLY), wrapHeightSpec)
    } else {
      val wrapWidthSpec = getChildMeasureSpec(widthMeasureSpec, 0, LayoutParams.MATCH_PARENT)
      child.measure(wrapWidthSpec, MeasureSpec.makeMeasureSpec(maxDimen, MeasureSpec.EXACTLY))
    }

    // Always claims the full offered size, whatever the child measured.
    setMeasuredDimension(availableWidth, availableHeight)
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    val availableWidth = measuredWidth
    val availableHeight = measuredHeight
    // With a measured height of 1800 in portrait, the margin is (1800 - 1080) / 2 = 360, so the
    // child spans 360 to 1440.
    val horizontalMargin = if (isLandscape) (availableWidth - maxDimen) / 2 else 0
    val verticalMargin = if (isLandscape) 0 else (availableHeight - maxDimen) / 2
    child.layout(
      /* left= */ horizontalMargin,
      /* top= */ verticalMargin,
      /* right= */ availableWidth - horizontalMargin,
      /* bottom= */ availableHeight - verticalMargin
    )
  }
}
