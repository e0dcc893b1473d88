package com.squareup.ui.market.components

import android.content.Context
import android.graphics.Rect
import androidx.activity.ComponentDialog
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import com.squareup.ui.market.modal.AnchorDialog
import com.squareup.ui.market.modal.compose.ComposeMarketAnchoredDialogRunner
import com.squareup.ui.market.modal.compose.ComposeMarketDialogRunner
import kotlin.math.roundToInt

/**
 * Links a composition to the dialog that its [runner] shows: made by rememberMarketModal, which
 * shows and dismisses the dialog, and handed to anchor modifiers, which report where the dialog's
 * anchor is on screen.
 */
public class MarketDialogRunnerLink internal constructor(
  public val runner: ComposeMarketDialogRunner,
) {
  private var dialog: ComponentDialog? = null

  /** The options of an anchored dialog; runners that are not anchored ignore them. */
  public var anchorOptions: AnchorDialog.AnchorOptions? = null
    set(value) {
      field = value
      if (value != null) (runner as? ComposeMarketAnchoredDialogRunner)?.setAnchorOptions(value)
    }

  /** Anchors the dialog to the screen bounds of [layoutCoordinates]. */
  public fun setAnchorLocation(layoutCoordinates: LayoutCoordinates) {
    if (!layoutCoordinates.isAttached) return
    val topLeft = layoutCoordinates.localToScreen(Offset.Zero)
    val size = layoutCoordinates.size
    val left = topLeft.x.roundToInt()
    val top = topLeft.y.roundToInt()
    runner.setAnchorLocation(Rect(left, top, left + size.width, top + size.height))
  }

  internal fun show(context: Context) {
    if (dialog == null) {
      dialog = runner.createDialog(context).also { it.show() }
    }
  }

  internal fun dismiss() {
    dialog?.let {
      dialog = null
      it.dismiss()
    }
  }
}
