/*
 * Drives the buyer PIN pad. It picks a starting state from the shared pin-entry mode, then renders
 * one of three things: the keypad dialog, the accessible pin pad child workflow, or a screen that
 * blocks entry while TalkBack is on. Keypad events are turned into PinPadOutput events; each digit
 * goes to the parent as a Secret, and only a star count is tracked here. Every render also runs
 * workers for overlay disabling, analytics lifecycle and buyer-locale updates, plus a realtime
 * security check when its flag is on; that check can force a warning state and later restore the
 * initial state. Mode toggles write to currentPinEntryMode, so later initialState calls resume in
 * the chosen mode.
 */
package com.squareup.pinpad.dialog

import android.app.Application
import android.content.Intent
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import android.widget.Toast
import androidx.annotation.StringRes
import com.squareup.accessible.pinpad.AccessiblePinPadOutput
import com.squareup.accessible.pinpad.AccessiblePinPadProps
import com.squareup.accessible.pinpad.AccessiblePinPadWorkflow
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.buyer.language.isLatinLocale
import com.squareup.cardreaders.featureflags.AllowTalkBackWithR12
import com.squareup.container.PosLayering
import com.squareup.container.toPosLayer
import com.squareup.dagger.ActivityScope
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import com.squareup.metron.events.cardreaders.ReaderTalkbackWarning
import com.squareup.metron.events.cdx.pinentry.PinEntryMode as MetronPinEntryMode
import com.squareup.metron.events.cdx.pinentry.PinResult
import com.squareup.metron.logger.MetronLogger
import com.squareup.padlock.Padlock
import com.squareup.pinpad.accessibility.CurrentPinEntryMode
import com.squareup.pinpad.accessibility.PinEntryMode
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.secure.realtime.RealtimeSecurityCheckRuleProvider
import com.squareup.secure.realtime.RealtimeSecurityCheckWorker
import com.squareup.secure.realtime.rules.RealtimeSecurityCheckResult
import com.squareup.secure.runDisableSystemOverlaysWorker
import com.squareup.text.LocaleTextModel
import com.squareup.thread.IO
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.ResourceString
import com.squareup.ui.model.resources.TextModel
import com.squareup.util.ForegroundActivityProvider
import com.squareup.util.MultiWindowModeMonitor
import com.squareup.util.Secret
import com.squareup.util.ToastFactory
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.withPersistence
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.rx2.asWorker
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.binding
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Bound as the PinPadWorkflow for activity scope. Every render branch returns a single
 * MARKET_DIALOG layer with persistence turned off.
 */
