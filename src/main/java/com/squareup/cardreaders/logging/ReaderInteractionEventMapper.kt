/*
 * Turns reader interaction events and results into small string maps for logging. The internal
 * entry point picks a private mapper by the event's family, and that mapper switches on the
 * concrete subtype. It copies only chosen fields, as enum names, toString text or a runtime class
 * simple name, rather than whole objects. An empty map from any mapper becomes null at the entry
 * point, so callers get either a non-empty map or null. No state is shared, and each call builds a
 * new map.
 */
package com.squareup.cardreaders.logging

import com.squareup.cdx.payment.AppleVasInteractionResult
import com.squareup.cdx.payment.HceInteractionResult
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.InteractionEventApi
import com.squareup.cdx.payment.NfcPayloadInteractionResult
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.cdx.payment.ReadNfcPayloadInteractionResult
import com.squareup.cdx.payment.RecordInteractionEvent
import com.squareup.cdx.payment.SendNfcPayloadInteractionResult
import com.squareup.cdx.payment.TmnPaymentInteractionEvent

/**
 * Maps some fields of the [InteractionEventApi] classes to strings so they can be logged.
 */
internal fun InteractionEventApi.mapLoggableMetadata(): Map<String, String>? {
  // This when is used as an expression and has no else branch, so it compiles only while these
  // seven branches cover every subtype. If an object matches more than one branch, the first match
  // wins. The FatalError cases give the same single "reason" entry in every mapper below, so the
  // branch order does not change their result. takeIf turns an empty map into null. For example, a
  // RecordInteractionEvent.Success maps to emptyMap() and so returns null, not an empty map.
  return when (this) {
    is PaymentInteractionEvent -> this.paymentInteractionEventMetadata().takeIf { it.isNotEmpty() }
    is RecordInteractionEvent -> this.recordInteractionEventMetadata().takeIf { it.isNotEmpty() }
    is TmnPaymentInteractionEvent -> this.tmnPaymentInteractionEventMetadata()
      .takeIf { it.isNotEmpty() }
    is AppleVasInteractionResult -> this.appleVasInteractionResultMetadata()
      .takeIf { it.isNotEmpty() }
    is ReadNfcPayloadInteractionResult -> this.readNfcPayloadInteractionResultMetadata()
      .takeIf { it.isNotEmpty() }
    is SendNfcPayloadInteractionResult -> this.sendNfcPayloadInteractionResultMetadata()
      .takeIf { it.isNotEmpty() }
    is HceInteractionResult -> this.readHceInteractionResultMetadata()
      .takeIf { it.isNotEmpty() }
  }
}

/**
 * The when lists each subtype with no else, so a new subtype of this hierarchy stops compilation
 * until it gets a branch here. Most branches log cardreaderType by its enum name, and some add
 * flags or other enum names.
 */
