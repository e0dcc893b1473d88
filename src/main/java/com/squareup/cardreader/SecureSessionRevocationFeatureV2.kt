/*
 * Turns Minesweeper app-function status updates into secure session revocation outputs for the
 * POS. An initialize message registers a listener bridge with the Minesweeper instance. Each later
 * status update for a secure session or embedded card reader function is converted into a
 * revocation output, stored in the shared global revocation state, and sent to the POS. A check
 * message resends every revocation held in that shared state. Resetting removes the listener, so a
 * later initialize message can register it again.
 */
package com.squareup.cardreader

import com.squareup.ms.AppFunction
import com.squareup.ms.AppFunctionStatusListener
import com.squareup.ms.AppFunctionStatusListenerBridge
import com.squareup.ms.MsFactory
import com.squareup.protos.client.flipper.AugmentedStatus
import java.util.Locale
import logcat.LogPriority
import logcat.logcat

class SecureSessionRevocationFeatureV2(
  private val posSender: SendsToPos<SecureSessionFeatureOutput>,
  private val mineSweeperFactory: MsFactory,
  private val globalRevocationState: SecureSessionRevocationState
) : ReaderMessageHandler<
  LocalSecureSessionFeature, Unit,
  ReaderMessage.ReaderOutput
  >,
  AppFunctionStatusListener,
  CanReset {
  // Keeps the bridge from being added twice; it is set only after the listener is added and
  // cleared only after it is removed.
  private var isInitialized = false
  // A single bridge instance is kept so that removeStatusListener receives the same object that
  // addStatusListener got.
  private val statusListenerBridge = AppFunctionStatusListenerBridge(this)

  override fun handleMessage(
    message: LocalSecureSessionFeature,
    context: Unit
  ): ReaderMessage.ReaderOutput {
    when (message) {
      is LocalSecureSessionFeature.InitializeSecureSessionRevocationFeature -> {
        if (!isInitialized) {
          mineSweeperFactory.getMinesweeper().addStatusListener(statusListenerBridge)
          isInitialized = true
        }
      }
      is LocalSecureSessionFeature.CheckLocalSecureSessionRevokedStatus -> {
        globalRevocationState.getRevokedStates().forEach {
          posSender.sendResponseToPos(it.asOnSecureSessionResult())
        }
      }
    }

    // Success is returned for both message kinds, including when initialize was already done and
    // did nothing.
    return ReaderMessage.ReaderOutput.Success(message)
  }

  override fun resetIfInitialized() {
    if (isInitialized) {
      mineSweeperFactory.getMinesweeper().removeStatusListener(statusListenerBridge)
      isInitialized = false
    }
  }

  override fun onStatusUpdate(
    appFunction: AppFunction,
    status: AugmentedStatus?
  ) {
    logcat("SecureSessionRevocationFeatureV2", LogPriority.INFO) {
      "onStatusUpdate [$appFunction] status = ${status?.let {
        AugmentedStatus.ADAPTER.toString(
          it
        )
      } ?: ""}"
    }

    // Functions other than SECURE_SESSION and EMBEDDED_CARD_READER map to null, so their updates
    // are only logged.
    val secureSessionRevocationType = appFunction.toSecureSessionRevocationType()
    secureSessionRevocationType?.let {
      // A null status still produces a revocation, with NoSuggestedAction, an empty title and
      // description, and GenericSecureSessionError.
      val uxHint = status.toUxHintOrDefault()
      val onSecureSessionRevoked = SecureSessionFeatureOutput.OnLocalSecureSessionRevoked(
        it,
        uxHint,
        status.toLocalizedTitleOrDefault(),
        status.toLocalizedDescriptionOrDefault(),
        uxHint.toSecureSessionServerError()
      )

      // The revocation is stored before it is sent so that a later check message can resend it;
      // the hint is stored in its swig form.
      globalRevocationState.setRevoked(
        it,
        onSecureSessionRevoked.localizedTitle,
        onSecureSessionRevoked.localizedDescription,
        onSecureSessionRevoked.uxHint.toSwigEnum()
      )

      posSender.sendResponseToPos(onSecureSessionRevoked)
    }
  }

  override fun onStatusUpdateInvalidData(
    msg: String,
    throwable: Throwable
  ) {
    // Malformed status data is only logged, and nothing is recorded or sent.
    logcat("SecureSessionRevocationFeatureV2", LogPriority.INFO) { "${msg}\n${throwable.stackTraceToString()}" }
  }

  override fun onStatusUpdateInvalidAppFunction(functionId: Int) {
    // Locale.US keeps the number formatting independent of the device locale.
    logcat("SecureSessionRevocationFeatureV2", LogPriority.ERROR) { "Invalid AppFunction value %d".format(Locale.US, functionId) }
  }

  private fun SecureSessionRevocationState.RevocationState.asOnSecureSessionResult():
    SecureSessionFeatureOutput.OnLocalSecureSessionRevoked {

    // Stored nulls fall back to the same defaults that live updates use, so resent and live
    // outputs agree.
    val uxHint = this.uxHint?.toPosEnum() ?: SecureSessionFeatureOutput.SecureSessionUxHint.NoSuggestedAction
    return SecureSessionFeatureOutput.OnLocalSecureSessionRevoked(
      secureSessionRevocationType = this.secureSessionRevocationType,
      uxHint = uxHint,
      localizedTitle = this.reasonTitle ?: "",
      localizedDescription = this.reasonDescription ?: "",
      serverError = uxHint.toSecureSessionServerError()
    )
  }

  private fun AppFunction.toSecureSessionRevocationType(): SecureSessionFeatureOutput.SecureSessionRevocationType? {
    return when (this) {
      AppFunction.SECURE_SESSION -> SecureSessionFeatureOutput.SecureSessionRevocationType.SECURE_SESSION
      AppFunction.EMBEDDED_CARD_READER -> SecureSessionFeatureOutput.SecureSessionRevocationType.EMBEDDED_CARD_READER
      else -> null
    }
  }
}