@ContributesBinding(ActivityScope::class, binding = binding<PinPadWorkflow>())
class RealPinPadWorkflow @Inject constructor(
  private val accessibilityManager: AccessibilityManager,
  private val buyerLocaleOverride: BuyerLocaleOverride,
  private val application: Application,
  private val featureFlagsClient: FeatureFlagsClient,
  private val toastFactory: ToastFactory,
  @IO private val context: CoroutineContext,
  private val metronLogger: MetronLogger,
  private val foregroundActivityProvider: ForegroundActivityProvider,
  private val multiWindowModeMonitor: MultiWindowModeMonitor,
  private val accessiblePinPadWorkflow: AccessiblePinPadWorkflow,
  private val analyticsLogger: PinPadAnalyticsLogger,
  private val currentPinEntryMode: CurrentPinEntryMode
) : StatefulWorkflow<PinPadProps, PinPadState, PinPadOutput, Map<PosLayering, LayerRendering>>(),
  PinPadWorkflow {

  /**
   * Built lazily, and only on first access, which happens only once the realtime-check flag is on
   * during a render. After that, the same instance is handed to runningWorker on every render
   * instead of a new one each time.
   */
  private val realtimeSecurityCheckWorker by lazy {
    // The rule provider gets an error-message resource for each rule. The external-monitor and
    // multi-window rules are also paired with their own feature flags through RuleConfig.
    RealtimeSecurityCheckWorker(
        metronLogger,
        context,
        RealtimeSecurityCheckRuleProvider(
            application,
            featureFlagsClient,
            multiWindowModeMonitor,
            R.string.no_developer_touch_settings_body,
            R.string.no_screen_recording,
            RealtimeSecurityCheckRuleProvider.RuleConfig(
                RealTimeSecurityCheckOnExternalMonitor,
                R.string.no_external_monitor
            ),
            RealtimeSecurityCheckRuleProvider.RuleConfig(
                RealTimeSecurityCheckOnMultiWindowMode,
                R.string.no_multi_window_mode
            )
        )
    )
  }

  /**
   * Recomputed on every read, so a flag or locale change shows up on the next render. T9 styling
   * needs both the flag and a Latin buyer locale.
   */
  private val useT9Style: Boolean
    get() {
      return featureFlagsClient.latest(PinPadT9StyleFeatureFlag).value && buyerLocaleOverride.isLatinLocale
    }

  override fun initialState(
    props: PinPadProps,
    snapshot: Snapshot?
  ): PinPadState {
    // The mode is shared state that outlives this workflow instance. The toggle handlers below
    // write it, so a later PIN prompt reopens in the mode the buyer last chose.
    val pinEntryMode = currentPinEntryMode.pinEntryMode
    return when (pinEntryMode) {
      // Accessibility mode goes straight to the accessible pad with resumeAccessibilityMode set.
      // It skips the TalkBack gate and the retry states that makeInitialState would pick.
      PinEntryMode.AccessibilityMode ->
        PinPadState.AccessiblePinPad(
            buyerLocale = buyerLocaleOverride.buyerLocale,
            highContrastModeEnabled = false,
            resumeAccessibilityMode = true
        )
      PinEntryMode.HighContrastMode -> makeInitialState(props, highContrastModeEnabled = true)
      PinEntryMode.RegularMode -> makeInitialState(props, highContrastModeEnabled = false)
    }
  }

  /**
   * Routes to [PinPadState.WaitingForTalkBackDisabled] when the gating preconditions hold (see
   * [shouldGateTalkBack]); otherwise to the existing regular / retry / final-retry initial states.
   */
  private fun makeInitialState(
    props: PinPadProps,
    highContrastModeEnabled: Boolean
  ): PinPadState =
    when {
      // The TalkBack gate is checked first, so it wins over retry states. The retry information is
      // not lost: when TalkBack is turned off, makeInitialState runs again with the same props and
      // then returns the retry state.
      shouldGateTalkBack() ->
        PinPadState.WaitingForTalkBackDisabled(
            buyerLocale = buyerLocaleOverride.buyerLocale,
            highContrastModeEnabled = highContrastModeEnabled
        )
      // The final retry is tested before the plain retry, so when both props are true the
      // final-retry message is the one shown.
      props.isFinalRetry ->
        PinPadState.FinalIncorrectAttempt(
            buyerLocale = buyerLocaleOverride.buyerLocale,
            highContrastModeEnabled = highContrastModeEnabled
        )
      props.isRetry ->
        PinPadState.IncorrectAttempt(
            buyerLocale = buyerLocaleOverride.buyerLocale,
            highContrastModeEnabled = highContrastModeEnabled
        )
      else ->
        PinPadState.AwaitingInput(buyerLocaleOverride.buyerLocale, 0, highContrastModeEnabled)
    }

  /**
   * Returning null means nothing is restored. After a restart, state is rebuilt through
   * initialState, so any typed star count is gone and only the shared mode carries over.
   */
  override fun snapshotState(state: PinPadState): Snapshot? {
    return null
  }

  companion object {
    /**
     * These keys tell the runtime apart from other workers of the same type, so each keeps running
     * across renders.
     */
    const val RES_WORKER = "buyer-res-worker"
    const val TALKBACK_WORKER = "talkback-disabled-worker"
    /**
     * A PIN must have from 4 to 12 digits. MAX_PIN_LENGTH disables the keypad in pinScreen, and
     * MIN_PIN_LENGTH is enforced in onSubmit.
     */
    private const val MAX_PIN_LENGTH = 12
    private const val MIN_PIN_LENGTH = 4
  }

  override fun render(
    renderProps: PinPadProps,
    renderState: PinPadState,
    context: RenderContext<PinPadProps, PinPadState, PinPadOutput>
  ): Map<PosLayering, LayerRendering> {
    context.runDisableSystemOverlaysWorker(foregroundActivityProvider)
    // The lifecycle worker emits Nothing, so this handler should never run. The throw turns an
    // unexpected emission into a loud failure.
    context.runningWorker(analyticsLogger.pinPadLoggerLifecycleWorker(renderProps)) {
      throw AssertionError("Worker<Nothing> emitted $it")
    }

    // A locale change only rewrites buyerLocale, whatever the current state. The strings pick up
    // the new locale on the next render, because buyerString reads the locale from the state.
    context.runningWorker(buyerLocaleOverride.localeOverrideFactory().asWorker(), RES_WORKER) {
      action("on-locale-override-update") {
        state = state.withBuyerLocale(it.locale)
      }
    }

    // The flag is read on every render. If it turns off, the worker is simply not requested, and
    // the runtime stops it.
    if (featureFlagsClient.latest(RealtimeSecurityCheckOnPinEntry).value) {
      context.runningWorker(realtimeSecurityCheckWorker) { result ->
        action("Handle realtime check result") {
          when (result) {
            is RealtimeSecurityCheckResult.Failure -> {
              toastFactory.showText(application.getString(result.failedRule.errorMessageResId), Toast.LENGTH_LONG)
              // Any state is replaced, including SubmittingInput and AccessiblePinPad, and the
              // star count is dropped. With allButtonsEnabled false and the padlock hidden, the
              // warning screen accepts no keypad input.
              state = PinPadState.FailedRealtimeCheckWarning(
                  buyerLocale = state.buyerLocale,
                  errorMessageResId = result.failedRule.errorMessageResId,
                  highContrastModeEnabled = state.highContrastModeEnabled
              )
            }
            else -> {
              // A non-failure result only matters while the warning is showing. Recovery goes
              // through initialState, so typed digits are not restored. For example, three stars,
              // then a failure, then a pass ends in AwaitingInput with 0 stars, or in a retry
              // state if the props say so.
              if (state is PinPadState.FailedRealtimeCheckWarning) {
                state = initialState(props, null)
              }
            }
          }
        }
      }
    }

    // Every keypad-style state shares pinScreen and differs only in stars, messages and which
    // buttons are enabled. The last two states render their own screens.
    return when (renderState) {
      is PinPadState.AwaitingInput -> pinScreen(
          renderProps,
          context,
          PinStarsState.ShowingStars(renderState.starCount),
          FixedText(renderProps.cardInfoTitle),
          buyerString(renderState, R.string.enter_your_pin),
          highContrastModeEnabled = renderState.highContrastModeEnabled
      )
      is PinPadState.IncorrectAttempt -> pinScreen(
          renderProps,
          context,
          PinStarsState.ShowingError,
          FixedText(renderProps.cardInfoTitle),
          buyerString(renderState, R.string.enter_your_pin),
          buyerString(renderState, R.string.please_try_again),
          highContrastModeEnabled = renderState.highContrastModeEnabled
      )
      is PinPadState.FinalIncorrectAttempt -> pinScreen(
          renderProps,
          context,
          PinStarsState.ShowingError,
          FixedText(renderProps.cardInfoTitle),
          buyerString(renderState, R.string.enter_your_pin),
          buyerString(renderState, R.string.emv_pin_final_retry),
          highContrastModeEnabled = renderState.highContrastModeEnabled
      )
      is PinPadState.SubmittingInput -> pinScreen(
          renderProps,
          context,
          PinStarsState.ShowingStars(renderState.starCount),
          FixedText(renderProps.cardInfoTitle),
          message = null,
          errorMessage = null,
          allButtonsEnabled = false,
          highContrastModeEnabled = renderState.highContrastModeEnabled
      )
      is PinPadState.FailedRealtimeCheckWarning -> pinScreen(
          renderProps,
          context,
          PinStarsState.ShowingError,
          FixedText(renderProps.cardInfoTitle),
          buyerString(renderState, R.string.enter_your_pin),
          buyerString(renderState, renderState.errorMessageResId),
          allButtonsEnabled = false,
          isPadlockVisible = false,
          highContrastModeEnabled = renderState.highContrastModeEnabled
      )
      is PinPadState.NotEnoughDigits -> pinScreen(
          renderProps,
          context,
          PinStarsState.ShowingStars(renderState.starCount),
          FixedText(renderProps.cardInfoTitle),
          message = null,
          errorMessage = buyerString(renderState, R.string.not_enough_digits),
          highContrastModeEnabled = renderState.highContrastModeEnabled
      )
      is PinPadState.AccessiblePinPad -> {
        // Outputs from the child are mapped by onAccessiblePinPadOutput. resumeAccessibilityMode
        // is true only when initialState started in accessibility mode.
        val screen = context.renderChild(
            child = accessiblePinPadWorkflow,
            props = AccessiblePinPadProps(renderProps, renderState.resumeAccessibilityMode),
            handler = this::onAccessiblePinPadOutput,
        )
        AccessiblePinPadScreen(screen).toPosLayer(PosLayering.MARKET_DIALOG).withPersistence(false)
      }
      is PinPadState.WaitingForTalkBackDisabled -> {
        // PIN entry stays blocked while TalkBack is on; once it is turned off in the system
        // accessibility settings, the pin pad returns to its regular input states.
        context.runningSideEffect("logTalkBackPinEntryWarning") {
          // A side effect keyed by name runs once while this state stays rendered and runs again
          // each time the state is re-entered, so the warning is logged once per visit.
          metronLogger.log(
              ReaderTalkbackWarning(ReaderTalkbackWarning.Source.PIN_ENTRY, true)
          )
        }

        // The worker fires only on a change to disabled. The follow-up makeInitialState sees touch
        // exploration off, so it moves on to the retry or awaiting-input state.
        context.runningWorker(talkBackDisabledWorker(), TALKBACK_WORKER) {
          action("onTalkBackDisabled") {
            state = makeInitialState(
                props = props,
                highContrastModeEnabled = state.highContrastModeEnabled
            )
          }
        }

        // Cancel is the only way out of the gate besides turning TalkBack off. It emits
        // PinCanceled and leaves the state unchanged.
        val cancelAction = context.eventHandler("onCancelFromTalkBackGate") {
          setOutput(PinPadOutput.PinCanceled)
        }
        // This is a plain lambda, not an event handler, because opening settings changes no
        // workflow state. It starts the activity from the current foreground activity.
        val openSettingsAction = {
          val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
          foregroundActivityProvider.createdActivity().startActivity(intent)
        }

        TalkBackPinEntryBlockedScreen(openSettingsAction, cancelAction)
            .toPosLayer(PosLayering.MARKET_DIALOG)
            .withPersistence(false)
      }
    }
  }

  /**
   * Builds the shared keypad dialog. The button states come from allButtonsEnabled, the star count
   * and props.canSkip.
   */
  private fun pinScreen(
    props: PinPadProps,
    context: RenderContext<PinPadProps, PinPadState, PinPadOutput>,
    starInfo: PinStarsState,
    title: TextModel<CharSequence>,
    message: TextModel<CharSequence>?,
    errorMessage: TextModel<CharSequence>? = null,
    allButtonsEnabled: Boolean = true,
    isPadlockVisible: Boolean = true,
    highContrastModeEnabled: Boolean
  ): Map<PosLayering, LayerRendering> {
    val starCount = starInfo.starCount
    // allButtonsEnabled is false only while submitting or showing a realtime-check warning; the
    // keypad is also disabled once starCount reaches 12.
    val keypadEnabled = allButtonsEnabled && starCount < MAX_PIN_LENGTH
    val clearButtonState =
      if (allButtonsEnabled) Padlock.PinPadLeftButtonState.CLEAR else Padlock.PinPadLeftButtonState.CLEAR_DISABLED
    // While buttons are disabled the check is shown as invalid. Otherwise, with canSkip and 0
    // stars, the right button shows SKIP_ENABLED, and after one digit it becomes CHECK_VALID.
    val enterButtonState =
      if (!allButtonsEnabled) {
        Padlock.PinPadRightButtonState.CHECK_INVALID
      } else {
        // When skipping is allowed and no digit is typed yet, the right button shows skip instead
        // of the check.
        if (props.canSkip && starCount == 0) Padlock.PinPadRightButtonState.SKIP_ENABLED else Padlock.PinPadRightButtonState.CHECK_VALID
      }

    // The accessible-entry button is hidden whenever the padlock is hidden, which is the case in
    // the realtime-warning state.
    val showAccessibleEntryButton =
      isPadlockVisible && featureFlagsClient.isEnabled(EnableAccessiblePin)

    return PinPadDialogScreen(
            title = title,
            message = message,
            errorMessage = errorMessage,
            starInfo = starInfo,
            keypadEnabled = keypadEnabled,
            isPadlockVisible = isPadlockVisible,
            showAccessibleEntryButton = showAccessibleEntryButton,
            highContrastEnabled = highContrastModeEnabled,
            useT9Style = useT9Style,
            leftButtonState = clearButtonState,
            rightButtonState = enterButtonState,
            buyerRes = buyerLocaleOverride.buyerRes,
            onPinDigitEntered = context.eventHandler("on-pin-digit-entered") { digit: Secret<Int> ->
              onPinDigitEntered(digit)
            },
            onClearClicked = context.eventHandler("on-pin-clear-clicked") { pinClearClicked() },
            onSkipClicked = context.eventHandler("on-pin-skip-clicked") { pinSkipClicked() },
            onCancelClicked = context.eventHandler("on-pin-cancel-clicked") { setOutput(PinPadOutput.PinCanceled) },
            onSubmitClicked = context.eventHandler("on-pin-submit-clicked") { onSubmit() },
            showAccessiblePinPad = context.eventHandler("onAccessiblePinClicked") {
              // In high-contrast mode this button turns high contrast off and keeps the current
              // state type and star count, instead of opening the accessible pad. The mode change
              // is saved to the shared mode and logged.
              if (state.highContrastModeEnabled) {
                analyticsLogger.logPinModeChange(MetronPinEntryMode.REGULAR)
                currentPinEntryMode.pinEntryMode = PinEntryMode.RegularMode
                state = state.withHighContrastModeEnabled(false)
              } else {
                // PinCleared tells the parent to drop the digits typed on the keypad before the
                // accessible pad takes over entry.
                setOutput(PinPadOutput.PinCleared)
                state = PinPadState.AccessiblePinPad(
                    buyerLocale = state.buyerLocale,
                    highContrastModeEnabled = state.highContrastModeEnabled
                )
              }
            },
            onWindowFocusLost = context.eventHandler("on-window-focus-lost") { onWindowFocusLost() },
            onOverlayDetected = context.eventHandler("overlay_detected") {
              // Overlay detection reuses the warning state with its own message but shows no
              // toast. A later non-failure realtime-check result brings the pad back through
              // initialState.
              state = PinPadState.FailedRealtimeCheckWarning(
                  buyerLocale = state.buyerLocale,
                  errorMessageResId = R.string.overlay_detected,
                  highContrastModeEnabled = state.highContrastModeEnabled
              )
            }
        )
        .asLayerRendering()
        .toPosLayer(PosLayering.MARKET_DIALOG)
        .withPersistence(false)
  }

  /**
   * The digit is sent out first, and then the star count moves. For example, NotEnoughDigits with
   * 3 stars becomes AwaitingInput with 4. The count is not capped here; keypadEnabled stops input
   * at 12.
   */
  private fun WorkflowAction<PinPadProps, PinPadState, PinPadOutput>.Updater.onPinDigitEntered(
    digit: Secret<Int>
  ) {
    setOutput(PinPadOutput.PinDigitEntered(digit))
    state =
      when (val state = state) {
        is PinPadState.AwaitingInput -> {
          state.copy(starCount = state.starCount + 1)
        }
        is PinPadState.NotEnoughDigits -> {
          PinPadState.AwaitingInput(
              buyerLocale = state.buyerLocale,
              starCount = state.starCount + 1,
              highContrastModeEnabled = this.state.highContrastModeEnabled
          )
        }
        else -> {
          // Any other state, such as an incorrect-attempt screen, starts a new count at 1, because
          // the first digit of a retry begins a fresh PIN.
          PinPadState.AwaitingInput(
              buyerLocale = this.state.buyerLocale,
              starCount = 1,
              highContrastModeEnabled = this.state.highContrastModeEnabled
          )
        }
      }
  }

  /**
   * Resets to 0 stars from any state, which also clears error or retry messages, and tells the
   * parent to discard its digits.
   */
  private fun WorkflowAction<PinPadProps, PinPadState, PinPadOutput>.Updater.pinClearClicked() {
    state =
      PinPadState.AwaitingInput(
          buyerLocale = state.buyerLocale,
          starCount = 0,
          highContrastModeEnabled = state.highContrastModeEnabled
      )
    setOutput(PinPadOutput.PinCleared)
  }

  private fun WorkflowAction<PinPadProps, PinPadState, PinPadOutput>.Updater.pinSkipClicked() {
    // A skip is logged with the same COMPLETED result as a submit. The move to SubmittingInput
    // disables every button until new props or a new state arrive.
    analyticsLogger.logPinEntryFinish(PinResult.COMPLETED)
    state = PinPadState.SubmittingInput(
        buyerLocale = state.buyerLocale,
        starCount = state.starCount,
        highContrastModeEnabled = state.highContrastModeEnabled
    )
    setOutput(PinPadOutput.PinSkipped)
  }

  /**
   * For example, 3 stars gives NotEnoughDigits, with no output and nothing logged, and the stars
   * are kept. With 4 or more stars, it logs, emits PinSubmitted and moves to SubmittingInput.
   */
  private fun WorkflowAction<PinPadProps, PinPadState, PinPadOutput>.Updater.onSubmit() {
    state =
      if (state.starCount < MIN_PIN_LENGTH) {
        PinPadState.NotEnoughDigits(
            buyerLocale = state.buyerLocale,
            starCount = state.starCount,
            highContrastModeEnabled = state.highContrastModeEnabled
        )
      } else {
        analyticsLogger.logPinEntryFinish(PinResult.COMPLETED)
        setOutput(PinPadOutput.PinSubmitted)
        PinPadState.SubmittingInput(
            buyerLocale = state.buyerLocale,
            starCount = state.starCount,
            highContrastModeEnabled = state.highContrastModeEnabled
        )
      }
  }

  /**
   * Emits [PinPadOutput.PinFocusLost] if PIN entry loses focus, unless submitting, viewing the
   * accessible pin pad or waiting for TalkBack to be disabled.
   */
  private fun WorkflowAction<PinPadProps, PinPadState, PinPadOutput>.Updater.onWindowFocusLost() {
    // In these states the focus loss is expected, such as a system dialog, the accessible pad or
    // the settings screen, so nothing is reported. Every other state reports PinFocusLost.
    when (state) {
      is PinPadState.SubmittingInput,
      is PinPadState.AccessiblePinPad,
      is PinPadState.WaitingForTalkBackDisabled,
        -> {
        // expected interruption, so do nothing
      }
      else -> setOutput(PinPadOutput.PinFocusLost)
    }
  }

  /**
   * Returns the string resource [resId] as a [TextModel] shown in the buyer locale of [pinPadState].
   */
  private fun buyerString(
    pinPadState: PinPadState,
    @StringRes resId: Int
  ): TextModel<CharSequence> {
    return LocaleTextModel(pinPadState.buyerLocale, ResourceString(resId))
  }

  /**
   * Digit, clear, submit, cancel and focus events are passed up and leave this workflow in
   * AccessiblePinPad. Only the exit and high-contrast outputs change state here.
   */
  private fun onAccessiblePinPadOutput(output: AccessiblePinPadOutput): WorkflowAction<PinPadProps, PinPadState, PinPadOutput> =
    action("onAccessiblePinPadOutput") {
      when (output) {
        AccessiblePinPadOutput.PinCleared -> {
          setOutput(PinPadOutput.PinCleared)
        }
        is AccessiblePinPadOutput.PinDigitEntered -> {
          setOutput(PinPadOutput.PinDigitEntered(output.digit))
        }
        AccessiblePinPadOutput.PinSubmitted -> {
          analyticsLogger.logPinEntryFinish(PinResult.COMPLETED)
          setOutput(PinPadOutput.PinSubmitted)
        }
        AccessiblePinPadOutput.PinCanceled -> {
          setOutput(PinPadOutput.PinCanceled)
        }
        // Leaving the accessible pad does not reset the shared mode. The new state still goes
        // through the TalkBack gate and the retry checks.
        AccessiblePinPadOutput.ExitAccessiblePin -> {
          state = makeInitialState(props, highContrastModeEnabled = false)
        }
        AccessiblePinPadOutput.EnableHighContrastMode -> {
          analyticsLogger.logPinModeChange(MetronPinEntryMode.HIGH_CONTRAST)
          // The mode is saved before the state changes, so a later initialState also opens in high
          // contrast.
          currentPinEntryMode.pinEntryMode = PinEntryMode.HighContrastMode
          state = makeInitialState(props, highContrastModeEnabled = true)
        }
        is AccessiblePinPadOutput.AccessibleAudioPlayed -> {
          analyticsLogger.logAccessibilityAudioPlayed(output.audio)
        }
        is AccessiblePinPadOutput.AccessibilityModeToggled -> {
          // A toggle only updates the shared mode and analytics; the current state is unchanged.
          // It decides which state initialState picks the next time the pad opens.
          currentPinEntryMode.pinEntryMode =
              if (output.isAccessibilityModeEnabled) PinEntryMode.AccessibilityMode else PinEntryMode.RegularMode
          analyticsLogger.logPinModeChange(
              if (output.isAccessibilityModeEnabled) MetronPinEntryMode.ACCESSIBILITY
              else MetronPinEntryMode.REGULAR
          )
        }
        AccessiblePinPadOutput.PinFocusLost -> {
          setOutput(PinPadOutput.PinFocusLost)
        }
      }
    }

  /**
   * Whether to enter [PinPadState.WaitingForTalkBackDisabled]. Wraps both the system predicate
   * and the feature-flag check — see [AllowTalkBackWithR12].
   */
  private fun shouldGateTalkBack(): Boolean =
    accessibilityManager.isTouchExplorationEnabled &&
      !featureFlagsClient.latest(AllowTalkBackWithR12).value

  /**
   * Emits [Unit] when TalkBack is disabled. Used while in [PinPadState.WaitingForTalkBackDisabled]
   * so the workflow can transition out and re-enter pin pad input.
   */
  private fun talkBackDisabledWorker(): Worker<Unit> {
    return object : Worker<Unit> {
      /**
       * callbackFlow turns the listener callback into a flow. trySend is used because the callback
       * cannot suspend. Nothing is emitted if TalkBack is already off when the worker starts,
       * because only state changes are reported.
       */
      override fun run(): Flow<Unit> = callbackFlow {
        val listener = AccessibilityManager.TouchExplorationStateChangeListener { isTouchExplorationEnabled ->
          if (!isTouchExplorationEnabled) {
            trySend(Unit)
          }
        }
        accessibilityManager.addTouchExplorationStateChangeListener(listener)
        // The listener stays registered until the worker is stopped, which happens when render no
        // longer requests it after the state leaves WaitingForTalkBackDisabled.
        awaitClose { accessibilityManager.removeTouchExplorationStateChangeListener(listener) }
      }

      /**
       * A new worker object is created on every render. Matching by class lets the runtime keep
       * the running flow, and its listener, instead of restarting it.
       */
      override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
        javaClass == otherWorker.javaClass
    }
  }
}
