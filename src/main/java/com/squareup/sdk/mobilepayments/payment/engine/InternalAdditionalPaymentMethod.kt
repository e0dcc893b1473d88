package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardDescription
import com.squareup.protos.connect.v2.ExternalPaymentDetails
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.qrpushpayments.state.PushPaymentBuyer

/**
 * A way to pay other than presenting a card to a reader, offered while the engine waits for a
 * card. [trigger] starts that payment in the engine; [availableOffline] says whether the method
 * can be taken while payments are processed offline.
 */
sealed class InternalAdditionalPaymentMethod {
  abstract val availableOffline: Boolean

  /** The seller keys in the card on the manual entry screen. */
  data class ManualEntryMethod(val trigger: () -> Unit) : InternalAdditionalPaymentMethod() {
    override val availableOffline: Boolean get() = false
  }

  /** A card keyed in elsewhere, authorized with its description and encrypted bytes. */
  data class ManualEntryAuthorizationMethod(
    val trigger: (CardDescription, ByteArray) -> Unit,
  ) : InternalAdditionalPaymentMethod() {
    override val availableOffline: Boolean get() = false
  }

  /** The buyer scanned a QR code; the payment goes on with that buyer. */
  data class QrScanAuthorizationMethod(
    val trigger: (PushPaymentBuyer) -> Unit,
  ) : InternalAdditionalPaymentMethod() {
    override val availableOffline: Boolean get() = false
  }

  /** Cash already counted: records the cash the buyer supplied. */
  data class CashAuthorizationMethod(val trigger: (Money) -> Unit) : InternalAdditionalPaymentMethod() {
    override val availableOffline: Boolean get() = true
  }

  /** The seller enters the cash on the cash screen. */
  data class CashMethod(val trigger: () -> Unit) : InternalAdditionalPaymentMethod() {
    override val availableOffline: Boolean get() = true
  }

  /** A payment taken outside Square (check, bank transfer…), recorded with its details. */
  data class ExternalEntryMethod(
    val trigger: (ExternalPaymentDetails) -> Unit,
  ) : InternalAdditionalPaymentMethod() {
    override val availableOffline: Boolean get() = true
  }

  /** A card on file: the card-on-file id, then the customer id. */
  data class CardOnFileEntryMethod(val trigger: (String, String) -> Unit) : InternalAdditionalPaymentMethod() {
    override val availableOffline: Boolean get() = false
  }

  /** A house account: the source token, then the customer id. */
  data class HouseAccountEntryMethod(val trigger: (String, String) -> Unit) : InternalAdditionalPaymentMethod() {
    override val availableOffline: Boolean get() = false
  }

  /** A payment the buyer completes on another device (link, terminal, wallet QR). */
  data class AsyncTransactionEntryMethod(
    val trigger: (PushPaymentType) -> Unit,
  ) : InternalAdditionalPaymentMethod() {
    override val availableOffline: Boolean get() = false
  }

  /** Stored value: the customer id and the ids of the wallets to pay from. */
  data class StoredValueEntryMethod(
    val trigger: (String, List<String>) -> Unit,
  ) : InternalAdditionalPaymentMethod() {
    override val availableOffline: Boolean get() = false
  }
}
