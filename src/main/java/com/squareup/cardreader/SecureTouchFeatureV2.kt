/*
 * Bridges a card reader's secure-touch PIN entry between the native LCR feature and the POS side.
 * Incoming messages start the native feature or forward keypad layouts to it, while callbacks from
 * LCR turn into outputs sent through posSender and, when present, the legacy listener. Touch
 * reporting is switched off or on through TouchReporting on its own executor, and those
 * subscriptions are kept so reset can dispose them. Most calls into LCR pass through a flag that
 * opens when LCR asks to disable the Squid touch driver and closes when the pin pad is hidden.
 * initialize must run before any call that uses featurePointer.
 */
package com.squareup.cardreader

import com.squareup.cardreader.SecureTouchFeatureMessage.OnSecureTouchApplicationEvent
import com.squareup.cardreader.lcr.CrSecureTouchPinTry
import com.squareup.cardreader.lcr.CrSecureTouchResult
import com.squareup.cardreader.lcr.CrsStmAccessibilityPinPadType
import com.squareup.cardreader.lcr.CrsStmDisableSquidTouchDriverResult
import com.squareup.cardreader.lcr.CrsStmHidePinPadResult
import com.squareup.cardreader.lcr.CrsStmPinPadButtonInfo
import com.squareup.cardreader.lcr.CrsStmPinPadConfigType
import com.squareup.cardreader.lcr.CrsStmPinPadEventId
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_secure_touch_mode_feature_t
import com.squareup.cardreader.lcr.SecureTouchFeatureNativeInterface
import com.squareup.metron.logger.MetronLogger
import com.squareup.owners.Team
import com.squareup.securetouch.AccessibilityKeypadCenter
import com.squareup.securetouch.AccessibilityKeypadType
import com.squareup.securetouch.CardDisplayData
import com.squareup.securetouch.IgnoredEvent
import com.squareup.securetouch.PinFirstTry
import com.squareup.securetouch.PinLastTry
import com.squareup.securetouch.PinRetry
import com.squareup.securetouch.SecureTouchApplicationEvent
import com.squareup.securetouch.SecureTouchApplicationEvent.InitiateSecureTouch
import com.squareup.securetouch.SecureTouchApplicationEvent.SecureTouchKeypadActive
import com.squareup.securetouch.SecureTouchApplicationEvent.SecureTouchKeypadActive.SecureTouchAccessibilityKeypadActive
import com.squareup.securetouch.SecureTouchApplicationEvent.SecureTouchKeypadActive.SecureTouchRegularKeypadActive
import com.squareup.securetouch.SecureTouchFeatureNativeListener
import com.squareup.securetouch.SecureTouchPinEntryState
import com.squareup.securetouch.SecureTouchPinRequestData
import com.squareup.securetouch.SecureTouchPoint
import com.squareup.securetouch.TouchReporting
import com.squareup.securetouch.TouchReportingEvent
import com.squareup.securetouch.TouchReportingResult

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.Unit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import logcat.LogPriority.DEBUG
import logcat.LogPriority.INFO
import logcat.logcat

import shadow.com.squareup.Card

