package com.squareup.ui.market.modal.compose

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.squareup.ui.market.core.graphics.scaleOpacity
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.modal.BaseMarketDialogRunner
import com.squareup.ui.market.modal.MarketDialogRunnerImpl
import com.squareup.ui.market.modal.fillScreenFromTopStart

/**
 * A compose sheet dialog runner: the view shown in a [SheetDialog] that composes its content in a
 * [Sheet] of [sheetStyle]. Swiping the sheet away (or tapping outside it) asks for dismissal
 * through [onDismiss]; the window's dimming follows how much of the sheet is shown.
 */
internal class ComposeSheetMarketDialogRunner private constructor(
  context: Context,
  private val sheetStyle: ModalSheetStyle,
  private val runnerDelegate: DialogRunner
) : AbstractComposeView(context),
  ComposeMarketDialogRunner,
  BaseMarketDialogRunner by runnerDelegate {

  constructor(context: Context, sheetStyle: ModalSheetStyle) : this(context, sheetStyle, DialogRunner())

  /** The sheet's measured height in px, 0 until it is laid out. */
  var sheetHeight: Int = 0
    private set

  private var sheetContent: (@Composable (PaddingValues) -> Unit)? by mutableStateOf(null)

  init {
    runnerDelegate.sheetStyle = sheetStyle
    runnerDelegate.decorView = this
  }

  override fun setContent(content: @Composable (PaddingValues) -> Unit) {
    sheetContent = content
  }

  @Composable
  override fun Content() {
    val content = sheetContent ?: return
    Sheet(
      onDismiss = { onDismiss() },
      onShownPercentageChange = { shown -> runnerDelegate.dimTo(shown) },
      onSheetHeightChanged = { sheetHeight = it },
      style = sheetStyle,
      content = content
    )
  }

  private class DialogRunner :
    MarketDialogRunnerImpl<ComposeSheetMarketDialogRunner, SheetDialog>() {
    lateinit var sheetStyle: ModalSheetStyle

    override fun doCreateDialog(
      context: Context,
      onDismiss: () -> Unit
    ): SheetDialog = SheetDialog(context, decorView, sheetStyle)

    override fun updateDialogLocation(dialog: SheetDialog) {
      // The window fills the screen; the sheet places itself at the bottom inside it.
      dialog.window!!.fillScreenFromTopStart()
    }

    /** Dims the window behind the sheet in proportion to the part of the sheet that is [shown]. */
    fun dimTo(shown: Float) {
      dialog?.window?.decorView?.setBackgroundColor(sheetStyle.dimmingColor.scaleOpacity(shown).hex)
    }
  }
}
