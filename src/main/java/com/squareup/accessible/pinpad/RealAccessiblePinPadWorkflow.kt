/*
 * Drives the accessible PIN pad as a state machine with three states: a menu, an instructions
 * page, and PIN entry. initialState picks the starting state from the props, and render turns each
 * state into a screen whose gesture handlers replace the state or emit outputs. Every state
 * carries an audio value and an id, which render passes to a child audio workflow on each pass.
 * When the child reports that audio has finished, onAccessiblePinPadAudioOutput may move to
 * follow-up audio. Digits are never stored here: each accepted digit goes to the parent as a
 * PinDigitEntered output, and only a count is kept.
 */
package com.squareup.accessible.pinpad

import com.squareup.cardreader.SecureSessionFeatureMessage
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.SecureSessionType
import com.squareup.dagger.ActivityScope
import com.squareup.money.MoneyFormatter
import com.squareup.pinpad.accessibility.audio.AccessibleKeypadAudio
import com.squareup.pinpad.accessibility.audio.AccessiblePinPadAudioOutput
import com.squareup.pinpad.accessibility.audio.AccessiblePinPadAudioProps
import com.squareup.pinpad.accessibility.audio.AccessiblePinPadAudioWorkflow
import com.squareup.pinpad.accessibility.audio.AudioAnnouncement
import com.squareup.pinpad.accessibility.audio.Beep
import com.squareup.pinpad.accessibility.audio.FunctionKey
import com.squareup.pinpad.accessibility.audio.None
import com.squareup.pinpad.dialog.PinTransactionDetails
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.textdata.TextData
import com.squareup.textdata.toStringTextData
import com.squareup.util.Secret
import com.squareup.util.Unique
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.ui.compose.ComposeScreen
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.binding

/**
 * Business logic for the accessible PIN pad. Generates and delegates the output of specific audio announcements
 * depending on where the user is located on the accessible PIN pad.
 */