/**
 * Only the first hint in the list counts. For example, [SUGGEST_RETRY, SUGGEST_ACTIVATION] gives
 * SuggestRetry, and an empty or absent list gives NoSuggestedAction.
 */
fun AugmentedStatus?.toUxHintOrDefault(): SecureSessionFeatureOutput.SecureSessionUxHint =
  this?.ux_hint?.takeIf { it.isNotEmpty() }?.first()?.convertUxHintToPosEnum()
    ?: SecureSessionFeatureOutput.SecureSessionUxHint.NoSuggestedAction

/**
 * Any hint other than retry or activation becomes NoSuggestedAction.
 */
private fun AugmentedStatus.UserExperienceHint.convertUxHintToPosEnum(): SecureSessionFeatureOutput.SecureSessionUxHint {
  return when (this) {
    AugmentedStatus.UserExperienceHint.SUGGEST_RETRY -> SecureSessionFeatureOutput.SecureSessionUxHint.SuggestRetry
    AugmentedStatus.UserExperienceHint.SUGGEST_ACTIVATION -> SecureSessionFeatureOutput.SecureSessionUxHint.SuggestActivation
    else -> SecureSessionFeatureOutput.SecureSessionUxHint.NoSuggestedAction
  }
}

fun AugmentedStatus?.toLocalizedDescriptionOrDefault(): String =
  this?.status?.localized_description ?: ""

fun AugmentedStatus?.toLocalizedTitleOrDefault(): String =
  this?.status?.localized_title ?: ""

/**
 * Only SuggestActivation maps to SellerNotActivated; SuggestRetry and NoSuggestedAction both give
 * GenericSecureSessionError.
 */
fun SecureSessionFeatureOutput.SecureSessionUxHint.toSecureSessionServerError(): SecureSessionFeatureOutput.SecureSessionServerError {
  return when (this) {
    SecureSessionFeatureOutput.SecureSessionUxHint.SuggestActivation -> SecureSessionFeatureOutput.SecureSessionServerError.SellerNotActivated
    else -> SecureSessionFeatureOutput.SecureSessionServerError.GenericSecureSessionError
  }
}
