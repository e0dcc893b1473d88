/*
 * Turns SecureTouch flow, mode, key-press and audio occurrences into SecureTouchAnalyticsEvent
 * records and hands them to the event-stream logger. Each public log method builds a
 * SecureTouchAnalyticsLogEvent. The private logEvent then adds the merchant country code, the
 * session token and the logger's version, and overlays the per-event fields through copyWith. The
 * Factory reads the country code when create is called, so each logger keeps that value for as
 * long as it lives.
 */
package com.squareup.securetouch

import com.squareup.user.MerchantCountryCodeProvider
import dev.zacsweers.metro.Inject

class SecureTouchAnalyticsLogger(
  private val logger: SecureTouchEventStreamLogger,
  private val countryCode: String,
  private val versionNumber: Int
) {

  @Inject
  class Factory(
    private val analytics: SecureTouchEventStreamLogger,
    private val countryCodeProvider: MerchantCountryCodeProvider
  ) {

    fun create(): SecureTouchAnalyticsLogger {
      // The third argument becomes versionNumber, which is written on every event this logger
      // emits.
      return SecureTouchAnalyticsLogger(
          analytics, countryCodeProvider.countryCode.toString(), 2
      )
    }
  }

  fun logStart(
    pinEntryState: SecureTouchPinEntryState,
    sessionToken: String
  ) {
    // Maps the entry state to an attempt number; for example, PinRetry gives 2. The when is an
    // expression with no else, so adding a new state will not compile until it is mapped here.
    val attemptNumber = when (pinEntryState) {
      PinFirstTry -> 1
      PinRetry -> 2
      PinLastTry -> 3
    }
    logEvent(StartFlow(attemptNumber), sessionToken)
  }

  fun logModeStart(
    mode: SecureTouchModeType,
    sessionToken: String
  ) {
    logEvent(StartSecureTouchMode(mode), sessionToken)
  }

  fun logFinish(
    result: FinishedSecureTouchResult,
    mode: SecureTouchModeType,
    sessionToken: String
  ) {
    logEvent(FinishFlow(toReason(result), mode), sessionToken)
  }

  /**
   * These strings are sent as they are, except that SecureTouchNotStarted is shortened to
   * NotStarted.
   */
  private fun toReason(result: FinishedSecureTouchResult): String {
    return when (result) {
      FinishedSecureTouchResult.Completed -> "Completed"
      FinishedSecureTouchResult.Cancelled -> "Cancelled"
      FinishedSecureTouchResult.Failed -> "Failed"
      FinishedSecureTouchResult.SecureTouchNotStarted -> "NotStarted"
    }
  }

  fun logKeyPressEvent(
    keyPressEvent: SecureTouchKeyPressEvent,
    mode: SecureTouchModeType,
    sessionToken: String
  ) {
    // Key presses that only change PIN state, such as a digit being entered or the keypad being
    // cleared, map to null.
    val logEvent: SecureTouchAnalyticsLogEvent? = when (keyPressEvent) {
      SecureTouchUserDone -> DoneButton(mode)
      KeypadDeletePressed -> BackButton(mode)
      is SecureTouchUserCancelled -> CancelButton(mode)
      KeypadAccessibilityPressed -> AccessibilityButton(mode)
      KeypadAccessibilityStaged -> AccessibilityStaged
      KeypadAccessibilityTouched -> AccessibilityTouched
      KeypadCancelTouched -> CancelTouched
      KeypadClearTouched -> ClearTouched
      KeypadNoKeyAreaTouched -> NoKeyAreaTouched
      KeypadCancelStaged -> CancelStaged
      KeypadClearStaged -> ClearStaged
      KeypadDoneTouched -> DoneTouched
      KeypadDigitTouched -> DigitTouched
      KeypadDoneStaged -> DoneStaged
      KeypadDigitStaged -> DigitStaged
      TouchUpFromNoKeyArea -> NoKeyAreaReleased
      // These are not relevant for analytics logging
      is KeypadInvalidAction, KeypadDigitEntered,
      KeypadCleared, is AccessibilityKeypadCenter -> null
    }
    // An event is sent only when the mapping above produced one; a null result sends nothing.
    logEvent?.run { logEvent(this, sessionToken) }
  }

  /**
   * This public overload sends a prebuilt event unchanged and skips the locale, session and
   * version filling done by the private overload.
   */
  fun logEvent(event: SecureTouchAnalyticsEvent) {
    logger.logEvent(event)
  }

  fun logAudioFeedbackPlayed(
    audio: String,
    mode: SecureTouchModeType,
    sessionToken: String
  ) {
    logEvent(AudioFeedbackPlayed(audio, mode), sessionToken)
  }

  fun logErrorRequestingHodorToDisplayModeSelection(sessionToken: String) {
    logEvent(ErrorRequestingHodorToDisplayModeSelection, sessionToken)
  }

  fun logModeSelectionDisplayed(
    mode: SecureTouchModeType,
    sessionToken: String
  ) {
    logEvent(ModeSelectionDisplayed(mode), sessionToken)
  }

  private fun logEvent(
    event: SecureTouchAnalyticsLogEvent,
    sessionToken: String
  ) {
    // The attempt number starts at 0, and copyWith then replaces it, the type, the value and the
    // message with the event's own values. Only locale, session id, version and mode come from
    // this step.
    val logEvent = SecureTouchAnalyticsEvent(
        squid_secure_touch_events_attempt_number = 0,
        squid_secure_touch_events_event_type = event.getEventType()
            .toString(),
        squid_secure_touch_events_seller_locale = countryCode,
        squid_secure_touch_events_session_id = sessionToken,
        squid_secure_touch_events_version = versionNumber,
        squid_secure_touch_events_mode = event.getModeValue()
            .toString()
    )
        .copyWith(event)

    logEvent(logEvent)
  }
}