@ContributesBinding(ActivityScope::class, binding = binding<AccessiblePinPadWorkflow>())
class RealAccessiblePinPadWorkflow @Inject constructor(
  private val accessiblePinPadAudioWorkflow: AccessiblePinPadAudioWorkflow,
  val unique: Unique,
  private val moneyFormatter: MoneyFormatter,
  private val cardreaders: Cardreaders,
) : StatefulWorkflow<AccessiblePinPadProps, AccessiblePinPadState, AccessiblePinPadOutput, ComposeScreen>(),
  AccessiblePinPadWorkflow {

  /**
   * The snapshot argument is ignored, and snapshotState returns null, so the starting state is
   * always rebuilt from the props alone.
   */
  override fun initialState(
    props: AccessiblePinPadProps,
    snapshot: Snapshot?
  ): AccessiblePinPadState {
    // Resuming goes straight to PIN entry and skips both the menu and the instructions, so the
    // readers are told again to enter accessibility mode first.
    return if (props.resumeAccessibilityMode) {
      // Reinform the physical reader that it should enable accessibility mode
      notifyReadersEnterAccessibilityMode()

      // Immediately enter accessibility mode if the props say we're resuming accessibility mode
      makeInitialEnteringPinState(
        isRetry = props.pinPadProps.isRetry,
        isFinalRetry = props.pinPadProps.isFinalRetry,
      )
    } else {
      // Otherwise, start at the accessible menu
      makeInitialMenuState(props)
    }
  }

  /**
   * Builds the menu with its body text focused first. It is used at start-up and when Back is
   * double-tapped on the instructions page.
   */
  private fun makeInitialMenuState(props: AccessiblePinPadProps): AccessiblePinPadState.Menu {
    val transactionDetails = props.pinPadProps.pinTransactionDetails
    val authorizedAmount = moneyFormatter.format(transactionDetails.amount)
    // The when covers both kinds of transaction details, so only the wording of the body changes
    // between a payment and a refund; the amount is formatted the same way for both.
    val bodyResId = when (transactionDetails) {
      is PinTransactionDetails.Payment -> R.string.accessible_pin_menu_body
      is PinTransactionDetails.Refund -> R.string.accessible_pin_menu_refund_body
    }
    // The formatted amount replaces the payment_amount key in the phrase before it is turned into
    // plain text.
    val menuBody = TextData.PhraseModel(bodyResId).with(
      "payment_amount",
      authorizedAmount
    ).toStringTextData()
    val menuBodyItem = AccessibleSelectableItem.MenuBody(menuBody)
    // The order of this list is the order that left and right swipes step through, starting from
    // the body item.
    return AccessiblePinPadState.Menu(
      menuBody,
      listOf(
        menuBodyItem,
        AccessibleSelectableItem.MenuHighContrastButton,
        AccessibleSelectableItem.MenuAccessibilityModeButton,
        AccessibleSelectableItem.MenuBackButton
      ),
      menuBodyItem
    )
  }

  /**
   * Both flags default to false, so a call with no arguments, as from the instructions page,
   * always starts with the begin-entry announcement.
   */
  private fun makeInitialEnteringPinState(
    isRetry: Boolean = false,
    isFinalRetry: Boolean = false,
  ): AccessiblePinPadState.EnteringPin {
    // The final-retry flag is checked first, so it wins when both flags are true.
    val audio = when {
      isFinalRetry -> AudioAnnouncement.AnnounceFinalPinEntryAttempt
      isRetry -> AudioAnnouncement.AnnouncePinRetry
      else -> AudioAnnouncement.AnnounceBeginPinEntry
    }
    // Entry always starts with no digits and no selected zone. The id is the announcement text, so
    // two fresh starts with the same announcement produce equal ids.
    return AccessiblePinPadState.EnteringPin(
      digitsEnteredCount = 0,
      selectedZone = null,
      audio = audio,
      audioUniqueId = audio.toString()
    )
  }

  /**
   * The body is both the first item and the initial selection, so Enter PIN needs a swipe before
   * it can be double-tapped.
   */
  private fun makeInitialInstructionsState(): AccessiblePinPadState.Instructions {
    return AccessiblePinPadState.Instructions(
      listOf(
        AccessibleSelectableItem.InstructionsBody,
        AccessibleSelectableItem.InstructionsEnterPinButton,
        AccessibleSelectableItem.InstructionsBackButton
      ),
      AccessibleSelectableItem.InstructionsBody
    )
  }

  /**
   * The audio child is rendered before the branch on state, so it receives the current audio and
   * id in every state, not only during PIN entry.
   */
  override fun render(
    renderProps: AccessiblePinPadProps,
    renderState: AccessiblePinPadState,
    context: RenderContext<AccessiblePinPadProps, AccessiblePinPadState, AccessiblePinPadOutput>
  ): ComposeScreen {
    // The audio workflow is always running - all renders re-render with the audio workflow
    context.renderChild(
      accessiblePinPadAudioWorkflow,
      props =
        AccessiblePinPadAudioProps(
          audio = renderState.audio,
          audioUniqueId = renderState.audioUniqueId
        ),
      handler = ::onAccessiblePinPadAudioOutput
    )

    // The when is exhaustive over the three states, so adding a new state requires a new branch
    // here.
    return when (renderState) {
      is AccessiblePinPadState.Menu -> {
        // Each safe handler runs only if the state is still a Menu when the event arrives;
        // otherwise the event is dropped.
        val onSwipeLeft =
          context.safeEventHandler<AccessiblePinPadState.Menu>("onSwipeLeft") { currentState ->
            val index = currentState.selectableItems.indexOf(currentState.selectedItem)
            // The index wraps with mod. For example, with four items and the body at index 0, (0 -
            // 1).mod(4) is 3, so a left swipe moves to the back button.
            val newItem =
              currentState.selectableItems[(index - 1).mod(renderState.selectableItems.size)]
            state = currentState.copy(selectedItem = newItem)
          }

        val onSwipeRight =
          context.safeEventHandler<AccessiblePinPadState.Menu>("onSwipeRight") { currentState ->
            val index = currentState.selectableItems.indexOf(currentState.selectedItem)
            val newItem =
              currentState.selectableItems[(index + 1).mod(renderState.selectableItems.size)]
            state = currentState.copy(selectedItem = newItem)
          }

        val onDoubleTap =
          context.safeEventHandler<AccessiblePinPadState.Menu>("onDoubleTap") { currentState ->
            when (currentState.selectedItem) {
              // Readers are told before the output is sent and before the state moves to the
              // instructions page.
              AccessibleSelectableItem.MenuAccessibilityModeButton -> {
                notifyReadersEnterAccessibilityMode()

                setOutput(AccessiblePinPadOutput.AccessibilityModeToggled(isAccessibilityModeEnabled = true))
                state = makeInitialInstructionsState()
              }
              // High contrast and Back only emit an output. The menu state stays unchanged, so the
              // parent decides what happens next.
              AccessibleSelectableItem.MenuHighContrastButton -> {
                setOutput(AccessiblePinPadOutput.EnableHighContrastMode)
              }
              AccessibleSelectableItem.MenuBackButton -> {
                setOutput(AccessiblePinPadOutput.ExitAccessiblePin)
              }
              else -> {
                /* No double tap support for the menu body */
              }
            }
          }

        // Every screen gets its own focus-lost handler, so losing window focus reports the same
        // output in all three states.
        AccessiblePinMenuScreen(
          renderState.menuBody,
          renderState.selectedItem,
          onSwipeLeft = onSwipeLeft,
          onSwipeRight = onSwipeRight,
          onDoubleTap = onDoubleTap,
          windowFocusLost = context.onWindowFocusLost()
        )
      }
      is AccessiblePinPadState.EnteringPin -> {
        // These four handlers are built by the extension functions below, and each of them acts
        // only while PIN entry is still the current state.
        val onPinPadZoneEntered =
          context.onZoneEntered()
        val onPinPadZoneSelected =
          context.onZoneSelected()
        val onPinPadDoubleTap =
          context.onDoubleTap()
        val onPinPadMultipleTouchDetected =
          context.onMultipleTouchDetected()

        AccessiblePinPadRendering(
          renderState.digitsEnteredCount, onPinPadZoneEntered,
          onPinPadZoneSelected, onPinPadDoubleTap, onPinPadMultipleTouchDetected,
          windowFocusLost = context.onWindowFocusLost()
        )
      }
      is AccessiblePinPadState.Instructions -> {
        // Same wrapping navigation as the menu, over the three instruction items.
        val onSwipeLeft =
          context.safeEventHandler<AccessiblePinPadState.Instructions>("onSwipeLeft") { currentState ->
            val index = currentState.selectableItems.indexOf(currentState.selectedItem)
            // For example, with three items and the back button at index 2, (2 + 1).mod(3) is 0,
            // so a right swipe returns to the body.
            val newItem =
              currentState.selectableItems[(index - 1).mod(currentState.selectableItems.size)]
            state = currentState.copy(selectedItem = newItem)
          }

        val onSwipeRight =
          context.safeEventHandler<AccessiblePinPadState.Instructions>("onSwipeRight") { currentState ->
            val index = currentState.selectableItems.indexOf(currentState.selectedItem)
            val newItem =
              currentState.selectableItems[(index + 1).mod(currentState.selectableItems.size)]
            state = currentState.copy(selectedItem = newItem)
          }

        val onDoubleTap =
          context.safeEventHandler<AccessiblePinPadState.Instructions>("onDoubleTap") { currentState ->
            when (currentState.selectedItem) {
              AccessibleSelectableItem.InstructionsEnterPinButton -> {
                // Always starts a first attempt: the retry flags from the props are not applied on
                // this path, unlike when accessibility mode is resumed.
                state = makeInitialEnteringPinState()
              }
              AccessibleSelectableItem.InstructionsBackButton -> {
                // Leaving the instructions reports that accessibility mode is off and rebuilds the
                // menu from the current props.
                setOutput(AccessiblePinPadOutput.AccessibilityModeToggled(isAccessibilityModeEnabled = false))
                state = makeInitialMenuState(props)
              }
              else -> {
                // cannot enter a PIN or go back if any other item is selected
              }
            }
          }

        AccessiblePinInstructionsRendering(
          renderState.selectedItem,
          onSwipeLeft = onSwipeLeft,
          onSwipeRight = onSwipeRight,
          onDoubleTap = onDoubleTap,
          windowFocusLost = context.onWindowFocusLost()
        )
      }
    }
  }

  /**
   * Entering a zone, before any selection, only changes the audio; the selected zone and digit
   * count stay as they were.
   */
  private fun RenderContext<AccessiblePinPadProps, AccessiblePinPadState, AccessiblePinPadOutput>.onZoneEntered(): (AccessiblePinPadZone) -> Unit =
    safeEventHandler<AccessiblePinPadState.EnteringPin, AccessiblePinPadZone>(
      "onPinPadZoneEntered"
    ) { currentState, pinpadZone ->
      val (newAudio, audioContentIdentifier) = when (pinpadZone) {
        // Function keys use the announcement text as the id, so re-entering the same key yields an
        // unchanged id. Digits and the keypad-below zone get a fresh id on every entry.
        AccessiblePinPadZone.Clear ->
          AudioAnnouncement.AnnounceFunctionName(FunctionKey.Clear) to null
        is AccessiblePinPadZone.Digit ->
          Beep.KeypadRecognizedBeep to unique.generate()
        AccessiblePinPadZone.KeypadBelow ->
          AudioAnnouncement.AnnounceKeypadBelow to unique.generate()
        AccessiblePinPadZone.Enter ->
          AudioAnnouncement.AnnounceFunctionName(FunctionKey.Enter) to null
        AccessiblePinPadZone.Exit ->
          AudioAnnouncement.AnnounceFunctionName(FunctionKey.Exit) to null
        AccessiblePinPadZone.Instructions ->
          AudioAnnouncement.AnnounceFunctionName(FunctionKey.Instructions) to null
      }
      // A null second value means the announcement text itself becomes the id.
      state = currentState.copy(
        audio = newAudio,
        audioUniqueId = audioContentIdentifier ?: newAudio.toString()
      )
    }

  /**
   * Selecting a zone records it for a later double tap and prompts the user to confirm.
   */
  private fun RenderContext<AccessiblePinPadProps, AccessiblePinPadState, AccessiblePinPadOutput>.onZoneSelected(): (AccessiblePinPadZone) -> Unit =
    safeEventHandler<AccessiblePinPadState.EnteringPin, AccessiblePinPadZone>(
      "onPinPadZoneSelected"
    ) { currentState, pinpadZone ->
      val (newAudio, audioContentIdentifier) = when (pinpadZone) {
        // A digit prompt gets a fresh id because the same prompt text repeats for every digit;
        // function prompts differ per key.
        AccessiblePinPadZone.Clear ->
          AudioAnnouncement.AnnounceDoubleTapToConfirmFunction(FunctionKey.Clear) to null
        is AccessiblePinPadZone.Digit ->
          AudioAnnouncement.AnnounceDoubleTapToConfirmDigit to unique.generate()
        // The keypad-below zone can be selected but gives no prompt, and a double tap on it does
        // nothing.
        AccessiblePinPadZone.KeypadBelow -> None to null
        AccessiblePinPadZone.Enter ->
          AudioAnnouncement.AnnounceDoubleTapToConfirmFunction(FunctionKey.Enter) to null
        AccessiblePinPadZone.Exit ->
          AudioAnnouncement.AnnounceDoubleTapToConfirmFunction(FunctionKey.Exit) to null
        AccessiblePinPadZone.Instructions ->
          AudioAnnouncement.AnnounceDoubleTapToConfirmFunction(FunctionKey.Instructions) to null
      }
      state = currentState.copy(
        selectedZone = pinpadZone,
        audio = newAudio,
        audioUniqueId = audioContentIdentifier ?: newAudio.toString()
      )
    }

  /**
   * A double tap acts only on the zone recorded by the last selection; with none recorded it does
   * nothing.
   */
  private fun RenderContext<AccessiblePinPadProps, AccessiblePinPadState, AccessiblePinPadOutput>.onDoubleTap(): () -> Unit =
    safeEventHandler<AccessiblePinPadState.EnteringPin>("onPinPadDoubleTap") { currentState ->
      val selectedZone = currentState.selectedZone
      when (selectedZone) {
        is AccessiblePinPadZone.Digit -> {
          // The digit stays wrapped in Secret until it is handed on in the output.
          enterDigit(currentState, selectedZone.digit)
        }
        AccessiblePinPadZone.Clear -> {
          clearPin(currentState)
        }
        AccessiblePinPadZone.Enter -> {
          submitPin(currentState)
        }
        AccessiblePinPadZone.Exit -> {
          // Cancel only emits an output; the state is left for the parent to replace.
          setOutput(AccessiblePinPadOutput.PinCanceled)
        }
        AccessiblePinPadZone.Instructions -> {
          // Going to the instructions discards the digits entered so far: the parent is told the
          // PIN is cleared, and a later Enter PIN starts again from zero.
          setOutput(AccessiblePinPadOutput.PinCleared)
          state = makeInitialInstructionsState()
        }
        // Listed explicitly, together with null, so the when stays exhaustive.
        AccessiblePinPadZone.KeypadBelow,
        null -> Unit
      }
    }

  /**
   * A plain handler, not a safe one, so it fires in whichever state is current.
   */
  private fun RenderContext<AccessiblePinPadProps, AccessiblePinPadState, AccessiblePinPadOutput>.onWindowFocusLost(): () -> Unit = eventHandler("onWindowFocusLost") {
    setOutput(AccessiblePinPadOutput.PinFocusLost)
  }

  /**
   * Clearing resets the count and the selection together and announces that Clear was done, while
   * the parent drops its digits through the PinCleared output.
   */
  private fun WorkflowAction<AccessiblePinPadProps, AccessiblePinPadState, AccessiblePinPadOutput>.Updater.clearPin(
    currentState: AccessiblePinPadState.EnteringPin
  ) {
    setOutput(AccessiblePinPadOutput.PinCleared)
    val audioAnnouncement = AudioAnnouncement.AnnounceFunctionExecuted(FunctionKey.Clear)
    state =
      currentState.copy(
        digitsEnteredCount = 0,
        selectedZone = null,
        audio = audioAnnouncement,
        audioUniqueId = audioAnnouncement.toString())
  }

  /**
   * The digit is accepted only while fewer than MAX_PIN_LENGTH digits have been entered, so the
   * count stays between 0 and 12.
   */
  private fun WorkflowAction<AccessiblePinPadProps, AccessiblePinPadState, AccessiblePinPadOutput>.Updater.enterDigit(
    currentState: AccessiblePinPadState.EnteringPin,
    digit: Secret<Int>
  ) {
    // For example, with 12 digits already entered, a 13th double tap sends no output and only
    // announces too many digits.
    if (currentState.digitsEnteredCount >= MAX_PIN_LENGTH) {
      // Do not enter any more digits into the PIN
      val audioAnnouncement = AudioAnnouncement.AnnounceTooManyDigitsEntered
      state =
        currentState.copy(
          selectedZone = null,
          audio = audioAnnouncement,
          audioUniqueId = audioAnnouncement.toString()
        )
    } else {
      // The output is sent before the count goes up. The confirm beep gets a fresh id so
      // back-to-back digits still change the props.
      setOutput(AccessiblePinPadOutput.PinDigitEntered(digit))
      state =
        currentState.copy(
          digitsEnteredCount = currentState.digitsEnteredCount + 1,
          selectedZone = null,
          audio = Beep.ConfirmDigitEntryBeep,
          audioUniqueId = unique.generate()
        )
    }
  }

  /**
   * Submission checks only the count kept here; the digits themselves live with the parent.
   */
  private fun WorkflowAction<AccessiblePinPadProps, AccessiblePinPadState, AccessiblePinPadOutput>.Updater.submitPin(
    currentState: AccessiblePinPadState.EnteringPin
  ) {
    // For example, with 3 digits entered this branch announces too few digits and clears the
    // selection; with 4 it submits.
    if (currentState.digitsEnteredCount < MIN_PIN_LENGTH) {
      // Do not allow submission unless the customer has entered a PIN at least as long as the
      // minimum
      val audioAnnouncement = AudioAnnouncement.AnnounceTooFewDigitsEntered
      state =
        currentState.copy(
          selectedZone = null,
          audio = audioAnnouncement,
          audioUniqueId = audioAnnouncement.toString()
        )
    } else { // Notify that the PIN should be submitted
      // On success the state is not changed, so the Enter zone stays selected.
      setOutput(AccessiblePinPadOutput.PinSubmitted)
    }
  }

  /**
   * Always uses a fresh id, so repeated multi-touch errors each produce new props for the audio
   * child.
   */
  private fun RenderContext<AccessiblePinPadProps, AccessiblePinPadState, AccessiblePinPadOutput>.onMultipleTouchDetected(): () -> Unit =
    safeEventHandler<AccessiblePinPadState.EnteringPin>("onPinPadMultipleTouchDetected") { currentState ->
      state = currentState.copy(
          audio = AudioAnnouncement.AnnounceMultiTouchError,
          audioUniqueId = unique.generate()
      )
    }

  /**
   * Acts only during PIN entry: audio completions in the menu or on the instructions page are
   * dropped, including the AccessibleAudioPlayed output.
   */
  private fun onAccessiblePinPadAudioOutput(
    audioOutput: AccessiblePinPadAudioOutput
  ) = safeAction<AccessiblePinPadState.EnteringPin>("OnAccessiblePinPadAudioOutput") { currentState ->
    setOutput(AccessiblePinPadOutput.AccessibleAudioPlayed(audioOutput))
    when (audioOutput) {
      is AccessiblePinPadAudioOutput.AnnouncementCompleted -> {
        // Only the id changes, so the keypad-below announcement stays the current audio with a new
        // id.
        if (audioOutput.announcement == AudioAnnouncement.AnnounceKeypadBelow) {
          // The "Keypad below" announcement has played, save a new unique ID.
          state =
            currentState.copy(
              audioUniqueId = unique.generate()
            )
        }
      }
      is AccessiblePinPadAudioOutput.BeepCompleted -> {
        // The count was already raised by enterDigit before the confirm beep played, so after the
        // third digit this announces 3.
        val followupAudio: AccessibleKeypadAudio = when (audioOutput.beep) {
          // Correctly recognizing a keypress beeps, return to None audio state
          Beep.KeypadRecognizedBeep -> None

          // Confirming keypress beeps, announce the result
          Beep.ConfirmDigitEntryBeep -> AudioAnnouncement.AnnounceDigitEntered(
            currentState.digitsEnteredCount
          )
        }
        // The follow-up audio's text is used as the id, so the same follow-up after the same count
        // gives an equal id.
        state = currentState.copy(
          audio = followupAudio,
          audioUniqueId = followupAudio.toString()
        )
      }
    }
  }

  companion object {
    /**
     * Limits on how many digits a PIN may have: enterDigit enforces the maximum and submitPin the
     * minimum.
     */
    private const val MAX_PIN_LENGTH = 12
    private const val MIN_PIN_LENGTH = 4
  }

  /**
   * Notify all connected smart readers with a standard secure session to enable accessibility mode.
   */
  private fun notifyReadersEnterAccessibilityMode() {
    // Takes the readers known at the moment of the call, keeps only connected smart readers whose
    // secure session type is Standard, and sends each of them the message. Other readers get
    // nothing.
    cardreaders.currentCardreadersState.allCardreaders.filterIsInstance<Cardreader.Connected.ConnectedSmart>()
        .filter { (it.cardreaderFeatures.secureSessionType == SecureSessionType.Standard) }.forEach {
          it.sendMessage(SecureSessionFeatureMessage.EnterPinAccessibilityMode)
        }
  }

  /**
   * Returning null means no state is saved, so a restart begins again from initialState.
   */
  override fun snapshotState(state: AccessiblePinPadState): Snapshot? = null
}
