package com.squareup.pinpad.accessibility.audio

import com.squareup.pinpad.accessibility.PinPadMediaPlayer
import com.squareup.pinpad.accessibility.PinPadMediaPlayerLifecycleWorker
import com.squareup.textdata.TextData
import com.squareup.workflow1.Workflow

/**
 * Plays what the accessible PIN pad asks for: speaks announcements and plays beeps, and reports
 * when each has finished.
 */
interface AccessiblePinPadAudioWorkflow :
  Workflow<AccessiblePinPadAudioProps, AccessiblePinPadAudioOutput, Unit>

/** [audioUniqueId] tells two plays of the same [audio] apart: a new id plays it again. */
data class AccessiblePinPadAudioProps(
  val audio: AccessibleKeypadAudio,
  val audioUniqueId: String,
)

sealed class AccessiblePinPadAudioOutput {
  data class AnnouncementCompleted(val announcement: AudioAnnouncement) : AccessiblePinPadAudioOutput()
  data class BeepCompleted(val beep: Beep) : AccessiblePinPadAudioOutput()
}

/** The two beep players, made once per workflow, and the worker that keeps them alive. */
data class AccessiblePinPadAudioState(
  val keypadSoundPlayer: PinPadMediaPlayer,
  val confirmSoundPlayer: PinPadMediaPlayer,
  val mediaPlayerLifecycleWorker: PinPadMediaPlayerLifecycleWorker,
)

/** Something the accessible keypad plays: an announcement, a beep, or nothing. */
sealed interface AccessibleKeypadAudio

data object None : AccessibleKeypadAudio

sealed interface Beep : AccessibleKeypadAudio {
  /** The finger is on a key. */
  data object KeypadRecognizedBeep : Beep

  /** A digit was entered. */
  data object ConfirmDigitEntryBeep : Beep
}

/** The keys of the accessible keypad that aren't digits. */
enum class FunctionKey {
  Clear,
  Enter,
  Exit,
  Instructions,
  Accessibility,
}

/** Spoken announcements. */
sealed interface AudioAnnouncement : AccessibleKeypadAudio {
  data object AnnounceBeginPinEntry : AudioAnnouncement
  data object AnnouncePinRetry : AudioAnnouncement
  data object AnnounceFinalPinEntryAttempt : AudioAnnouncement
  data object AnnounceKeypadBelow : AudioAnnouncement
  data object AnnounceDoubleTapToConfirmDigit : AudioAnnouncement
  data object AnnounceTooManyDigitsEntered : AudioAnnouncement
  data object AnnounceTooFewDigitsEntered : AudioAnnouncement
  data object AnnounceMultiTouchError : AudioAnnouncement
  data class AnnounceFunctionName(val key: FunctionKey) : AudioAnnouncement
  data class AnnounceDoubleTapToConfirmFunction(val key: FunctionKey) : AudioAnnouncement
  data class AnnounceFunctionExecuted(val key: FunctionKey) : AudioAnnouncement
  data class AnnounceDigitEntered(val digitsEntered: Int) : AudioAnnouncement
  data class CustomAnnouncement(val message: TextData<CharSequence>) : AudioAnnouncement
}