private fun PaymentInteractionEvent.paymentInteractionEventMetadata(): Map<String, String> {
  return when (this) {
    is PaymentInteractionEvent.CardPresenceChanged -> buildMap<String, String> {

      // Inside the buildMap lambda the plain this is the MutableMap being filled, so the labelled
      // this@paymentInteractionEventMetadata is needed to reach the smart-cast event's fields.
      put("cardreaderType", this@paymentInteractionEventMetadata.cardreaderType.name)
      // Boolean fields are logged as the text "true" or "false" through toString.
      put("present", (this@paymentInteractionEventMetadata.present).toString())
    }

    is PaymentInteractionEvent.EcrKeyValidationFailed -> buildMap<String, String> {

      put("cardreaderType", this@paymentInteractionEventMetadata.cardreaderType.name)
    }

    is PaymentInteractionEvent.EcrPanEncrypted -> buildMap<String, String> {

      put("cardreaderType", this@paymentInteractionEventMetadata.cardreaderType.name)
    }

    is PaymentInteractionEvent.EcrPinEncrypted -> buildMap<String, String> {

      put("cardreaderType", this@paymentInteractionEventMetadata.cardreaderType.name)
    }

    is InteractionEvent.FatalError.ErrorStartingInteraction -> buildMap<String, String> {

      // Only the runtime class simple name of reason is logged, not its fields. The log shows
      // which kind of reason it was but none of its contents.
      put("reason", this@paymentInteractionEventMetadata.reason.javaClass.simpleName)
    }

    is InteractionEvent.FatalError.ReaderBecameUnavailable -> buildMap<String, String> {

      put("reason", this@paymentInteractionEventMetadata.reason.javaClass.simpleName)
    }

    is PaymentInteractionEvent.Request.AccountSelectionRequired -> buildMap<String, String> {

      put("cardreaderType", this@paymentInteractionEventMetadata.cardreaderType.name)
      // applicationId is put as it is, with no conversion. The branch also writes cardreaderType,
      // so this event's map holds two entries.
      put("applicationId", this@paymentInteractionEventMetadata.applicationId)
    }

    is PaymentInteractionEvent.Request.ApplicationSelectionRequired -> buildMap<String, String> {

      put("cardreaderType", this@paymentInteractionEventMetadata.cardreaderType.name)
    }

    is PaymentInteractionEvent.Request.CardActionRequired -> buildMap<String, String> {

      // cardAction and standardMessage are enum names, so the logged text follows the constant
      // names and changes if a constant is renamed.
      put("cardAction", this@paymentInteractionEventMetadata.cardAction.name)
      put("standardMessage", this@paymentInteractionEventMetadata.standardMessage.name)
      put("cardreaderType", this@paymentInteractionEventMetadata.cardreaderType.name)
    }

    is PaymentInteractionEvent.Request.EcrPinRequest -> buildMap<String, String> {

      put("cardreaderType", this@paymentInteractionEventMetadata.cardreaderType.name)
    }

    is PaymentInteractionEvent.Request.EmvAuthRequest -> buildMap<String, String> {

      // cardPresenceRequired and contactless are Booleans written as "true" or "false". With
      // cardreaderType this branch always yields three entries.
      put(
          "cardPresenceRequired",
          this@paymentInteractionEventMetadata.cardPresenceRequired.toString(),
      )
      put("contactless", this@paymentInteractionEventMetadata.contactless.toString())
      put("cardreaderType", this@paymentInteractionEventMetadata.cardreaderType.name)
    }

    is PaymentInteractionEvent.Request.PinRequest -> buildMap<String, String> {

      // This is one of the largest payment maps, with four entries: two Boolean flags, the reader
      // type and the contactless flag.
      put("finalPinAttempt", this@paymentInteractionEventMetadata.finalPinAttempt.toString())
      put("canSkip", this@paymentInteractionEventMetadata.canSkip.toString())
      put("cardreaderType", this@paymentInteractionEventMetadata.cardreaderType.name)
      put("contactless", this@paymentInteractionEventMetadata.contactless.toString())
    }

    is PaymentInteractionEvent.Request.SwipePassthrough -> buildMap<String, String> {

      put("cardreaderType", this@paymentInteractionEventMetadata.cardreaderType.name)
      // successfulSwipe is logged as its class simple name, which records the kind of swipe result
      // without any of its data.
      put(
          "successfulSwipe",
          this@paymentInteractionEventMetadata.successfulSwipe.javaClass.simpleName,
      )
    }

    is PaymentInteractionEvent.TechnicalFallbackRequiredButNoSwipeReader -> buildMap<String, String> {

      // This has the same two keys as CardActionRequired except for cardAction, so both can be
      // grouped by standardMessage in logs.
      put("cardreaderType", this@paymentInteractionEventMetadata.cardreaderType.name)
      put("standardMessage", this@paymentInteractionEventMetadata.standardMessage.name)
    }

    is PaymentInteractionEvent.Result.PaymentApprovedByCard -> buildMap<String, String> {

      put("cardreaderType", this@paymentInteractionEventMetadata.cardreaderType.name)
      // approvedOffline and signatureRequested are Booleans written through toString.
      put(
          "approvedOffline",
          this@paymentInteractionEventMetadata.approvedOffline.toString(),
      )
      put(
          "signatureRequested",
          this@paymentInteractionEventMetadata.signatureRequested.toString(),
      )
      // The EMV application name and id are both passed through toString before being stored, so
      // each becomes plain text in the map.
      put(
          "emvApplicationName",
          this@paymentInteractionEventMetadata.emvApplicationName.toString(),
      )
      put("emvApplicationId", this@paymentInteractionEventMetadata.emvApplicationId.toString())
    }

    is PaymentInteractionEvent.Result.PaymentCanceled -> buildMap<String, String> {

      put("cardreaderType", this@paymentInteractionEventMetadata.cardreaderType.name)
    }

    is PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe,
    -> buildMap<String, String> {

      // fallbackType is logged by enum name. It sits beside the swipe's class simple name, so the
      // log shows both how the fallback happened and what kind of swipe finished it.
      put("cardreaderType", this@paymentInteractionEventMetadata.cardreaderType.name)
      put("fallbackType", this@paymentInteractionEventMetadata.fallbackType.name)
      put(
          "successfulSwipe",
          this@paymentInteractionEventMetadata.successfulSwipe.javaClass.simpleName,
      )
    }

    is PaymentInteractionEvent.Result.PaymentInteractionTerminated -> buildMap<String, String> {

      put("cardreaderType", this@paymentInteractionEventMetadata.cardreaderType.name)
      put("terminatedReason", this@paymentInteractionEventMetadata.terminatedReason.name)
      // cardAction may be null here. A null value is written as an empty string, so the
      // "cardAction" key is always present, and an absent action shows as "".
      put("cardAction", this@paymentInteractionEventMetadata.cardAction?.name ?: "")
    }

    is PaymentInteractionEvent.Result.VasErrorResponse -> buildMap<String, String> {

      // Both the VAS protocol and the loyalty result are logged by enum name, the same pair that
      // AppleVasInteractionResult.VasFatalError logs below.
      put("vasProtocol", this@paymentInteractionEventMetadata.vasProtocol.name)
      put("loyaltyResult", this@paymentInteractionEventMetadata.loyaltyResult.name)
      put("cardreaderType", this@paymentInteractionEventMetadata.cardreaderType.name)
    }

    is PaymentInteractionEvent.VasResponse.VasResponsePassSentToBuyer
    -> buildMap<String, String> {

      put("cardreaderType", this@paymentInteractionEventMetadata.cardreaderType.name)
    }

    is PaymentInteractionEvent.VasResponse.VasResponseReceivedDataFromBuyer
    -> buildMap<String, String> {

      put("cardreaderType", this@paymentInteractionEventMetadata.cardreaderType.name)
    }

    is PaymentInteractionEvent.Result.PinOnlyDataCollected -> buildMap<String, String> {

      put("cardreaderType", this@paymentInteractionEventMetadata.cardreaderType.name)
    }

    is PaymentInteractionEvent.SecureTouchPinStarted -> buildMap<String, String> {

      put("cardreaderType", this@paymentInteractionEventMetadata.cardreaderType.name)
    }

    is PaymentInteractionEvent.SecureTouchPinDigitCountChanged -> buildMap<String, String> {

      put("cardreaderType", this@paymentInteractionEventMetadata.cardreaderType.name)
      // digitCount is written through toString, for example 4 becomes "4". No digit values appear
      // in the map.
      put("digitCount", this@paymentInteractionEventMetadata.digitCount.toString())
    }
  }
}

