/*
 * Turns accessible PIN pad audio requests into speech or beeps, then reports when each one
 * finishes. Each render reads the props' audio. An announcement is resolved to localized text and
 * passed to the text-to-speech child. A beep runs a worker on one of two media players that are
 * created once in the initial state. The players stay alive through a lifecycle worker that runs
 * on every render. The props' audioUniqueId goes into the child key and the beep worker keys, so a
 * new id starts fresh playback while a repeated id keeps the running work.
 */
package com.squareup.pinpad.accessibility.audio

import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.dagger.ActivityScope
import com.squareup.pinpad.accessibility.PinPadMediaPlayer
import com.squareup.pinpad.accessibility.PinPadMediaPlayerLifecycleWorker
import com.squareup.pinpad.accessibility.PinPadSoundType.ConfirmDigitEntryBeepSound
import com.squareup.pinpad.accessibility.PinPadSoundType.KeypadRecognizedBeepSound
import com.squareup.pinpad.accessibility.audio.AccessiblePinPadAudioOutput.AnnouncementCompleted
import com.squareup.pinpad.accessibility.audio.AccessiblePinPadAudioOutput.BeepCompleted
import com.squareup.pinpad.accessibility.audio.AudioAnnouncement.AnnounceBeginPinEntry
import com.squareup.pinpad.accessibility.audio.AudioAnnouncement.AnnounceDigitEntered
import com.squareup.pinpad.accessibility.audio.AudioAnnouncement.AnnounceDoubleTapToConfirmDigit
import com.squareup.pinpad.accessibility.audio.AudioAnnouncement.AnnounceDoubleTapToConfirmFunction
import com.squareup.pinpad.accessibility.audio.AudioAnnouncement.AnnounceFinalPinEntryAttempt
import com.squareup.pinpad.accessibility.audio.AudioAnnouncement.AnnounceFunctionExecuted
import com.squareup.pinpad.accessibility.audio.AudioAnnouncement.AnnounceFunctionName
import com.squareup.pinpad.accessibility.audio.AudioAnnouncement.AnnounceKeypadBelow
import com.squareup.pinpad.accessibility.audio.AudioAnnouncement.AnnounceMultiTouchError
import com.squareup.pinpad.accessibility.audio.AudioAnnouncement.AnnouncePinRetry
import com.squareup.pinpad.accessibility.audio.AudioAnnouncement.AnnounceTooFewDigitsEntered
import com.squareup.pinpad.accessibility.audio.AudioAnnouncement.AnnounceTooManyDigitsEntered
import com.squareup.pinpad.accessibility.audio.AudioAnnouncement.CustomAnnouncement
import com.squareup.pinpad.accessibility.audio.Beep.ConfirmDigitEntryBeep
import com.squareup.pinpad.accessibility.audio.Beep.KeypadRecognizedBeep
import com.squareup.pinpad.accessibility.audio.FunctionKey.Accessibility
import com.squareup.pinpad.accessibility.audio.FunctionKey.Clear
import com.squareup.pinpad.accessibility.audio.FunctionKey.Enter
import com.squareup.pinpad.accessibility.audio.FunctionKey.Exit
import com.squareup.pinpad.accessibility.audio.FunctionKey.Instructions
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.textdata.TextData
import com.squareup.textdata.TextData.FixedText
import com.squareup.textdata.TextData.PhraseModel
import com.squareup.textdata.TextData.ResourceString
import com.squareup.texttospeech.TextToSpeechProps.AnnounceText
import com.squareup.texttospeech.TextToSpeechProps.None
import com.squareup.texttospeech.TextToSpeechWorkflow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.binding
import kotlinx.coroutines.delay

/**
 * Bound as the AccessiblePinPadAudioWorkflow for the activity scope.
 */
