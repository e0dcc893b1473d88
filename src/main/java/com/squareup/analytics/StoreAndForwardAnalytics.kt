package com.squareup.analytics

import com.squareup.analytics.event.v1.ActionEvent
import dev.zacsweers.metro.Inject

/**
 * Legacy action events that relate to the store & forward payments system.
 *
 * Keys are constructed:
 * ```
 * snf[ snf-specific-part]
 * ```
 */
@Inject
class StoreAndForwardAnalytics(private val analytics: Analytics) {

  /** Method of Store and Forward enablement */
  enum class State {
    ENABLED,
    DISABLED,
  }

  /**
   * Logs a payment that could not be authorized to the unit.
   */
  fun logAuthorizeFailed() = analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_PAYMENT_AUTHORIZE_FAILED))

  /**
   * Logs a payment that has been successfully authorized by the unit.
   */
  fun logAuthorized() = analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_PAYMENT_AUTHORIZED))

  /**
   * Logs a payment that has been enqueued.
   */
  fun logPaymentEnqueued() = analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_PAYMENT_ENQUEUED))

  /**
   * Logs that a payment cannot be authorized because of a bad certificate.
   */
  fun logBadCertificate() = analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_BAD_CERTIFICATE))

  /**
   * Logs that a payment cannot be authorized because the encryption key is invalid.
   */
  fun logInvalidKey() = analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_INVALID_KEY))

  /**
   * Logs that a payment cannot be authorized because the encryption key has expired.
   */
  fun logInvalidKeyExpiration() = analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_INVALID_KEY_EXPIRATION))

  /**
   * Logs that a payment cannot be authorized because there is no encryptor.
   */
  fun logNoEncryptor() = analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_NO_ENCRYPTOR))

  /**
   * Logs a bad account status response.
   */
  fun logBadAccountStatus() = analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_BAD_ACCOUNT_STATUS_RESPONSE))

  /**
   * Logs that the opt-in button was seen.
   */
  fun logOptInEnabledState(state: State) = analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_OPT_IN_BUTTON))

  /**
   * Logs that the setting was seen.
   */
  fun logSettingState(state: State) = analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_SETTING))

  /**
   * Logs that the transaction amount exceeded the limit.
   */
  fun logTransactionLimitExceeded() =
    analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_TRANSACTION_LIMIT_EXCEEDED))

  /**
   * Logs that user chose to retry the opt in.
   */
  fun logOptInRetry() = analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_OPT_IN_RETRY_PRESSED))

  /**
   * Logs that Store & Forward Quick Enable was offered.
   */
  fun logQuickEnableProposed() = analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_QUICK_ENABLE_PROPOSED))

  /**
   * Logs that merchant accepted the proposed Quick Enable request.
   */
  fun logQuickEnableAccepted() = analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_QUICK_ENABLE_ACCEPTED))

  /**
   * Logs that merchant refused the proposed Quick Enable request.
   */
  fun logQuickEnableRefused() = analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_QUICK_ENABLE_REFUSED))

  /**
   * Logs that merchant pressed go offline.
   */
  fun logGoOfflinePressed() = analytics.logEvent(ActionEvent.forLegacy(STORE_AND_FORWARD_OPT_IN_GO_OFFLINE_PRESSED))

  /**
   * Every key follows the "snf <part>" pattern and is passed to ActionEvent.forLegacy as the event
   * name. Editing a string therefore renames the logged event, so earlier and later events will no
   * longer share that name.
   */
  companion object {
    // Failed and successful authorizations use separate keys so they can be counted apart.
    private const val STORE_AND_FORWARD_PAYMENT_AUTHORIZE_FAILED = "snf payment-authorize-failed"
    private const val STORE_AND_FORWARD_PAYMENT_AUTHORIZED = "snf payment-authorized"
    private const val STORE_AND_FORWARD_PAYMENT_ENQUEUED = "snf payment-enqueued"
    // The keys from here through "bad-account-status-response" each record a distinct reason a
    // payment could not be authorized.
    private const val STORE_AND_FORWARD_BAD_CERTIFICATE = "snf bad-certificate"
    private const val STORE_AND_FORWARD_INVALID_KEY = "snf invalid-key"
    // This key is kept separate from "invalid-key" so expired keys are counted apart from
    // otherwise invalid ones.
    private const val STORE_AND_FORWARD_INVALID_KEY_EXPIRATION = "snf invalid-key-expiration"
    private const val STORE_AND_FORWARD_NO_ENCRYPTOR = "snf no-encryptor"
    private const val STORE_AND_FORWARD_BAD_ACCOUNT_STATUS_RESPONSE = "snf bad-account-status-response"
    private const val STORE_AND_FORWARD_OPT_IN_BUTTON = "snf opt-in-button"
    private const val STORE_AND_FORWARD_SETTING = "snf setting"
    private const val STORE_AND_FORWARD_TRANSACTION_LIMIT_EXCEEDED = "snf transaction-limit-exceeded"
    private const val STORE_AND_FORWARD_OPT_IN_RETRY_PRESSED = "snf opt-in-retry-pressed"
    private const val STORE_AND_FORWARD_OPT_IN_GO_OFFLINE_PRESSED = "snf opt-in-go-offline-pressed"
    // Proposed, accepted and refused share the "quick-enable" part of the key.
    private const val STORE_AND_FORWARD_QUICK_ENABLE_PROPOSED = "snf quick-enable-proposed"
    private const val STORE_AND_FORWARD_QUICK_ENABLE_ACCEPTED = "snf quick-enable-accepted"
    private const val STORE_AND_FORWARD_QUICK_ENABLE_REFUSED = "snf quick-enable-refused"
  }
}