/**
 * Most record results carry nothing logged here and return emptyMap(), which the entry point turns
 * into null. Only the FatalError cases and Failed produce entries.
 */
private fun RecordInteractionEvent.recordInteractionEventMetadata(): Map<String, String> {
  return when (this) {
    is RecordInteractionEvent.Success -> emptyMap()
    is InteractionEvent.FatalError.ErrorStartingInteraction -> buildMap<String, String> {

      put("reason", this@recordInteractionEventMetadata.reason.javaClass.simpleName)
    }

    is InteractionEvent.FatalError.ReaderBecameUnavailable -> buildMap<String, String> {

      put("reason", this@recordInteractionEventMetadata.reason.javaClass.simpleName)
    }

    is RecordInteractionEvent.RecordError.Canceled -> emptyMap()
    is RecordInteractionEvent.RecordError.CardFull -> emptyMap()
    is RecordInteractionEvent.RecordError.CryptoError -> emptyMap()
    is RecordInteractionEvent.RecordError.DefectiveCard -> emptyMap()
    is RecordInteractionEvent.RecordError.Failed -> buildMap<String, String> {

      // errorCode becomes its toString text. This is the only record error with a logged detail.
      put("errorCode", this@recordInteractionEventMetadata.errorCode.toString())
    }

    is RecordInteractionEvent.RecordError.IncorrectApplicationType -> emptyMap()
    is RecordInteractionEvent.RecordError.IncorrectMerchantId -> emptyMap()
    is RecordInteractionEvent.RecordError.MerchantIdNotFound -> emptyMap()
    is RecordInteractionEvent.RecordError.NotActivated -> emptyMap()
    is RecordInteractionEvent.RecordError.RecordExists -> emptyMap()
    is RecordInteractionEvent.RecordError.RecordNotFound -> emptyMap()
    is RecordInteractionEvent.RecordError.Timeout -> emptyMap()
    is RecordInteractionEvent.RecordError.UidMismatch -> emptyMap()
    is RecordInteractionEvent.RecordError.UnsupportedCard -> emptyMap()
  }
}

