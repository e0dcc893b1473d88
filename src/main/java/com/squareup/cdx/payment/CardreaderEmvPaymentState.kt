package com.squareup.cdx.payment

import com.squareup.cardreaders.Cardreader
import com.squareup.securetouch.SecureTouchPinRequestData

/** The state of one EMV payment on one reader ([RealCardreaderEmvPaymentWorkflow]). */
sealed class CardreaderEmvPaymentState {
  /** The reader that runs the payment; null only while waiting for it to connect. */
  abstract val reader: Cardreader.Connected.ConnectedSmart?

  data class WaitingToStart(override val reader: Cardreader.Connected.ConnectedSmart?) :
    CardreaderEmvPaymentState()

  /**
   * The payment runs; [paymentStartConfirmed] once the reader said it started processing.
   * [standalonePinEntryMode] tracks a PIN entered on the reader's own keypad.
   */
  data class Started(
    override val reader: Cardreader.Connected.ConnectedSmart,
    val paymentStartConfirmed: Boolean,
    val standalonePinEntryMode: StandalonePinEntryMode = StandalonePinEntryMode.Inactive,
  ) : CardreaderEmvPaymentState() {
    sealed class StandalonePinEntryMode {
      data object Inactive : StandalonePinEntryMode()

      /** The buyer enters the PIN on the reader; [digitCount] digits so far. */
      data class Active(val digitCount: Int = 0) : StandalonePinEntryMode() {
        fun incrementDigit(): Active = copy(digitCount = digitCount + 1)
      }
    }
  }

  /** The device shows the secure-touch PIN pad that [secureTouchPinRequestData] asks for. */
  data class ShowingSecureTouchPinPad(
    override val reader: Cardreader.Connected.ConnectedSmart,
    val secureTouchPinRequestData: SecureTouchPinRequestData,
    val paymentStartConfirmed: Boolean,
  ) : CardreaderEmvPaymentState()

  /**
   * A cancel from [sourceId] was sent; PaymentCanceled is published once the reader confirms, after
   * [publishCanceledDelayMs] when that is set.
   */
  data class Cancelling(
    override val reader: Cardreader.Connected.ConnectedSmart,
    val sourceId: String,
    val publishCanceledDelayMs: Long? = null,
  ) : CardreaderEmvPaymentState()
}