class SecureTouchFeatureV2 constructor(
  private val posSender: SendsToPos<SecureTouchFeatureOutput>,
  private val cardreaderProvider: CardreaderPointerProvider,
  private val legacyDelegate: SingleReaderLegacyDelegateProvider,
  private val nativeFeature: SecureTouchFeatureNativeInterface,
  private val lcrScope: CoroutineScope,
  private val touchReporting: TouchReporting,
  private val touchReportingExecutor: ExecutorService,
  private val secureTouchConfigFactory: SecureTouchConfigFactory,
  private val metronLogger: MetronLogger
) : CanReset, SecureTouchFeature,
  ReaderMessageHandler<SecureTouchFeatureMessage, Unit, ReaderMessage.ReaderOutput> {

  /**
   * Re-read on every access, so a delegate that appears or disappears later is picked up; when it
   * is null every legacy notification below is skipped.
   */
  private val posLegacyListener: SecureTouchFeatureNativeListener? get() = legacyDelegate.delegate()?.secureTouchFeatureListener

  /**
   * Dispatches on the message type and always returns Success wrapping the same message. A handler
   * that throws, such as an unknown application event, propagates instead of producing a result.
   */
  override fun handleMessage(
    message: SecureTouchFeatureMessage,
    context: Unit
  ): ReaderMessage.ReaderOutput {
    when (message) {
      SecureTouchFeatureMessage.InitializeSecureTouchFeature -> initialize()
      is OnSecureTouchApplicationEvent -> onSecureTouchApplicationEvent(message.event)
    }
    return ReaderMessage.ReaderOutput.Success(message)
  }

  /**
   * Assigned only by initialize; reading it earlier throws UninitializedPropertyAccessException,
   * which is why reset checks isInitialized first.
   */
  lateinit var featurePointer:
      SWIGTYPE_p_cr_secure_touch_mode_feature_t

  /**
   * Holds every touch-reporting subscription so reset can dispose pending ones in one call.
   */
  private val subscriptions = CompositeDisposable()

  private fun initialize() {
    featurePointer =
      nativeFeature.secure_touch_initialize(cardreaderProvider.cardreaderPointer(), this)
  }

  override fun resetIfInitialized() {
    // Cleared before the initialized check so pending touch-reporting callbacks are dropped even
    // when the native feature never started; the enable subscription added at the end lands in the
    // emptied set.
    subscriptions.clear()

    if (!this::featurePointer.isInitialized) {
      // The reset logic wasn't run as the SWIG pointer was never initialized.
      return
    }

    // Once the feature pointer is terminated, it is no longer valid, and all the SWIG'd/JNI
    // objects owned by the feature pointer should be freed. The LCR pointer is freed last
    // (i.e., after all the other stuff is freed).

    // Term stops as much as it can in LCR land.
    nativeFeature.cr_secure_touch_mode_feature_term(featurePointer)

    // SWIG pointers and JNI refs of the feature object get freed.
    nativeFeature.cleanup_jni_resources_secure_touch(featurePointer)

    // Free the pointer to the now-torn-down secure touch feature object in LCR.
    nativeFeature.cr_secure_touch_mode_feature_free(featurePointer)

    // Enable touch reporting after Secure Touch feature pointer has been cleaned up.
    // Consume the Single, even if we don't really care about the result, so the touchReporting
    // call actually gets run.
    subscribeToReportingEvent(touchReporting.enableTouchReporting()) { result ->
      logcat(INFO) { "enableTouchReporting on SecureTouchFeature teardown => $result" }
    }
  }

  /**
   * Only keypad-active and initiate events have handlers; any other application event throws,
   * which escapes through handleMessage.
   */
  private fun onSecureTouchApplicationEvent(event: SecureTouchApplicationEvent) {
    when (event) {
      is SecureTouchKeypadActive -> onSecureTouchKeypadActive(event)
      is InitiateSecureTouch -> onInitiateSecureTouch()
      else -> throw IllegalStateException("SecureTouchFeature: No handler for $event")
    }
  }

  private fun onInitiateSecureTouch() {
    logcat(INFO) { "Calling LCR start_secure_touch" }
    // Runs on lcrScope and, unlike the keypad calls, is not gated by allowedToSendReaderEvents, so
    // it goes through before LCR has asked for the driver to be disabled.
    lcrScope.launch {
      nativeFeature.cr_secure_touch_mode_feature_start_secure_touch(featurePointer)
    }
  }

  private fun onSecureTouchKeypadActive(event: SecureTouchKeypadActive) {
    val keyCoordinateMap = event.keyCoordinates
    logcat(INFO) { "SecureTouchFeature: Keypad visible: $keyCoordinateMap" }

    // Both branches send the same kind of screen config built from orientation and screen size;
    // they differ only in the log label and the pin pad config type passed to sent_pinpad_configs
    // at the end.
    val pinPadConfigType: CrsStmPinPadConfigType =
      when (event) {

        is SecureTouchRegularKeypadActive -> {
          val screenSdConfig = secureTouchConfigFactory.createScreenConfig(
            event.orientation.toStmOrientation().swigValue().toShort(),
            event.screenWidth,
            event.screenHeight
          )

          notifyLcrIfAllowedToSendReaderEvents("regular_set_screen_config") {
            nativeFeature.cr_secure_touch_mode_feature_set_screen_configs(
              featurePointer,
              screenSdConfig
            )
          }
          CrsStmPinPadConfigType.CRS_STM_PINPAD_CONFIG_REGULAR
        }
        is SecureTouchAccessibilityKeypadActive -> {
          val screenSdConfig = secureTouchConfigFactory.createScreenConfig(
            event.orientation.toStmOrientation().swigValue().toShort(),
            event.screenWidth,
            event.screenHeight
          )

          notifyLcrIfAllowedToSendReaderEvents("set_accessibility_configs") {
            nativeFeature.cr_secure_touch_mode_feature_set_screen_configs(
              featurePointer,
              screenSdConfig
            )
          }
          CrsStmPinPadConfigType.CRS_STM_PINPAD_CONFIG_ACCESS
        }
      }

    // Button ids are walked from 0 up to but not including the MAX marker, so MAX itself is never
    // converted.
    val maxButtonEvent = CrsStmPinPadEventId.CRS_STM_EVENT_BUTTON_ID_MAX.swigValue()

    // Convert the keypad info to SecureTouch buttons
    for (buttonEventIdent in 0 until maxButtonEvent) {
      val buttonEvent = CrsStmPinPadEventId.swigToEnum(buttonEventIdent)
      val secureKey = buttonEvent.toSecureKey()
      // Only keys present in the event's coordinate map get a location; ids with no matching key
      // are skipped without a call to LCR.
      keyCoordinateMap[secureKey]?.let {
        // Tell the hardware where this button is, and how big it is.
        val buttonInfo: CrsStmPinPadButtonInfo = secureTouchConfigFactory
          .createPinPadButtonInfo(buttonEventIdent, it)

        notifyLcrIfAllowedToSendReaderEvents("regular_set_button_location") {
          nativeFeature.cr_secure_touch_mode_feature_regular_set_button_location(
            featurePointer,
            buttonInfo
          )
        }
      }
    }

    // Tell the hardware all buttons have been registered.
    notifyLcrIfAllowedToSendReaderEvents("sent_pinpad_configs") {
      logcat(INFO) { "Calling LCR sent_pinpad_configs" }
      nativeFeature.cr_secure_touch_mode_feature_sent_pinpad_configs(
        featurePointer,
        pinPadConfigType,
        false
      )
    }
    logcat(INFO) { "Done sending coordinates" }
  }

  // Callbacks from LCR.

  override fun disableSquidTouchDriver() {
    logcat(INFO) { "SPE says disableSquidTouchDriver" }
    // Opens the gate before touch reporting is disabled, so the result call below and any keypad
    // configs queued after this point are allowed through.
    allowedToSendReaderEvents.set(true)

    subscribeToReportingEvent(touchReporting.disableTouchReporting()) { result ->
      logcat(INFO) { "disableTouchReporting => $result" }
      // Runs on the touch-reporting executor; a non-SUCCESS result throws here, before POS, the
      // legacy listener or LCR is told anything.
      check(result.result == TouchReportingResult.SUCCESS) {
        "Failed to disable touch reporting!"
      }
      posSender.sendResponseToPos(
        ActualSecureTouchFeatureOutput.OnSquidTouchDriverDisabled)
      posLegacyListener?.secureTouchEnabled()

      // Tell LCR that the Squid touch driver has been disabled.
      notifyLcrIfAllowedToSendReaderEvents("disable_squid_touch_driver_result") {
        // Built and sent only after touch reporting has actually been disabled, so LCR learns of
        // success only once POS and the legacy listener have been notified.
        val disableSquidTouchDriverResult =
          CrsStmDisableSquidTouchDriverResult().apply {
            // Always reports success.
            error_code = CrSecureTouchResult.CR_SECURE_TOUCH_MODE_FEATURE_RESULT_SUCCESS
                .swigValue()
                .toShort()
          }

        logcat(INFO) { "Calling LCR disable_squid_touch_driver_result" }
        nativeFeature.cr_secure_touch_mode_feature_disable_squid_touch_driver_result(
          featurePointer, disableSquidTouchDriverResult
        )
      }
    }
  }

  override fun enableSquidTouchDriver() {
    logcat(INFO) { "SPE says enableSquidTouchDriver" }
    // Does not touch allowedToSendReaderEvents; only hideSecureTouchPinPad closes the gate.
    subscribeToReportingEvent(touchReporting.enableTouchReporting()) { result ->
      logcat(INFO) { "enableTouchReporting => $result" }
      check(result.result == TouchReportingResult.SUCCESS) {
        "Failed to enable touch reporting!"
      }
    }
  }

  override fun showSecureTouchPinPad(
    cardInfo: CardInfo?,
    pinTryValue: Int,
    pinBypassEnabled: Boolean
  ) {
    // pinTryValue is mapped straight onto the native enum, then onto the POS entry state; a
    // missing cardInfo yields placeholder display data.
    val pinTry = CrSecureTouchPinTry.swigToEnum(pinTryValue)
    logcat(INFO) { "SPE says showSecureTouchPinPad: $pinTry" }
    val pinEntryState: SecureTouchPinEntryState = getPinEntryStateFromLcr(pinTry)

    val cardDisplayData: CardDisplayData = getCardDisplayDataFromInfo(cardInfo)

    val pinRequestData = SecureTouchPinRequestData(
      pinEntryState,
      cardDisplayData
    )

    posSender.sendResponseToPos(
      ActualSecureTouchFeatureOutput.ShowSecureTouchPinPad(pinRequestData))
    posLegacyListener?.hardwarePinRequested(pinRequestData)
  }

  override fun hideSecureTouchPinPad() {
    logcat(INFO) { "SPE says hideSecureTouchPinPad" }
    // Closed before anything else so gated commands already queued on lcrScope fail their second
    // check and are logged as skipped.
    allowedToSendReaderEvents.set(false)
    posSender.sendResponseToPos(ActualSecureTouchFeatureOutput.HideSecureTouchPinPad)
    posLegacyListener?.secureTouchDisabled()

    // Notify LCR that the PIN request is no longer pending, and all is well.
    lcrScope.launch {
      logcat(INFO) { "Calling LCR pin_pad_is_hidden" }
      nativeFeature.cr_secure_touch_mode_pin_pad_is_hidden(
        featurePointer, CrsStmHidePinPadResult()
      )
    }
  }

  override fun onSecureTouchKeepaliveFailed(keepAliveErrorCode: Int) {
    // Always throws, whatever the error code; the code is not included in the message.
    throw IllegalStateException("Secure Touch native keepalive failed. Let us all die now.")
  }

  override fun onSecureTouchPinPadEvent(buttonType: Int) {
    logcat(INFO) { "SPE says pin pad event occurred: ${CrsStmPinPadEventId.swigToEnum(buttonType)}" }
    val secureKey = CrsStmPinPadEventId.swigToEnum(buttonType).toKeyPressEvent()

    // Events that map to IgnoredEvent are logged at debug and reach neither POS nor the legacy
    // listener.
    if (secureKey is IgnoredEvent) {
      logcat(DEBUG) { "Ignored pin pad event: ${secureKey.eventName}" }
    } else {
      posSender.sendResponseToPos(ActualSecureTouchFeatureOutput.OnSecureTouchFeatureEvent(secureKey))
      posLegacyListener?.secureTouchFeatureEvent(secureKey)
    }
  }

  override fun onStandalonePinEntryReady(
    cardInfo: CardInfo?,
    pinTryValue: Int
  ) {
    val pinTry = CrSecureTouchPinTry.swigToEnum(pinTryValue)
    logcat(INFO) { "SPE says onStandalonePinEntryReady: $pinTry" }
    val pinEntryState: SecureTouchPinEntryState = getPinEntryStateFromLcr(pinTry)

    val cardDisplayData: CardDisplayData = getCardDisplayDataFromInfo(cardInfo)

    val pinRequestData = SecureTouchPinRequestData(
      pinEntryState,
      cardDisplayData
    )
    // Unlike showSecureTouchPinPad, only POS is told; the legacy listener is not notified.
    posSender.sendResponseToPos(ActualSecureTouchFeatureOutput.OnStandalonePinEntryReady(pinRequestData))
  }

  override fun onSecureTouchAccessibilityPinPadCenter(
    x: Int,
    y: Int,
    pinPadType: Int
  ) {
    val accessibilityPinpadType = CrsStmAccessibilityPinPadType.swigToEnum(pinPadType)
    logcat(INFO) { "SPE says onSecureTouchAccessibilityPinPadCenter: $accessibilityPinpadType" }

    // Only the 1-9 pad type maps to KeypadOneThroughNine; every other value, including any
    // unexpected one, becomes KeypadZero.
    val keypadType =
      if (accessibilityPinpadType ==
        CrsStmAccessibilityPinPadType.CRS_STM_ACCESSIBILITY_PIN_PAD_1_9
      ) {
        AccessibilityKeypadType.KeypadOneThroughNine
      } else {
        AccessibilityKeypadType.KeypadZero
      }
    val accessibleKeypadCenter = AccessibilityKeypadCenter(SecureTouchPoint(x, y), keypadType)
    posSender.sendResponseToPos(
      ActualSecureTouchFeatureOutput.OnSecureTouchFeatureEvent(accessibleKeypadCenter))
    posLegacyListener?.secureTouchFeatureEvent(accessibleKeypadCenter)
  }

  private fun getPinEntryStateFromLcr(
    pinTry: CrSecureTouchPinTry
  ): SecureTouchPinEntryState {
    return when (pinTry) {
      // NONE is logged and treated like FIRST, so both give PinFirstTry; RETRY gives PinRetry and
      // FINAL gives PinLastTry.
      CrSecureTouchPinTry.CR_SECURE_TOUCH_MODE_PIN_TRY_NONE -> {
        logcat(INFO) {
          "Received pin try NONE. Seems strange but non-fatal. Treating it as 'first try'."
        }
        PinFirstTry
      }
      CrSecureTouchPinTry.CR_SECURE_TOUCH_MODE_PIN_TRY_FIRST -> PinFirstTry
      CrSecureTouchPinTry.CR_SECURE_TOUCH_MODE_PIN_TRY_RETRY -> PinRetry
      CrSecureTouchPinTry.CR_SECURE_TOUCH_MODE_PIN_TRY_FINAL -> PinLastTry
    }
  }

  private fun getCardDisplayDataFromInfo(cardInfo: CardInfo?): CardDisplayData {
    // With no card info the POS still gets display data: brand UNKNOWN and an empty last-four
    // string.
    return if (cardInfo != null) {
      CardDisplayData(
        cardInfo.brand,
        cardInfo.last4
      )
    } else {
      CardDisplayData(
        Card.Brand.UNKNOWN,
        ""
      )
    }
  }

  private fun <T : TouchReportingEvent> subscribeToReportingEvent(
    single: Single<T>,
    onSuccess: Consumer<in T>
  ) {
    // When the executor is shut down or terminated the Single is never subscribed, so its work and
    // onSuccess do not run and nothing is logged.
    if (!touchReportingExecutor.isShutdown && !touchReportingExecutor.isTerminated) {
      // Only a success consumer is supplied; the Single's work runs on touchReportingExecutor, and
      // the disposable is kept for reset.
      subscriptions.add(
        single.subscribeOn(Schedulers.from(touchReportingExecutor)).subscribe(onSuccess)
      )
    }
  }

  /**
   * Set once the Squid touch driver is disabled and cleared when the pin pad is hidden.
   * Calls to LCR made while it is not set are skipped and reported.
   */
  private val allowedToSendReaderEvents = AtomicBoolean(false)

  /**
   * Checks the flag twice: once on the calling thread, deciding whether to schedule on lcrScope at
   * all, and again inside the coroutine just before the command runs. Example: if
   * hideSecureTouchPinPad clears the flag after a button location is scheduled but before it runs,
   * the inner check skips it and logs the label.
   */
  private fun notifyLcrIfAllowedToSendReaderEvents(
    message: String,
    command: Runnable
  ) {
    val executeOnLcr = Runnable {
      lcrScope.launch {
        runIfAllowedToSendReaderEvents(command, message)
      }
    }
    runIfAllowedToSendReaderEvents(executeOnLcr, message)
  }

  /**
   * Reads the flag at call time and either runs the command on the current thread or logs an error
   * tagged with the message label; the command itself is never retried.
   */
  fun runIfAllowedToSendReaderEvents(
    command: Runnable,
    message: String
  ) {
    if (allowedToSendReaderEvents.get()) {
      command.run()
    } else {
      metronLogger.error(
        Exception("RA-35999: Skipping message to LCR: $message"),
        Team.CONNECTED_DEVICES
      )
    }
  }
}