/**
 * The mappers for this family use different fallbacks for missing values: TerminalResult fields
 * use "", while MiryoResult fields use "unknown". Log readers must know which fallback applies to
 * which key.
 */
private fun TmnPaymentInteractionEvent.tmnPaymentInteractionEventMetadata(): Map<String, String> {
  return when (this) {
    is TmnPaymentInteractionEvent.Request.AuthRequest -> emptyMap()

    is TmnPaymentInteractionEvent.Request.DisplayRequest -> buildMap<String, String> {
      // In DisplayRequest, amount and balance are stored as they are without a null fallback,
      // unlike the nullable fields of TmnPaymentComplete below.
      put("displayMessage", this@tmnPaymentInteractionEventMetadata.displayMessage.name)
      put("amount", this@tmnPaymentInteractionEventMetadata.amount)
      put("balance", this@tmnPaymentInteractionEventMetadata.balance)
    }

    is TmnPaymentInteractionEvent.CardWriteStarted -> buildMap<String, String> {
      put("connectionId", this@tmnPaymentInteractionEventMetadata.connectionId)

      // The same connectionId value is written under "transactionid" and "miryoTransactionId" as
      // well, so all three keys in this map hold one value.
      put("transactionid", this@tmnPaymentInteractionEventMetadata.connectionId)
      put("miryoTransactionId", this@tmnPaymentInteractionEventMetadata.connectionId)
    }

    is TmnPaymentInteractionEvent.Result.TerminalResult.NetworkError -> buildMap<String, String> {

      // errorMessage and transactionId are stored as they are.
      put("errorMessage", this@tmnPaymentInteractionEventMetadata.errorMessage)
      put("transactionId", this@tmnPaymentInteractionEventMetadata.transactionId)
    }

    is TmnPaymentInteractionEvent.Result.TerminalResult.TmnPaymentCanceled -> emptyMap()
    is TmnPaymentInteractionEvent.Result.TerminalResult.TmnPaymentComplete -> buildMap<String, String> {

      put("transactionResult", this@tmnPaymentInteractionEventMetadata.transactionResult.name)
      // Each of these nullable fields falls back to an empty string, so the four keys are always
      // present. For example, a null serverId logs as "".
      put("amount", this@tmnPaymentInteractionEventMetadata.amount ?: "")
      put("balance", this@tmnPaymentInteractionEventMetadata.balance ?: "")
      put("serverId", this@tmnPaymentInteractionEventMetadata.serverId ?: "")
    }

    is TmnPaymentInteractionEvent.Result.MiryoResult.NetworkErrorInMiryo -> buildMap<String, String> {
      // balanceBefore and amount are nullable and become the literal "unknown" when null.
      // Otherwise toString gives their text.
      put(
          "balanceBefore",
          this@tmnPaymentInteractionEventMetadata.balanceBefore?.toString() ?: "unknown",
      )
      put("amount", this@tmnPaymentInteractionEventMetadata.amount?.toString() ?: "unknown")
    }

    is TmnPaymentInteractionEvent.Result.MiryoResult.ReaderBecameAvailableInMiryo -> buildMap<String, String> {
      put(
          "balanceBefore",
          this@tmnPaymentInteractionEventMetadata.balanceBefore?.toString() ?: "unknown",
      )
      put("amount", this@tmnPaymentInteractionEventMetadata.amount?.toString() ?: "unknown")
    }

    is TmnPaymentInteractionEvent.Result.MiryoResult.ReaderBecameUnavailableInMiryo -> buildMap<String, String> {
      put(
          "balanceBefore",
          this@tmnPaymentInteractionEventMetadata.balanceBefore?.toString() ?: "unknown",
      )
      put("amount", this@tmnPaymentInteractionEventMetadata.amount?.toString() ?: "unknown")
      // Only this Miryo result adds hasAvailableCardReader, as "true" or "false", on top of the
      // two shared balance and amount keys.
      put(
          "hasAvailableCardReader",
          this@tmnPaymentInteractionEventMetadata.hasAvailableCardReader.toString(),
      )
    }

    is TmnPaymentInteractionEvent.Result.MiryoResult.TmnErrorInMiryo -> buildMap<String, String> {
      put(
          "balanceBefore",
          this@tmnPaymentInteractionEventMetadata.balanceBefore?.toString() ?: "unknown",
      )
      put("amount", this@tmnPaymentInteractionEventMetadata.amount?.toString() ?: "unknown")
    }

    is InteractionEvent.FatalError.ErrorStartingInteraction -> buildMap<String, String> {
      // This gives the same reason-class entry as in every other mapper, so a FatalError logs the
      // same whichever family's mapper handles it.
      put("reason", this@tmnPaymentInteractionEventMetadata.reason.javaClass.simpleName)
    }

    is InteractionEvent.FatalError.ReaderBecameUnavailable -> buildMap<String, String> {
      put("reason", this@tmnPaymentInteractionEventMetadata.reason.javaClass.simpleName)
    }
  }
}

