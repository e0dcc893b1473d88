/*
 * Turns reader state changes and reader payment messages into analytics events while the logged-in
 * scope is active. State updates flow through checkCardreaderStateForAnalytics to the error,
 * connection and removal loggers. Payment messages pass through ReaderPaymentFlow and
 * PaymentMessageCollector into logHighLevelReaderPaymentMessage. The one piece of shared state is
 * contactlessAuthInFlight: an auth request sets it for a reader, and payment completion reads it
 * and then clears it. USB connect and disconnect events are logged only while the
 * SupportUsbR12OnCots flag is on.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderId
import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.PaymentTiming
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.cardreaders.Cardreaders.CardreadersState.StateUpdateReason.CardreaderRemoved
import com.squareup.cardreaders.Cardreaders.CardreadersState.StateUpdateReason.CardreaderUpdated
import com.squareup.cardreaders.WhatChanged.CONNECTION_STATE
import com.squareup.cardreaders.WhatChanged.READER_ERROR
import com.squareup.cardreaders.featureflags.SupportUsbR12OnCots
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderErrorEventAnalyticsV2
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.UsbCardreaderConnectionAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.coroutines.util.asFlow
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.LoggedInScope
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.mortar.asCoroutineScope
import com.squareup.thread.Computation
import dev.zacsweers.metro.SingleIn
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import mortar.MortarScope
import mortar.Scoped
import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnEmvAuthRequest
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage

/**
 * Implements Scoped, so nothing is collected until onEnterScope runs, and both collections run in
 * coroutine scopes built from that Mortar scope.
 */
