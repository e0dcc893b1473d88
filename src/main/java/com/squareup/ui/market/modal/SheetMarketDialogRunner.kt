/*
 * A bottom sheet hosted in a full-screen dialog window, where the vertical scroll offset of this
 * NestedScrollView measures how far the sheet is revealed: scrollY 0 is fully hidden and
 * Metrics.possibleScroll is fully shown. onMeasure pads the view so the sheet sits centred and at
 * the bottom, and the SpacingContainer reports content height changes back. Taps, flings, nested
 * scrolls and finger lifts all end in scrollToShow or scrollToHide, which drive two spring
 * animations. onScrollChanged then updates the window dimming through DialogRunner and moves
 * SheetState forward, dismissing once the sheet reaches 0 while animating out.
 */
package com.squareup.ui.market.modal

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.dynamicanimation.animation.SpringAnimation
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.animations.isAnimationOff
import com.squareup.ui.internal.utils.animations.springTranslate
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.scaleOpacity
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import kotlin.math.roundToInt

/**
 * Hosts a Market view in a full screen window that shows the view in a sheet anchored to the
 * vertical bottom of the screen.
 */
@SuppressLint("ViewConstructor")
internal class SheetMarketDialogRunner private constructor(
  context: Context,
  style: ModalSheetStyle,
  private val runnerDelegate: DialogRunner
) :
  NestedScrollView(context),
  MarketModalPaddings,
  MarketDialogRunner by runnerDelegate {
  /**
   * Builds its own DialogRunner; the init block then points that delegate's decorView back at this
   * view, so the forwarded MarketDialogRunner members act on this instance.
   */
  internal constructor(context: Context, style: ModalSheetStyle) : this(context, style, DialogRunner())

  /**
   * Top padding covers the handle area and bottom padding is marginBottom; the child view is added
   * here, and its measured height feeds onMeasure and animateIn.
   */
  internal val sheet: FrameLayout

  private var childView: View? = null
  /**
   * The single direct child of this scroll view; its height minus the viewport gives the scroll
   * range.
   */
  private val spacingContainer: SpacingContainer
  private val metrics = Metrics()

  /**
   * Set to FingerDown when a touch nested scroll starts and to FlingDown by a fast downward
   * pre-fling, then reset to None when the touch nested scroll stops.
   */
  private var nestedScrollState: NestedScrollState = NestedScrollState.None
  /**
   * Starts as AnimatingIn and becomes Showing once fully shown; any hide moves it to AnimatingOut,
   * and only animateIn sets AnimatingIn again.
   */
  private var sheetState: SheetState = SheetState.AnimatingIn

  /**
   * Both springs call scrollTo; every place that starts one cancels the other first so they never
   * pull against each other.
   */
  private val scrollUpAnimation: SpringAnimation
  private val scrollDownAnimation: SpringAnimation

  // Width of the displayed sheet, or 0 if it should match the screen width.
  private val sheetWidth: Int
  private val dimmingColor: MarketColor
  override val modalPaddings: FourDimenModel
  private val maxHeightFraction: Float
  private val marginBottom: Int
  private val animateScroll: Boolean
  /**
   * True only during super.requestChildFocus, so scrollBy can ignore scrolls that focus changes
   * cause.
   */
  private var requestingChildFocus: Boolean = false
  /**
   * Set by animateOut so that onScrollChanged does not also call onDismiss when the external exit
   * reaches 0.
   */
  private var exitingFromExternalDismissal: Boolean = false
  private val detector: GestureDetectorCompat

  /**
   * Removes any previous child before adding the new one; passing null only removes.
   */
  private fun setChildView(value: View?) {
    childView?.let(sheet::removeView)
    childView = value
    childView?.let { sheet.addView(it, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)) }
  }

  init {
    // Must be set first, because the delegate casts decorView back to this class for contentView
    // and dialog creation.
    runnerDelegate.decorView = this
    id = R.id.market_modal_sheet_phone_decor

    // Created stopped; each spring update rounds the float value to a pixel scroll offset.
    scrollUpAnimation = springTranslate(
      stiffness = style.enterAnimation.springSpec.stiffness.value,
      start = false
    ) { scrollTo(0, it.roundToInt()) }
    scrollDownAnimation = springTranslate(
      stiffness = style.exitAnimation.springSpec.stiffness.value,
      start = false
    ) { scrollTo(0, it.roundToInt()) }
    animateScroll = !context.isAnimationOff()

    // A width of 0.mdp is stored as 0, which tells onMeasure to add no horizontal margin, so the
    // sheet spans the screen.
    sheetWidth = if (style.width == 0.mdp) 0 else style.width.toSize(context)
    dimmingColor = style.dimmingColor
    modalPaddings = style.padding
    maxHeightFraction = style.maxHeightFraction
    marginBottom = style.marginBottom.toSize(context)

    // Sum of the handle's top padding, height and bottom padding, with missing paddings counted as
    // 0; for example 8 + 4 + 8 gives 20 px above the content.
    val sheetMarginTop =
      (style.handle.padding.top?.toSize(context) ?: 0) +
        style.handle.height.toSize(context) +
        (style.handle.padding.bottom?.toSize(context) ?: 0)

    val sheetView = FrameLayout(context)
    sheetView.setPadding(0, sheetMarginTop, 0, marginBottom)
    // The background receives the same top and bottom offsets used for the padding.
    sheetView.background = createSheetBackground(context, style, sheetMarginTop, marginBottom)
    sheet = sheetView
    spacingContainer = SpacingContainer(context, sheet).apply {
      onContentHeightChanged = this@SheetMarketDialogRunner::onContentHeightChanged
    }
    addView(spacingContainer, LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    // At scroll 0 the showing factor is 0, so the dimming colour starts with its opacity scaled by
    // 0.
    updateStateForScrollPosition()

    detector = GestureDetectorCompat(
      context,
      object : NullableEventGestureListenerWrapper() {
        override fun onFlingCompat(
          e1: MotionEvent?,
          e2: MotionEvent,
          velocityX: Float,
          velocityY: Float
        ): Boolean {
          // A negative velocityY is an upward fling, which shows the sheet; the sign is flipped
          // because revealing the sheet raises scrollY.
          if (velocityY < 0) scrollToShow(velocityY = -velocityY) else scrollToHide(velocityY = -velocityY)
          return true
        }

        override fun onSingleTapUp(event: MotionEvent): Boolean {
          // A tap outside the sheet hides it and consumes the event.
          return if (isOutsideSheet(event.x.roundToInt(), event.y.roundToInt())) {
            scrollToHide()
            true
          } else {
            super.onSingleTapUp(event)
          }
        }

        private fun isOutsideSheet(
          x: Int,
          y: Int
        ): Boolean {
          // Outside means left or right of the horizontal padding or above the top padding.
          return x < paddingLeft || x > width - paddingRight ||
            y < paddingTop
        }
      }
    )
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) {
    // For the placement of the sheet
    val horizontalMargin = when (MeasureSpec.getMode(widthMeasureSpec)) {
      // With an allowed width of 1080 and sheetWidth 600, each side gets (1080 - 600) / 2 = 240; a
      // sheet wider than the space gets 0.
      MeasureSpec.AT_MOST, MeasureSpec.EXACTLY -> {
        if (sheetWidth <= 0) {
          0
        } else {
          val myAllowedWidth = MeasureSpec.getSize(widthMeasureSpec)
          (myAllowedWidth - sheetWidth).coerceAtLeast(0) / 2
        }
      }
      else -> 0
    }
    setPadding(
      horizontalMargin,
      paddingTop,
      horizontalMargin,
      paddingBottom
    )

    // For example, a height of 2000 with a fraction of 0.9 caps the sheet at 1800; an unspecified
    // height sets no cap.
    val maxSheetHeight = when (MeasureSpec.getMode(heightMeasureSpec)) {
      MeasureSpec.AT_MOST, MeasureSpec.EXACTLY ->
        MeasureSpec.getSize(heightMeasureSpec)
          .scaledBy(maxHeightFraction)
      else -> Int.MAX_VALUE
    }
    spacingContainer.maximumSheetHeight = maxSheetHeight

    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    // This runs after measuring; the top padding becomes the space left over above the sheet, for
    // example 2000 - 1200 = 800.
    val desiredPaddingTop = (measuredHeight - sheet.measuredHeight)
      .coerceAtLeast(0)
    setPadding(paddingLeft, desiredPaddingTop, paddingRight, paddingBottom)
  }

  private fun Int.scaledBy(value: Float): Int = (this * value).roundToInt()

  // Updates the dimming and the sheet state as the sheet scrolls.
  override fun onScrollChanged(
    l: Int,
    t: Int,
    oldl: Int,
    oldt: Int
  ) {
    super.onScrollChanged(l, t, oldl, oldt)
    // Recomputes the dimming on every scroll change.
    updateStateForScrollPosition()
    when {
      // Reaching full reveal ends the entry animation, so later content height changes jump rather
      // than animate.
      sheetState == SheetState.AnimatingIn && metrics.showingAtFull ->
        sheetState = SheetState.Showing

      sheetState == SheetState.AnimatingOut && metrics.hidingAtFull && !exitingFromExternalDismissal -> {
        // Posted, so the dismissal runs after the current scroll callback has returned.
        post {
          onDismiss.invoke()
        }
      }
    }
  }

  private fun updateStateForScrollPosition() {
    runnerDelegate.setBackgroundColor(dimmingColor.scaleOpacity(metrics.showingFactor).hex)
  }

  /**
   * Called by SpacingContainer. While animating in, it retargets the spring to the new range;
   * while showing, it jumps straight there; while animating out, it does nothing.
   */
  fun onContentHeightChanged() {
    when (sheetState) {
      SheetState.AnimatingIn -> scrollToShow()
      SheetState.Showing -> scrollToShowWithoutAnimation()
      SheetState.AnimatingOut -> Unit
    }
  }

  override fun onStartNestedScroll(
    child: View,
    target: View,
    axes: Int,
    type: Int
  ): Boolean {
    val accepted = super.onStartNestedScroll(child, target, axes, type)
    // Only touch-driven nested scrolls mark FingerDown; non-touch nested scrolls leave the state
    // as it is.
    if (accepted && type == ViewCompat.TYPE_TOUCH) nestedScrollState = NestedScrollState.FingerDown
    return accepted
  }

  override fun onStopNestedScroll(
    target: View,
    type: Int
  ) {
    super.onStopNestedScroll(target, type)
    if (type == ViewCompat.TYPE_TOUCH) {
      // When the finger lifts, a recorded downward fling hides the sheet; otherwise the sheet
      // snaps by the halfway threshold.
      if (nestedScrollState == NestedScrollState.FlingDown) scrollToHide()
      else snapToShowOrHide()
      nestedScrollState = NestedScrollState.None
    }
  }

  override fun onNestedPreFling(
    target: View,
    velocityX: Float,
    velocityY: Float
  ): Boolean {
    // Counts as a downward fling when velocityY is at or below minus the system minimum fling
    // velocity and the sheet is not fully shown.
    if (!metrics.showingAtFull && velocityY <= -metrics.minimumFlingVelocity) {
      nestedScrollState = NestedScrollState.FlingDown
    }
    return super.onNestedPreFling(target, velocityX, velocityY)
  }

  override fun onNestedScroll(
    target: View,
    dxConsumed: Int,
    dyConsumed: Int,
    dxUnconsumed: Int,
    dyUnconsumed: Int,
    type: Int,
    consumed: IntArray
  ) {
    // Vertical scroll the child leaves unconsumed moves the sheet only while a finger is down, so
    // the inner content's momentum never drags it.
    val properDyUnconsumed = if (nestedScrollState == NestedScrollState.FingerDown) dyUnconsumed else 0
    super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, properDyUnconsumed, type, consumed)
  }

  override fun onTouchEvent(ev: MotionEvent): Boolean {
    // Flings and outside taps handled by the detector consume the event before any snapping.
    if (detector.onTouchEvent(ev)) {
      return true
    }
    // A lift the detector did not consume snaps the sheet to either shown or hidden.
    if (ev.action == MotionEvent.ACTION_UP) {
      snapToShowOrHide()
    }
    return super.onTouchEvent(ev)
  }

  private fun snapToShowOrHide() {
    // With possibleScroll 1000, scrollY 400 gives a factor of 0.4 and hides the sheet; scrollY 600
    // gives 0.6 and shows it.
    if (metrics.isPastThreshold) scrollToHide() else scrollToShow()
  }

  private fun scrollToShowWithoutAnimation() {
    // Posted so it uses the range after layout; nothing happens if the sheet is already fully
    // shown.
    post {
      if (!metrics.showingAtFull) scrollTo(0, metrics.possibleScroll)
    }
  }

  private fun scrollToShow(velocityY: Float? = null) {
    post {
      if (!metrics.showingAtFull) {
        scrollDownAnimation.cancel()
        if (animateScroll) {
          scrollUpAnimation.setStartValue(scrollY.toFloat())
          if (velocityY != null) scrollUpAnimation.setStartVelocity(velocityY)
          // The max value keeps the spring from overshooting past the full reveal.
          scrollUpAnimation.setMaxValue(metrics.possibleScroll.toFloat())
          scrollUpAnimation.animateToFinalPosition(metrics.possibleScroll.toFloat())
        } else {
          scrollTo(0, metrics.possibleScroll)
        }
      }
    }
  }

  private fun scrollToHide(velocityY: Float? = null) {
    post {
      // The state is set before the check so that onScrollChanged dismisses once 0 is reached;
      // already at 0 no scroll change would fire, so onDismiss is called directly.
      sheetState = SheetState.AnimatingOut
      if (metrics.hidingAtFull) {
        onDismiss.invoke()
      } else {
        scrollUpAnimation.cancel()
        if (animateScroll) {
          scrollDownAnimation.setStartValue(scrollY.toFloat())
          if (velocityY != null) scrollDownAnimation.setStartVelocity(velocityY)
          scrollDownAnimation.setMinValue(0f)
          scrollDownAnimation.animateToFinalPosition(0f)
        } else {
          scrollTo(0, 0)
        }
      }
    }
  }

  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    // While animating out, this view intercepts every touch, so children receive none.
    return sheetState == SheetState.AnimatingOut || super.onInterceptTouchEvent(ev)
  }

  override fun requestChildFocus(
    child: View?,
    focused: View?
  ) {
    requestingChildFocus = true
    super.requestChildFocus(child, focused)
    requestingChildFocus = false
  }

  // Prevents the scroll that happens while a child is requesting focus.
  override fun scrollBy(
    x: Int,
    y: Int
  ) {
    // Skips only scrolls made during requestChildFocus.
    if (requestingChildFocus) return
    super.scrollBy(x, y)
  }

  /**
   * When the Dialog is created, scroll to 0 to prepare the initial animation,
   * then post the start of the animation.
   */
  fun animateIn() {
    sheetState = SheetState.AnimatingIn
    // Reset right away and again inside the post, so the spring starts from a hidden sheet.
    if (animateScroll) scrollY = 0
    post {
      if (animateScroll) {
        scrollY = 0
        scrollDownAnimation.cancel()
        scrollUpAnimation.setStartValue(scrollY.toFloat())
        // Targets the sheet's measured height rather than possibleScroll; the spring update lands
        // on whatever scroll NestedScrollView allows.
        scrollUpAnimation.animateToFinalPosition(sheet.measuredHeight.toFloat())
      } else {
        scrollTo(0, sheet.measuredHeight)
      }
    }
  }

  fun animateOut(onEnd: () -> Unit) {
    exitingFromExternalDismissal = true
    sheetState = SheetState.AnimatingOut
    post {
      if (animateScroll) {
        scrollUpAnimation.cancel()
        scrollDownAnimation.setStartValue(scrollY.toFloat())
        // DynamicAnimation end listeners also fire on cancel, so onEnd runs however the spring
        // stops.
        scrollDownAnimation.addEndListener { animation, canceled, value, velocity ->
          onEnd.invoke()
        }
        scrollDownAnimation.setMinValue(0f)
        scrollDownAnimation.animateToFinalPosition(0f)
      } else {
        scrollTo(0, 0)
        onEnd.invoke()
      }
    }
  }

  private enum class SheetState {
    AnimatingIn,
    Showing,
    AnimatingOut
  }

  private inner class Metrics {
    /**
     * Read once from the system ViewConfiguration, scaled for screen density.
     */
    val minimumFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity

    val viewportHeight: Int
      get() = height - paddingTop - paddingBottom

    /**
     * Scroll range of the sheet, the scroll offset at which it is fully shown.
     */
    val possibleScroll: Int
      get() = spacingContainer.height - viewportHeight

    /** A value `0.0` or less means the sheet is fully hidden. `1.0` means it is fully shown. */
    val showingFactor: Float
      get() = if (possibleScroll <= 0) 0f else scrollY.toFloat() / possibleScroll

    /**
     * Fully shown when scrollY is at or beyond the range.
     */
    val showingAtFull get() = scrollY >= possibleScroll

    /**
     * Fully hidden when scrollY is 0 or less.
     */
    val hidingAtFull get() = scrollY <= 0

    val isPastThreshold get() = showingFactor < 0.5
  }

  private enum class NestedScrollState { None, FingerDown, FlingDown }

  private class DialogRunner :
    AnchoredMarketDialogRunnerImpl<SheetMarketDialogRunner, PhoneSheetDialog>(),
    MarketDialogRunner {
    /**
     * Reads and writes go through the host view; reading throws if no child has been set.
     */
    override var contentView: View
      get() = (decorView as SheetMarketDialogRunner).childView!!
      set(value) {
        (decorView as SheetMarketDialogRunner).setChildView(value)
      }

    override fun doCreateDialog(
      context: Context,
      onDismiss: () -> Unit
    ): PhoneSheetDialog {
      return PhoneSheetDialog(context, decorView)
    }

    /**
     * Dims by colouring the dialog window's decor view; does nothing before a dialog exists.
     */
    fun setBackgroundColor(color: Int) {
      dialog?.window?.decorView?.setBackgroundColor(color)
    }

    override fun updateDialogLocation(dialog: PhoneSheetDialog) {
      // The sheet is placed inside the window by this view's padding and scroll.
      dialog.window!!.fillScreenFromTopStart()
    }
  }
}

/** Has this sheet window fill the screen from the top-left. */
internal fun Window.fillScreenFromTopStart() {
  // Edits the attributes and assigns them back, because the window applies layout changes only
  // when its attributes are set.
  val params = attributes
  params.gravity = Gravity.TOP or Gravity.START
  params.x = 0
  params.y = 0
  params.width = MATCH_PARENT
  params.height = MATCH_PARENT
  attributes = params
}
