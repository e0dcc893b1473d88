package com.squareup.pinpad.dialog

import com.squareup.container.PosLayering
import com.squareup.protos.common.Money
import com.squareup.util.Secret
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow

/**
 * The buyer's PIN pad: reports each digit, clear, skip, submit and cancel to the parent, which
 * holds the PIN; this workflow only counts stars.
 */
interface PinPadWorkflow : Workflow<PinPadProps, PinPadOutput, Map<PosLayering, LayerRendering>>

/**
 * [cardInfoTitle] names the card being charged; [canSkip] offers a skip button instead of the
 * check until a digit is typed; [isRetry] / [isFinalRetry] show the matching incorrect-PIN message.
 */
data class PinPadProps(
  val pinTransactionDetails: PinTransactionDetails,
  val cardInfoTitle: String,
  val canSkip: Boolean,
  val isFinalRetry: Boolean,
  val isRetry: Boolean,
)

/** What the PIN is entered for, with the amount the buyer is told about. */
sealed class PinTransactionDetails {
  abstract val amount: Money

  data class Payment(override val amount: Money) : PinTransactionDetails()

  data class Refund(override val amount: Money) : PinTransactionDetails()
}

sealed class PinPadOutput {
  data class PinDigitEntered(val digit: Secret<Int>) : PinPadOutput()
  object PinCleared : PinPadOutput()
  object PinSubmitted : PinPadOutput()
  object PinSkipped : PinPadOutput()
  object PinCanceled : PinPadOutput()

  /** PIN entry lost window focus while the buyer was typing. */
  object PinFocusLost : PinPadOutput()
}
