package com.squareup.ui.market.toasts

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.calculateUsableArea
import com.squareup.ui.market.core.theme.styles.MarketToastServiceStyle
import com.squareup.ui.market.modal.AnchoredMarketDialogRunnerImpl
import com.squareup.ui.market.modal.MarketDialogRunner
import com.squareup.ui.market.modal.MaybeNonBlockingModal
import kotlin.math.min
import kotlin.ranges.coerceAtLeast

/**
 * The [MarketDialogRunner] that manages the lifecycle of a toast.
 */
internal class ToastDialogRunner(
  context: Context,
  private val toastServiceStyle: MarketToastServiceStyle
) : AnchoredMarketDialogRunnerImpl<FrameLayout, ToastDialog>(), MarketDialogRunner {

  init {
    decorView = ToastView(context).apply {
      id = R.id.market_modal_toast_decor
    }
  }

  private val shadowWidthPx = toastServiceStyle.shadowWidth.toSize(context)
  private val toastWidthPx = toastServiceStyle.toastWidth.toSize(context)

  /**
   * The decor holds exactly one child. Setting a view replaces any previous one.
   */
  override var contentView: View
    get() = decorView.getChildAt(0)
    set(value) {
      decorView.removeAllViews()
      decorView.addView(value)
    }

  override fun doCreateDialog(
    context: Context,
    onDismiss: () -> Unit
  ): ToastDialog = ToastDialog(context, decorView, toastServiceStyle)

  override fun updateDialogLocation(dialog: ToastDialog) {
    val window = dialog.window!!
    window.attributes = window.attributes.apply {
      // Size of the contentView plus the size of the shadow.
      val maxContainerWidthPx = anchorLocation.width()
      // For example, a 343 px toast with an 8 px shadow needs 359 px, capped at the anchor's
      // width.
      width = min(maxContainerWidthPx, toastWidthPx.plus(shadowWidthPx * 2))
      // Wrap around the shadow.
      height = WRAP_CONTENT
      // BOTTOM gravity makes y the distance up from the bottom edge. x = 0 keeps the toast
      // centred.
      gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
      x = 0
    }

    // Always provide exact pixel separation between toasts
    val separationPx = toastServiceStyle.toastSpacing.toOffset(window.context) - shadowWidthPx * 2
    // Offset by the shadow size so that the toast rounded corners line up with the separation,
    // not the offset view edge that includes the shadow size.
    val attachOnTopOf = anchorLocation.top - separationPx
    // For example, separation 24 and shadow 4 give 16. With anchor top 1800 and usable bottom
    // 2000, y = 2000 - 1784 = 216.
    val distanceFromBottom = window.context.calculateUsableArea().bottom - attachOnTopOf
    // Clamped so an anchor below the usable area cannot push the window under the bottom edge.
    val windowToY = distanceFromBottom.coerceAtLeast(0)

    dialog.animateWindowToY(windowToY)
  }

  private class ToastView
  constructor(context: Context) : FrameLayout(context), MaybeNonBlockingModal {
    // Marks this modal as not blocking input to the content behind it.
    override val isNonBlocking = true
  }
}