@SingleIn(LoggedInScope::class)
@ContributesMultibindingScoped(LoggedInScope::class)
class CardreaderAnalyticsRunner(
  val cardreaders: Cardreaders,
  private val cardreaderAnalyticsLogger: CardreaderAnalyticsLogger,
  private val featureFlagsClient: FeatureFlagsClient,
  @Computation private val computationContext: CoroutineContext,
  private val cardreaderMessenger: CardreaderMessenger
) : Scoped {

  /**
   * Tracks whether the most recent EMV auth request for each reader was contactless. It is written
   * from the payment coroutine and cleared from onExitScope, so a concurrent map is used.
   */
  private val contactlessAuthInFlight = ConcurrentHashMap<CardreaderIdentifier, Boolean>()

  /**
   * Starts two independent collections: state updates run on the scope's default context, and
   * payment messages run on computationContext.
   */
  override fun onEnterScope(scope: MortarScope) {
    cardreaders.cardreadersState
        .asFlow()
        .onEach { checkCardreaderStateForAnalytics(it) }
        .launchIn(scope.asCoroutineScope())

    scope.asCoroutineScope(computationContext)
        .launch {
          // The message pipeline works as follows: ReaderPaymentMapCollector keeps only messages
          // whose reader is currently ConnectedSmart, then PaymentMessageCollector hands each pair
          // back to this runner.
          ReaderPaymentFlow(cardreaderMessenger.responses.asFlow(), this@CardreaderAnalyticsRunner)
              .collect(PaymentMessageCollector(this@CardreaderAnalyticsRunner))
        }
  }

  override fun onExitScope() {
    // Drops flags left by payments that never reached OnPaymentComplete, so they do not affect a
    // later scope.
    contactlessAuthInFlight.clear()
  }

  private fun checkCardreaderStateForAnalytics(cardreadersState: Cardreaders.CardreadersState) {
    // Only updated and removed readers produce analytics; any other update reason is ignored.
    when (val updateReason = cardreadersState.updateReason) {
      is CardreaderUpdated -> checkCardreaderUpdatedForAnalytics(updateReason)
      is CardreaderRemoved -> logCardreaderRemoved(updateReason)
      else -> {}
    }
  }

  private fun checkCardreaderUpdatedForAnalytics(updateReason: CardreaderUpdated) {
    // One update can report several changes, and each is handled. An update that reports both
    // READER_ERROR and CONNECTION_STATE logs both kinds of event.
    updateReason.whatChanged.forEach {
      when (it) {
        READER_ERROR -> logReaderErrors(updateReason)
        CONNECTION_STATE -> logConnectionChange(updateReason)
        else -> {}
      }
    }
  }

  private fun logCardreaderRemoved(reason: CardreaderRemoved) {
    // The event is logged only if the flag is on and the removed reader was USB. Values the reader
    // lacks become empty strings. The serial number may be null, the type exists only if the
    // reader was still ConnectedSmart, and the disconnect reason exists only for a Disconnected
    // reader with a cause.
    if (featureFlagsClient.latest(SupportUsbR12OnCots).value) {
      val reader = reason.removedCardreader
      if (reader.identifier is UsbCardreaderIdentifier) {
        val disconnectReason = (reader as? Cardreader.Disconnected)?.disconnectReason?.cause?.let {
          analyticsString(it)
        }
        cardreaderAnalyticsLogger.logUsbCardreaderDisconnected(
            UsbCardreaderConnectionAnalytics(
                reader.serialNumber ?: "",
                (reader as? Cardreader.Connected.ConnectedSmart)?.type?.name ?: "",
                reader.fwupState().ptsFirmwareVersion.toString(),
                reader.identifier.analyticsName(),
                reader.identifier.name,
                disconnectReason ?: ""
            )
        )
      }
    }
  }

  private fun logConnectionChange(updateReason: CardreaderUpdated) {
    if (featureFlagsClient.latest(SupportUsbR12OnCots).value) {
      val oldReader = updateReason.previousState
      if (oldReader.identifier is UsbCardreaderIdentifier) {
        val newReader = updateReason.newState
        // The event is logged only on the transition into ConnectedSmart. For example, a non-smart
        // state followed by ConnectedSmart logs once, while ConnectedSmart followed by
        // ConnectedSmart logs nothing.
        if (oldReader !is Cardreader.Connected.ConnectedSmart && newReader is Cardreader.Connected.ConnectedSmart) {
          cardreaderAnalyticsLogger.logUsbCardreaderConnected(
              UsbCardreaderConnectionAnalytics(
                  newReader.serialNumber,
                  newReader.type.name,
                  newReader.firmwareVersion,
                  newReader.identifier.analyticsName(),
                  newReader.identifier.name
              )
          )
        }
      }
    }
  }

  /**
   * Errors are reported only for readers that are ConnectedSmart after the update, whatever their
   * previous state.
   */
  private fun logReaderErrors(updateReason: CardreaderUpdated) {
    val oldCardreader = updateReason.previousState
    val newCardreader = updateReason.newState

    // Only log reader errors for connected smart readers
    if (newCardreader !is Cardreader.Connected.ConnectedSmart) return

    // Log only new reader errors that appear in the new cardreader state
    newCardreader.errors()
        .minus(oldCardreader.errors())
        .forEach {
          cardreaderAnalyticsLogger.logReaderError(
              ReaderErrorEventAnalyticsV2(
                  it.id.name,
                  newCardreader.type.toString(),
                  newCardreader.identifier.analyticsName(),
                  newCardreader.firmwareVersion,
                  newCardreader.serialNumber,
                  CardReaderId(newCardreader.cardreaderConnectionId.id).toString(),
                  newCardreader.traceIdInfo.connectionSession
              )
          )
        }
  }

  /**
   * Every reason except LcrError is logged through its own toString, while LcrError logs its
   * nested error instead. The when has no else branch, so a new Reason subtype must be mapped here
   * before the code compiles.
   */
  private fun analyticsString(reason: Reason): String = when (reason) {
    is Reason.UnableToCreateBond,
    Reason.Timeout,
    Reason.ServiceVersionIncompatible,
    Reason.BluetoothDisabled,
    is Reason.HostIdMismatch,
    Reason.AssociationFailed,
    Reason.Unknown -> reason.toString()

    is Reason.LcrError -> reason.error.toString()
  }

  /**
   * Auth requests only record which path, contactless or contact, the payment took. Card-action
   * messages are logged when they map to a name. Payment completion is logged together with its
   * timings. All other messages are ignored.
   */
  fun logHighLevelReaderPaymentMessage(
    reader: Cardreader.Connected.ConnectedSmart,
    message: ReaderOutput
  ) {
    when (message) {
      is OnContactlessEmvAuthRequest -> {
        contactlessAuthInFlight[reader.identifier] = true
      }
      is OnEmvAuthRequest -> {
        contactlessAuthInFlight[reader.identifier] = false
      }
      is OnCardActionRequired -> {
        val eventName = message.toLogName()
        if (eventName != null) {
          cardreaderAnalyticsLogger.logReaderEvent(
              reader.toReaderAnalytics(eventName)
          )
        }
      }
      is OnPaymentComplete -> {
        // A reader with no recorded auth request, such as during a magstripe payment, defaults to
        // false and gets the contact-path names.
        val isContactless = contactlessAuthInFlight[reader.identifier] ?: false
        val eventName = message.toLogName(isContactless)
        cardreaderAnalyticsLogger.logReaderEvent(
            reader.toReaderAnalytics(eventName, message.paymentTimingsArray)
        )
        // The flag is removed after logging, so the reader's next payment starts without a stale
        // value.
        contactlessAuthInFlight.remove(reader.identifier)
      }
      else -> {}
    }
  }

  /**
   * The literal arguments are fixed placeholders. Null timings serialize as "[]". If two assets
   * share a name, associate keeps the later one.
   */
  private fun Cardreader.Connected.ConnectedSmart.toReaderAnalytics(
    eventName: String,
    paymentTimings: List<PaymentTiming>? = null
  ) = ReaderAnalytics(
      eventName,
      type.name,
      identifier.analyticsName(),
      firmwareVersion,
      serialNumber,
      null,
      "",
      "",
      -1,
      "",
      identifier.uniqueKey(),
      Json.encodeToString(paymentTimings.orEmpty()),
      firmwareVersions.associate { asset -> asset.assetName to asset.version }
  )

  /**
   * The approved result depends on both flags. Approved offline and contactless gives "Contactless
   * Payment Complete: Approved Offline". Approved offline on the contact path gives "Payment
   * Complete: Approved". TimedOut always uses the contactless name.
   */
  private fun OnPaymentComplete.toLogName(isContactless: Boolean): String {
    return when (onPaymentCompleteResult) {
      OnPaymentCompleteResult.SuccessIccApprove,
      OnPaymentCompleteResult.SuccessIccApproveWithSignature -> if (!(approvedOffline && isContactless)) {
        if (isContactless) "Contactless Payment Complete: Approved" else "Payment Complete: Approved"
      } else {
        "Contactless Payment Complete: Approved Offline"
      }
      OnPaymentCompleteResult.Terminated -> if (isContactless) "Contactless Payment Complete: Canceled" else "Payment Complete: Canceled"
      OnPaymentCompleteResult.FailureIccDecline,
      OnPaymentCompleteResult.FailureIccReverse -> if (isContactless) "Contactless Payment Complete: Declined" else "Payment Complete: Declined"

      OnPaymentCompleteResult.SuccessMagstripe -> "Magswipe Success"
      OnPaymentCompleteResult.SuccessMagstripeSchemeFallback -> "Scheme Fallback"
      OnPaymentCompleteResult.SuccessMagstripeTechnicalFallback -> "Technical Fallback"

      OnPaymentCompleteResult.TimedOut -> "Contactless Payment Complete: Timeout"
    }
  }

  /**
   * A null result means nothing is logged. This happens for None, and for InsertCard when its
   * standard message is anything other than UseChipReader or InsertCard. The fallback names repeat
   * the names used for the matching payment-complete results.
   */
  private fun OnCardActionRequired.toLogName(): String? {
    return when (cardAction) {
      CardAction.None -> null
      CardAction.InsertCard -> when (stdMsg) {
        StandardPaymentMessage.UseChipReader -> "Use Chip Card"
        StandardPaymentMessage.InsertCard -> "Card Removed During Payment"
        else -> null
      }
      CardAction.ReinsertCard -> "Card Error"
      CardAction.RequestSwipeTechnical -> "Technical Fallback"
      CardAction.RequestSwipeScheme -> "Scheme Fallback"
      CardAction.SwipeAgain -> "MagSwipe Failure Ignored"
      CardAction.InsertFromContactless -> "Contactless Payment Fallback: Insert Or Swipe Instead"
      CardAction.ContactlessErrorTryAnotherCard -> "Contactless Payment: Card Error; Try Another Card"
      CardAction.ContactlessErrorTryAgain -> "Contactless Payment: Contactless Card Error Present Card Again"
      CardAction.ContactlessSeePhone -> "Contactless Payment: Action Required"
      CardAction.ContactlessUnlockPhoneToPay -> "Contactless Payment: Unlock Phone To Pay"
      CardAction.ContactlessPresentOnlyOne -> "Contactless Payment: Multiple Cards Presented"
      CardAction.ContactlessCardLimitExceededTryAnotherCard -> "Contactless Payment: Limit Exceeded Try Another Card"
      CardAction.ContactlessLimitExceededInsertCard -> "Contactless Payment: Limit Exceeded Insert Card"
      CardAction.RequestTap -> "Card Must Be Tapped"
      CardAction.IssuerRequestedPresentCardAgain -> "Contactless Payment: Present Again At Issuers Request"
    }
  }
}