/**
 * Three of the four VAS outcomes return emptyMap() and so become null at the entry point. Only
 * VasFatalError and the FatalError cases give entries.
 */
private fun AppleVasInteractionResult.appleVasInteractionResultMetadata(): Map<String, String> {
  return when (this) {
    is AppleVasInteractionResult.ReceivedDataFromBuyer -> emptyMap()
    is AppleVasInteractionResult.Cancelled -> emptyMap()
    is AppleVasInteractionResult.PassSentToBuyer -> emptyMap()
    is AppleVasInteractionResult.VasFatalError -> buildMap<String, String> {
      put("vasProtocol", this@appleVasInteractionResultMetadata.vasProtocol.name)
      put("loyaltyResult", this@appleVasInteractionResultMetadata.loyaltyResult.name)
    }

    is InteractionEvent.FatalError.ErrorStartingInteraction -> buildMap<String, String> {
      put("reason", this@appleVasInteractionResultMetadata.reason.javaClass.simpleName)
    }

    is InteractionEvent.FatalError.ReaderBecameUnavailable -> buildMap<String, String> {
      put("reason", this@appleVasInteractionResultMetadata.reason.javaClass.simpleName)
    }
  }
}

private fun ReadNfcPayloadInteractionResult.readNfcPayloadInteractionResultMetadata(): Map<String, String> {
  return when (this) {
    is ReadNfcPayloadInteractionResult.Success -> buildMap<String, String> {

      // Only the class simple name of the read payload is logged, never its contents, so the log
      // shows which payload type was read.
      put("nfcPayload", this@readNfcPayloadInteractionResultMetadata.nfcPayload.javaClass.simpleName)
    }

    is InteractionEvent.FatalError.ErrorStartingInteraction -> buildMap<String, String> {

      put("reason", this@readNfcPayloadInteractionResultMetadata.reason.javaClass.simpleName)
    }

    is InteractionEvent.FatalError.ReaderBecameUnavailable -> buildMap<String, String> {

      put("reason", this@readNfcPayloadInteractionResultMetadata.reason.javaClass.simpleName)
    }

    is NfcPayloadInteractionResult.Cancelled -> emptyMap()
    is NfcPayloadInteractionResult.CardreaderError -> buildMap<String, String> {

      // The reader error is logged by the enum name of result. This has the same shape as in the
      // send mapper below.
      put("result", this@readNfcPayloadInteractionResultMetadata.result.name)
    }

    is ReadNfcPayloadInteractionResult.Failure.InvalidPayload -> buildMap<String, String> {

      // The exception is logged by class simple name plus its message. A null message becomes an
      // empty string, so both keys are always present.
      put("exception", this@readNfcPayloadInteractionResultMetadata.exception.javaClass.simpleName)
      put("exceptionMessage", this@readNfcPayloadInteractionResultMetadata.exception.message ?: "")
    }
  }
}

