/*
 * Shows modal content as a full-height blade along the right edge of the usable screen area, with
 * an elevation shadow. The decor view holds a full-size wrapper, which holds a container of the
 * blade width at its end side; the content goes into that container. The nested BladeRunner sets
 * the window's size and position and keeps it inside the cover area when one is set. The modal is
 * marked non-blocking.
 */
package com.squareup.ui.market.modal

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.Shadows
import com.squareup.ui.internal.utils.calculateUsableArea
import com.squareup.ui.market.core.theme.styles.ModalsBladeStyle
import com.squareup.ui.model.resources.FourDimenModel
import kotlin.math.min

/**
 * Draws modals as a "blade" anchored to the right side of the window.
 */
@SuppressLint("ViewConstructor")
internal class BladeMarketDialogRunner private constructor(
  context: Context,
  style: ModalsBladeStyle,
  runner: BladeRunner
) : FrameLayout(context), MarketModalPaddings, MaybeNonBlockingModal,
    MarketDialogRunner by runner {

  constructor(
    context: Context,
    style: ModalsBladeStyle
  ) : this(context, style, BladeRunner(style))

  override val isNonBlocking = true

  override val modalPaddings: FourDimenModel = style.padding

  /**
   * Used as the container's width; BladeRunner adds the shadow width to this when it sizes the
   * window.
   */
  private val bladeWidth = getBladeWidth(context, style)

  internal val container: FrameLayout

  init {
    runner.decorView = this
    id = R.id.market_modal_sheet_phone_decor

    val shadowWidth = style.shadowWidth.toSize(context)

    val containerWithShadow = FrameLayout(context).apply {
      layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
    }

    container = FrameLayout(context).apply {
      background = style.background.toDrawable(context)
      elevation = Shadows.shadowWidthToElevation(style.shadowWidth.toSize(context))
      layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
    }

    // The container is pinned to the end of a wider wrapper, so the window's extra width becomes
    // room for the shadow on the start side.
    containerWithShadow.addView(container, LayoutParams(bladeWidth, MATCH_PARENT, Gravity.END))
    addView(containerWithShadow, LayoutParams(MATCH_PARENT, MATCH_PARENT, Gravity.START))
    // Start padding equal to the shadow width, together with clipToPadding off, keeps the
    // elevation shadow from being clipped.
    setPadding(shadowWidth, 0, 0, 0)

    clipChildren = false
    clipToPadding = false
  }

  override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets {
    val bottomInset = insets?.let { WindowInsetsCompat.toWindowInsetsCompat(it, null) }
        ?.getInsets(WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.systemBars())
        ?.bottom ?: 0
    // Replaces all four paddings, so the start padding set in init becomes 0 once insets arrive;
    // the bottom padding keeps the content above the keyboard and the system bars.
    setPadding(0, 0, 0, bottomInset)

    // Requests a new layout so the new padding is applied.
    requestLayout()
    return super.onApplyWindowInsets(insets)
  }

  private class BladeRunner(
    private val style: ModalsBladeStyle
  ) : MarketDialogRunnerImpl<BladeMarketDialogRunner, BladeDialog>(), MarketDialogRunner {

    /**
     * Width of the blade including its shadow.
     */
    private val bladeWidth by lazy {
      // Lazy because decorView is assigned in the outer class's init, after this runner has been
      // built.
      getBladeWidth(decorView.context, style) + style.shadowWidth.toSize(decorView.context)
    }

    /**
     * The contents of the blade - the stuff inside the shadowy blade.
     */
    override var contentView: View
      get() = decorView.container.getChildAt(0)!!
      set(value) {
        // The container holds a single child, which the getter reads as child 0; the getter throws
        // if no content has been set.
        decorView.container.removeAllViews()
        decorView.container.addView(value, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
      }

    override fun doCreateDialog(context: Context, onDismiss: () -> Unit): BladeDialog =
      BladeDialog(decorView, style.enterAnimation, style.exitAnimation)

    override fun updateDialogLocation(dialog: BladeDialog) {
      val window = dialog.window!!

      val layoutParams = window.attributes
      // Starts from the usable screen area and narrows it to the cover area when one is set.
      val coverArea = dialog.context.calculateUsableArea(false)
          .apply {
            // Keep the blade inside the cover area, if one is set.
            if (!this@BladeRunner.coverArea.isEmpty) {
              intersect(this@BladeRunner.coverArea)
            }
          }

      layoutParams.gravity = Gravity.START or Gravity.TOP
      // For example, with a blade width of 420 including the shadow and a cover area from 0 to
      // 1080, the width is 420 and x is 1080 - 420 = 660, so the window sits flush right.
      layoutParams.width = min(bladeWidth, coverArea.width())
      layoutParams.x = coverArea.right - layoutParams.width
      layoutParams.y = coverArea.top
      layoutParams.height = coverArea.height()

      window.attributes = layoutParams
    }
  }
}
