package com.squareup.securetouch

/**
 * One secure touch analytics event: its type (the event's name), and where it applies the mode,
 * attempt number, value and message that [SecureTouchAnalyticsEvent.copyWith] sends with it.
 */
sealed class SecureTouchAnalyticsLogEvent(
  private val mode: SecureTouchModeType? = null,
  private val attemptNumber: Int = 0,
  private val eventValue: String? = null,
  private val eventMessage: String? = null
) {
  fun getEventType(): String = this::class.java.simpleName

  fun getModeValue(): SecureTouchModeType? = mode

  fun getAttemptNumber(): Int = attemptNumber

  fun getEventValue(): String? = eventValue

  fun getEventMessage(): String? = eventMessage
}

/** The PIN flow started; [attemptNumber] is 1 to 3. */
class StartFlow(attemptNumber: Int) : SecureTouchAnalyticsLogEvent(attemptNumber = attemptNumber)

class StartSecureTouchMode(mode: SecureTouchModeType) : SecureTouchAnalyticsLogEvent(mode)

/** The PIN flow ended for [reason]. */
class FinishFlow(reason: String, mode: SecureTouchModeType) :
  SecureTouchAnalyticsLogEvent(mode, eventValue = reason)

class DoneButton(mode: SecureTouchModeType) : SecureTouchAnalyticsLogEvent(mode)

class BackButton(mode: SecureTouchModeType) : SecureTouchAnalyticsLogEvent(mode)

class CancelButton(mode: SecureTouchModeType) : SecureTouchAnalyticsLogEvent(mode)

class AccessibilityButton(mode: SecureTouchModeType) : SecureTouchAnalyticsLogEvent(mode)

/** The reader played [audio] to the buyer. */
class AudioFeedbackPlayed(audio: String, mode: SecureTouchModeType) :
  SecureTouchAnalyticsLogEvent(mode, eventValue = audio)

class ModeSelectionDisplayed(mode: SecureTouchModeType) : SecureTouchAnalyticsLogEvent(mode)

data object ErrorRequestingHodorToDisplayModeSelection : SecureTouchAnalyticsLogEvent()

data object AccessibilityStaged : SecureTouchAnalyticsLogEvent()

data object AccessibilityTouched : SecureTouchAnalyticsLogEvent()

data object CancelStaged : SecureTouchAnalyticsLogEvent()

data object CancelTouched : SecureTouchAnalyticsLogEvent()

data object ClearStaged : SecureTouchAnalyticsLogEvent()

data object ClearTouched : SecureTouchAnalyticsLogEvent()

data object DigitStaged : SecureTouchAnalyticsLogEvent()

data object DigitTouched : SecureTouchAnalyticsLogEvent()

data object DoneStaged : SecureTouchAnalyticsLogEvent()

data object DoneTouched : SecureTouchAnalyticsLogEvent()

data object NoKeyAreaTouched : SecureTouchAnalyticsLogEvent()

data object NoKeyAreaReleased : SecureTouchAnalyticsLogEvent()