/**
 * Success and Cancelled carry nothing to log and end up as null after the entry point's emptiness
 * check.
 */
private fun SendNfcPayloadInteractionResult.sendNfcPayloadInteractionResultMetadata(): Map<String, String> {
  return when (this) {
    is SendNfcPayloadInteractionResult.Success -> emptyMap()
    is InteractionEvent.FatalError.ErrorStartingInteraction -> buildMap<String, String> {

      put("reason", this@sendNfcPayloadInteractionResultMetadata.reason.javaClass.simpleName)
    }

    is InteractionEvent.FatalError.ReaderBecameUnavailable -> buildMap<String, String> {

      put("reason", this@sendNfcPayloadInteractionResultMetadata.reason.javaClass.simpleName)
    }

    is NfcPayloadInteractionResult.Cancelled -> emptyMap()
    is NfcPayloadInteractionResult.CardreaderError -> buildMap<String, String> {

      put("result", this@sendNfcPayloadInteractionResultMetadata.result.name)
    }
  }
}

/**
 * Both failure types write a fixed "failureType" string, so the logged value stays the same even
 * if the Failure subclasses are renamed.
 */
private fun HceInteractionResult.readHceInteractionResultMetadata(): Map<String, String> {
  return when (this) {
    is HceInteractionResult.Success -> emptyMap()
    is HceInteractionResult.Failure.StartingHceInteractionFailed -> buildMap<String, String> {
      put("failureType", "StartingHceInteractionFailed")
      // result is logged by enum name.
      put("result", this@readHceInteractionResultMetadata.result.name)
    }
    is HceInteractionResult.Failure.HceSessionFailed -> buildMap<String, String> {
      put("failureType", "HceSessionFailed")
      // The session failure reason is logged twice: its class simple name identifies the type, and
      // name gives the specific constant.
      put("sessionFailureReason", this@readHceInteractionResultMetadata.reason.javaClass.simpleName)
      put("sessionFailureReasonValue", this@readHceInteractionResultMetadata.reason.name)
    }
    is HceInteractionResult.Cancelled -> emptyMap()
    is InteractionEvent.FatalError.ErrorStartingInteraction -> buildMap<String, String> {
      // Both FatalError cases give the same "reason" entry as in the other mappers.
      put("reason", this@readHceInteractionResultMetadata.reason.javaClass.simpleName)
    }
    is InteractionEvent.FatalError.ReaderBecameUnavailable -> buildMap<String, String> {
      put("reason", this@readHceInteractionResultMetadata.reason.javaClass.simpleName)
    }
  }
}
