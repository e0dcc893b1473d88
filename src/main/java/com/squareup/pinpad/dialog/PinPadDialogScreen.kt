package com.squareup.pinpad.dialog

import com.squareup.container.inversion.AsLayerRendering
import com.squareup.padlock.Padlock
import com.squareup.ui.model.resources.TextModel
import com.squareup.util.Res
import com.squareup.util.Secret
import com.squareup.workflow.pos.legacy.LayerRendering

/**
 * The regular PIN pad: [title] names the card, [message] / [errorMessage] tell the buyer what to
 * do, [starInfo] the stars above the keys. The keys send [onPinDigitEntered]; the side buttons
 * show [leftButtonState] / [rightButtonState]. Texts are resolved with [buyerRes], the buyer's
 * locale. The SDK's PIN entry screen shows it.
 */
data class PinPadDialogScreen(
  val title: TextModel<CharSequence>,
  val message: TextModel<CharSequence>?,
  val errorMessage: TextModel<CharSequence>?,
  val starInfo: PinStarsState,
  val keypadEnabled: Boolean,
  val isPadlockVisible: Boolean,
  val showAccessibleEntryButton: Boolean,
  val highContrastEnabled: Boolean,
  val useT9Style: Boolean,
  val leftButtonState: Padlock.PinPadLeftButtonState,
  val rightButtonState: Padlock.PinPadRightButtonState,
  val buyerRes: Res,
  val onPinDigitEntered: (Secret<Int>) -> Unit,
  val onClearClicked: () -> Unit,
  val onSkipClicked: () -> Unit,
  val onCancelClicked: () -> Unit,
  val onSubmitClicked: () -> Unit,
  val showAccessiblePinPad: () -> Unit,
  val onWindowFocusLost: () -> Unit,
  val onOverlayDetected: () -> Unit,
) : PinPadScreen {
  /** This screen as a layer of a [com.squareup.container.PosLayering] map. */
  fun asLayerRendering(): LayerRendering = AsLayerRendering(this)
}
