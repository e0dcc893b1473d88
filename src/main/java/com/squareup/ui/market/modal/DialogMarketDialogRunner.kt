/*
 * Builds the full-window view that DialogImpl hosts: a dim overlay behind a centered,
 * width-capped, bordered frame that holds the caller's content. MarketDialogRunner calls are
 * delegated to a private DialogRunner. DialogRunner creates the DialogImpl with the stylesheet's
 * animations, fits its window to the screen or to the screen's intersection with coverArea, and
 * swaps content inside bordersView. System-bar and keyboard insets become padding, so the centered
 * frame stays inside the visible region.
 */
package com.squareup.ui.market.modal

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import com.squareup.ui.internal.utils.calculateTotalScreenArea
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.scaleOpacity
import com.squareup.ui.market.core.graphics.withAlpha
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.MarketModalDialogStyle
import com.squareup.ui.model.resources.FourDimenModel

class DialogMarketDialogRunner private constructor(
  context: Context,
  private val runnerDelegate: DialogRunner,
  style: MarketModalDialogStyle
) : FrameLayout(context),
  MarketModalPaddings,
  MarketDialogRunner by runnerDelegate {
  private var childView: View? = null
  /**
   * Clips content to the background's outline. Content is added to this frame, not to the outer
   * view directly.
   */
  internal var bordersView: FrameLayout = FrameLayout(context)
  override val modalPaddings: FourDimenModel
  /**
   * Black at the style's dimAmount. It is scaled by the fade percentage before being painted on
   * the window's decor view.
   */
  private val overlayColor: MarketColor

  constructor(
    context: Context,
    style: MarketModalDialogStyle,
  ) : this(context, DialogRunner(), style)

  init {
    // This must be set before the dialog is created, because doCreateDialog passes decorView into
    // DialogImpl.
    runnerDelegate.decorView = this
    modalPaddings = FourDimenModel.absolute(
      style.leftPadding,
      style.topPadding,
      style.rightPadding,
      style.bottomPadding
    )
    // Caps the width so the margins remain on both sides. For example, a style width of 400px on a
    // 360px-wide screen with a 16px minSidesMargin gives 360 - 32 = 328px.
    val width = style.width.toOffset(context).coerceAtMost(
      context.resources.displayMetrics.widthPixels - style.minSidesMargin.toOffset(context) * 2
    )
    addView(bordersView, LayoutParams(width, WRAP_CONTENT, Gravity.CENTER))
    runnerDelegate.decorView = this
    overlayColor = withAlpha(MarketColor.BLACK, style.dimAmount)
    bordersView.background = style.background.toDrawable(context)
    bordersView.clipToOutline = true
  }

  internal fun updateBackgroundOpacity(percentage: Float) {
    // A percentage of 0 gives a transparent window background, and 1 gives the full dim color.
    runnerDelegate.setBackgroundColor(overlayColor.scaleOpacity(percentage).hex)
  }

  override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets {
    // Null insets result in zero padding on every side.
    val windowInsets = insets?.let { WindowInsetsCompat.toWindowInsetsCompat(it, null) }
    val systemBarsInsets = windowInsets?.getInsets(
      WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
    )
    // Apply system bar & keyboard insets.
    setPadding(
      systemBarsInsets?.left ?: 0,
      systemBarsInsets?.top ?: 0,
      systemBarsInsets?.right ?: 0,
      systemBarsInsets?.bottom ?: 0
    )
    requestLayout()
    return super.onApplyWindowInsets(insets)
  }

  private class DialogRunner : MarketDialogRunnerImpl<DialogMarketDialogRunner, DialogImpl>(), MarketDialogRunner {
    /**
     * Reused across location updates rather than reallocated.
     */
    private val effectiveCoverArea = Rect()

    override fun doCreateDialog(
      context: Context,
      onDismiss: () -> Unit
    ): DialogImpl {
      val dialogStyle = context.stylesheet<MarketStylesheet>().dialogStyle
      return DialogImpl(context, dialogStyle.enterAnimation, dialogStyle.exitAnimation, decorView)
    }

    override fun updateDialogLocation(dialog: DialogImpl) {
      val context = dialog.context
      val screenArea = context.calculateTotalScreenArea()
      effectiveCoverArea.set(screenArea)
      // For example, a 1080x1920 screen with coverArea (0, 200, 1080, 1920) gives a window at
      // y=200 with a height of 1720. If coverArea is empty, the whole screen is used.
      if (!coverArea.isEmpty) effectiveCoverArea.intersect(coverArea)
      val window = dialog.window!!
      val lp = WindowManager.LayoutParams()
      lp.copyFrom(window.attributes)
      lp.x = effectiveCoverArea.left
      lp.y = effectiveCoverArea.top
      lp.width = effectiveCoverArea.width()
      lp.height = effectiveCoverArea.height()
      // START|TOP makes x and y offsets from the top-left corner, so the window covers exactly
      // effectiveCoverArea.
      lp.gravity = Gravity.START or Gravity.TOP
      window.attributes = lp
    }

    override var contentView: View
      get() = decorView.childView!!
      set(value) {
        // Removes the previous content first, so bordersView only ever holds the latest one.
        decorView.childView?.let { decorView.bordersView.removeView(it) }
        decorView.childView = value
        decorView.bordersView.addView(value)
      }

    fun setBackgroundColor(colorInt: Int) {
      // The safe calls make this a no-op before the dialog or its window exists.
      dialog?.window?.decorView?.setBackgroundColor(colorInt)
    }
  }
}