@ContributesBinding(ActivityScope::class, binding = binding<AccessiblePinPadAudioWorkflow>())
class RealAccessiblePinPadAudioWorkflow @Inject constructor(
  private val textToSpeechWorkflow: TextToSpeechWorkflow,
  private val buyerLocaleOverride: BuyerLocaleOverride,
  private val pinPadMediaPlayerFactory: PinPadMediaPlayer.Factory,
) : StatefulWorkflow<AccessiblePinPadAudioProps, AccessiblePinPadAudioState, AccessiblePinPadAudioOutput, Unit>(),
  AccessiblePinPadAudioWorkflow {

  /**
   * Both players are built here once and then reused for every beep. The same two instances also
   * go to the lifecycle worker, so the players it manages are the ones render plays.
   */
  override fun initialState(
    props: AccessiblePinPadAudioProps,
    snapshot: Snapshot?
  ): AccessiblePinPadAudioState {
    val keypadRecognizedBeepPlayer =
      pinPadMediaPlayerFactory.create(KeypadRecognizedBeepSound, true)
    val confirmDigitEntryBeepPlayer =
      pinPadMediaPlayerFactory.create(ConfirmDigitEntryBeepSound, true)
    return AccessiblePinPadAudioState(
      keypadSoundPlayer = keypadRecognizedBeepPlayer,
      confirmSoundPlayer = confirmDigitEntryBeepPlayer,
      mediaPlayerLifecycleWorker = PinPadMediaPlayerLifecycleWorker(
        listOf(keypadRecognizedBeepPlayer, confirmDigitEntryBeepPlayer)
      )
    )
  }

  /**
   * No snapshot is kept, so after a restore initialState runs again and builds new players.
   */
  override fun snapshotState(state: AccessiblePinPadAudioState): Snapshot? = null

  override fun render(
    renderProps: AccessiblePinPadAudioProps,
    renderState: AccessiblePinPadAudioState,
    context: RenderContext<AccessiblePinPadAudioProps, AccessiblePinPadAudioState, AccessiblePinPadAudioOutput>
  ) {
    // Never emits; keeps the media players alive for as long as this workflow is rendered.
    context.runningWorker(renderState.mediaPlayerLifecycleWorker, MEDIA_PLAYER_LIFECYCLE_WORKER_KEY)

    // Only AudioAnnouncement values produce text. Beeps and text that resolves to null render the
    // child with None.
    val audio = renderProps.audio
    // The child is keyed by audioUniqueId, so a new id gives a new child instance even if the text
    // is the same as before.
    context.renderChild(
      child = textToSpeechWorkflow,
      props = (audio as? AudioAnnouncement)
        ?.getTextToAnnounce()
        ?.evaluate(buyerLocaleOverride.localeContext)
        ?.let {
          AnnounceText(
            text = FixedText(it),
            uniqueId = renderProps.audioUniqueId,
            locale = buyerLocaleOverride.getBuyerLocale()
          )
        } ?: None,
      key = renderProps.audioUniqueId
    ) {
      action("OnAnnouncementCompleted") {
        // Reads props.audio at the time the action is applied, not the audio captured in this
        // render. If the props have since switched to a beep, no output is emitted.
        val currentAudio = props.audio
        if (currentAudio is AudioAnnouncement) {
          setOutput(AnnouncementCompleted(currentAudio))
        }
      }
    }

    // Each beep worker key ends with audioUniqueId. While the id stays the same across renders,
    // the worker is kept rather than restarted. A new id plays the sound again.
    when (audio) {
      is KeypadRecognizedBeep -> context.runningWorker(
        Worker.from {
          // BeepCompleted is emitted as soon as this call returns.
          renderState.keypadSoundPlayer.play()
        },
        key = "keypad-recognized-beep-play-worker-${renderProps.audioUniqueId}"
      ) {
        action("onKeypadRecognizedBeepCompleted") {
          setOutput(BeepCompleted(audio))
        }
      }

      is ConfirmDigitEntryBeep -> context.runningWorker(
        Worker.from {
          // BeepCompleted here waits for suspendingPlay to return and then another 50 ms.
          renderState.confirmSoundPlayer.suspendingPlay()
          delay(50)
        },
        key = "confirm-digit-entry-beep-play-worker-${renderProps.audioUniqueId}"
      ) {
        action("onConfirmDigitEntryBeepCompleted") {
          setOutput(BeepCompleted(audio))
        }
      }

      else -> Unit
    }
  }

  /**
   * Maps each announcement to unresolved text, which render later evaluates in the buyer's locale.
   * A null result means nothing is spoken for that announcement.
   */
  private fun AudioAnnouncement.getTextToAnnounce(): TextData<CharSequence>? = when (this) {
    is AnnounceFunctionName -> ResourceString(getTextToAnnounceRes(key))
    AnnounceDoubleTapToConfirmDigit -> ResourceString(R.string.announce_digit_recognized)
    is AnnounceDoubleTapToConfirmFunction -> PhraseModel(R.string.announce_double_tap_to_confirm)
      .with(
        "function", ResourceString(getTextToAnnounceRes(key))
      )

    AnnounceKeypadBelow -> ResourceString(R.string.announce_keypad_below)
    is AnnounceDigitEntered -> if (digitsEntered == 1) {
      ResourceString(R.string.announce_single_digit_entered)
    } else {
      PhraseModel(R.string.announce_plural_digits_entered).with("count", digitsEntered.toString())
    }

    is AnnounceFunctionExecuted -> when (key) {
      Clear -> ResourceString(R.string.announce_pin_cleared)
      Enter, Exit, Instructions, Accessibility -> null
    }

    AnnounceMultiTouchError -> ResourceString(R.string.announce_multi_touch_error)
    AnnounceTooFewDigitsEntered -> ResourceString(R.string.announce_too_few_digits_entered)
    AnnounceTooManyDigitsEntered -> ResourceString(R.string.announce_too_many_digits_entered)
    AnnounceBeginPinEntry -> ResourceString(R.string.announce_begin_pin_entry)
    AnnouncePinRetry -> ResourceString(R.string.announce_incorrect_pin_retry)
    AnnounceFinalPinEntryAttempt -> ResourceString(R.string.announce_incorrect_pin_final)
    is CustomAnnouncement -> this.message
  }

  /**
   * Because this when is exhaustive without an else, adding a FunctionKey fails to compile until a
   * case is added here and in AnnounceFunctionExecuted above.
   */
  private fun getTextToAnnounceRes(key: FunctionKey): Int {
    return when (key) {
      Enter -> R.string.function_enter
      Clear -> R.string.function_clear
      Exit -> R.string.function_exit
      Instructions -> R.string.function_instructions
      Accessibility -> R.string.function_accessibility
    }
  }

  companion object {
    /**
     * Matches the prefix that render builds inline for the keypad beep worker key before appending
     * audioUniqueId.
     */
    const val KEYPAD_BEEP_PLAY_WORKER_KEY = "keypad-recognized-beep-play-worker"
    /**
     * Matches the prefix that render builds inline for the confirm beep worker key.
     */
    const val CONFIRM_BEEP_PLAY_WORKER_KEY = "confirm-digit-entry-beep-play-worker"
    /**
     * This is a fixed key, so the lifecycle worker survives every render and never restarts when
     * the audio changes.
     */
    const val MEDIA_PLAYER_LIFECYCLE_WORKER_KEY = "mediaPlayer-lifecycle-worker"
  }
}
