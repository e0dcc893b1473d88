/*
 * A FrameLayout that shows a modal's content inside an inner bordered frame and measures that
 * frame against the screen width and a layout picked by screen-width breakpoint from the style. It
 * hands the MarketDialogRunner contract to a nested DialogRunner. In init that runner gets this
 * view as its decor view, and it later wraps the view in a PartialModalDialog. The runner's
 * contentView reads and writes the single child of the border frame. When the dialog is placed,
 * the runner sizes the window to the usable screen area, narrowed to the cover area when that area
 * is non-empty.
 */
package com.squareup.ui.market.modal

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.FrameLayout
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.calculateUsableArea
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.scaleOpacity
import com.squareup.ui.market.core.theme.styles.MarketModalStyle
import com.squareup.ui.market.core.theme.styles.overlays.ModalWidth
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/**
 * A modal container view: it lays out its content inside a bordered frame and hosts the
 * dialog that shows it.
 */
@SuppressLint("ViewConstructor")
class MarketModalDialogRunner private constructor(
  context: Context,
  private val fullHeight: Boolean,
  private val style: MarketModalStyle,
  private val runner: DialogRunner,
) : FrameLayout(context), MarketModalPaddings,
  MarketDialogRunner by runner {

  /**
   * Full-screen mode must be known before this view exists, so isFullScreen repeats the same
   * breakpoint choice that the layout property makes below.
   */
  constructor(
    context: Context,
    fullHeight: Boolean,
    style: MarketModalStyle
  ) : this(
    context, fullHeight, style, DialogRunner(
      style = style,
      isFullScreen = isFullScreen(fullHeight, context, style),
    )
  )

  private val layout = chooseModalLayout(context, style)
  /**
   * Full height comes from the caller or is forced by the layout. Full screen also needs the
   * layout to use all available width, so fullHeight=false with forceFullHeight=true and
   * usesAllWidthAvailable=true still gives full screen.
   */
  private val usesFullHeight = fullHeight || layout.forceFullHeight
  private val usesFullScreen = layout.usesAllWidthAvailable && usesFullHeight

  internal val borderView = FrameLayout(context)
  /**
   * The border frame holds at most one child, and index 0 is the content. The getter returns null
   * while the frame is empty.
   */
  internal var childView: View?
    get() = if (borderView.childCount == 0) null else borderView.getChildAt(0)
    set(value) {
      // Clearing first means a new value replaces the old content instead of stacking beside it.
      borderView.removeAllViews()
      borderView.addView(value)
    }

  override val modalPaddings = layout.padding
  private var touchInputEnabled = true

  /**
   * Once touch input is disabled, every event is intercepted here and the children no longer
   * receive it. PartialModalDialog disables it just before its exit animation.
   */
  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    return !touchInputEnabled || super.onInterceptTouchEvent(ev)
  }

  init {
    // Assigned first so the runner, and the decorView used just below, refer to this view.
    runner.decorView = this
    if (!usesFullScreen) {
      // Outside full screen the layout margins become the decor padding.
      decorView.setPadding(
        layout.margins.left(context)?.toOffset(context) ?: 0,
        layout.margins.top?.toOffset(context) ?: 0,
        layout.margins.right(context)?.toOffset(context) ?: 0,
        0
      )
      // Content is clipped to the border frame's outline, which comes from its background; full
      // screen skips this. The bottom margin is not applied as padding; measureChildWithMargins
      // subtracts both the top and bottom margins from the height instead.
      borderView.clipToOutline = true
    }

    // In full screen the background shape becomes zero-radius corners, so the frame fills edge to
    // edge without rounding.
    borderView.background = (
        if (usesFullScreen)
          layout.background
            .copy(shape = MarketRoundedCornerShape(0.mdp))
        else layout.background
        ).toDrawable(context)

    // The border frame is anchored to the top. Its height fills only in full-height mode;
    // otherwise it wraps its content up to the AT_MOST bound set during measurement.
    addView(
      borderView,
      LayoutParams(
        /* width = */
        MATCH_PARENT,
        /* height = */
        if (usesFullHeight) MATCH_PARENT else WRAP_CONTENT,
        /* gravity = */
        Gravity.CENTER_HORIZONTAL or Gravity.TOP
      )
    )
  }

  /**
   * FrameLayout's onMeasure reaches this hook for each child. Whatever child is passed, it
   * measures borderView, ignores widthUsed and heightUsed, and builds specs from the screen width
   * and the chosen layout.
   */
  override fun measureChildWithMargins(
    child: View?,
    parentWidthMeasureSpec: Int,
    widthUsed: Int,
    parentHeightMeasureSpec: Int,
    heightUsed: Int
  ) {
    val parentMode = MeasureSpec.getMode(parentWidthMeasureSpec)
    val screenMaxWidthPixels = context.resources.displayMetrics.widthPixels
    // An UNSPECIFIED parent caps the width at the screen width. Otherwise Fill and Fixed go
    // through getChildWidthMeasureSpec. PercentageOfGivenWidth takes a fraction of the screen
    // width in the parent's mode, so 0.5 of 1080 px gives 540. WrapContent is capped at the screen
    // width.
    val childWidthSpec =
      if (parentMode == MeasureSpec.UNSPECIFIED) {
        MeasureSpec.makeMeasureSpec(screenMaxWidthPixels, MeasureSpec.AT_MOST)
      } else {
        when (val layoutWidth = layout.width) {
          is ModalWidth.Fill -> getChildWidthMeasureSpec(
            parentWidthMeasureSpec,
            screenMaxWidthPixels,
            parentMode,
            0.mdp
          )

          is ModalWidth.Fixed -> getChildWidthMeasureSpec(
            parentWidthMeasureSpec, screenMaxWidthPixels, parentMode, layoutWidth.width
          )

          is ModalWidth.PercentageOfGivenWidth -> MeasureSpec.makeMeasureSpec(
            (layoutWidth.percentage * screenMaxWidthPixels).toInt(),
            parentMode
          )

          is ModalWidth.WrapContent -> MeasureSpec.makeMeasureSpec(screenMaxWidthPixels, MeasureSpec.AT_MOST)
        }
      }

    val screenHeight = MeasureSpec.getSize(parentHeightMeasureSpec)
    // Outside full screen the top and bottom margins are taken off the available height.
    val availableHeight = (if (usesFullScreen) screenHeight else {
      screenHeight -
        (layout.margins.top?.toSize(context) ?: 0) -
        (layout.margins.bottom?.toSize(context) ?: 0)
    }).coerceAtLeast(1)

    // EXACTLY forces the frame to fill in full-height mode; AT_MOST lets it wrap its content up to
    // the available height.
    val childHeightSpec = MeasureSpec.makeMeasureSpec(
      availableHeight,
      if (usesFullHeight) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST
    )

    borderView.measure(
      childWidthSpec,
      childHeightSpec
    )
  }

  /**
   * For example, a 1200 px parent with 24 px padding on each side leaves 1152. A Fixed 600 px
   * width without usesAllWidthAvailable gives 600. The result is then clamped to 0 through the
   * screen width and keeps the parent's mode.
   */
  private fun getChildWidthMeasureSpec(
    parentWidthMeasureSpec: Int,
    screenMaxWidthPixels: Int,
    parentMode: Int,
    width: DimenModel
  ): Int {
    val parentAvailable = MeasureSpec.getSize(parentWidthMeasureSpec) - paddingLeft - paddingRight
    val childWidthAvailableSize =
      if (layout.usesAllWidthAvailable) parentAvailable else parentAvailable.coerceAtMost(width.toSize(context))
    val childSize =
      childWidthAvailableSize.coerceIn(0, screenMaxWidthPixels)
    return MeasureSpec.makeMeasureSpec(childSize, parentMode)
  }

  /**
   * Tints the dialog window's decor with the overlay color, its opacity scaled by factor.
   * PartialModalDialog passes the same value it uses for the view's alpha.
   */
  internal fun updateOverlayOpacity(factor: Float) {
    runner.setBackgroundColor(style.overlayColor.scaleOpacity(factor).hex)
  }

  internal fun disableTouchInput() {
    touchInputEnabled = false
  }

  /**
   * Owns the window side of the modal, with the outer view as its decorView. isFullScreen picks
   * the dialog theme.
   */
  class DialogRunner(
    val style: MarketModalStyle,
    val isFullScreen: Boolean,
  ) : MarketDialogRunnerImpl<MarketModalDialogRunner, PartialModalDialog>(),
    MarketDialogRunner {
    /**
     * A single Rect is reused, and each placement overwrites it.
     */
    private val effectiveCoverArea = Rect()

    /**
     * Throws until content has been set, because the getter asserts that the border frame has a
     * child.
     */
    override var contentView: View
      get() = decorView.childView!!
      set(value) {
        decorView.childView = value
      }

    override fun doCreateDialog(
      context: Context,
      onDismiss: () -> Unit
    ): PartialModalDialog {
      // The full-screen theme also tells PartialModalDialog to scale the whole view rather than
      // only the border frame.
      return PartialModalDialog(
        context = context,
        view = decorView,
        enterAnimation = style.enterAnimation,
        exitAnimation = style.exitAnimation,
        modalStyle = if (isFullScreen) R.style.MarketFullModal else R.style.MarketPartialModal
      )
    }

    fun setBackgroundColor(color: Int) {
      // Does nothing while no dialog or window exists yet.
      dialog?.window?.decorView?.setBackgroundColor(color)
    }

    /**
     * Example: a usable area of 0,0–1080,2000 with a cover area of 0,500–1080,2000 puts the window
     * at y=500 with height 1500. An empty cover area leaves the full usable area, and
     * Rect.intersect leaves the rect unchanged when the two do not overlap.
     */
    override fun updateDialogLocation(dialog: PartialModalDialog) {
      val window = dialog.window!!
      val context = window.context

      val usableArea = context.calculateUsableArea(false)

      effectiveCoverArea.set(usableArea)

      if (coverArea.height() > 0 && coverArea.width() > 0) {
        effectiveCoverArea.intersect(coverArea)
      }

      val params = WindowManager.LayoutParams().apply {
        // Copying keeps the window's other attributes. TOP|START gravity makes x and y absolute
        // offsets from the top-left corner.
        copyFrom(window.attributes)
        x = effectiveCoverArea.left
        y = effectiveCoverArea.top
        width = effectiveCoverArea.width()
        height = effectiveCoverArea.height()
        gravity = Gravity.TOP or Gravity.START
      }

      window.attributes = params
    }
  }
}
