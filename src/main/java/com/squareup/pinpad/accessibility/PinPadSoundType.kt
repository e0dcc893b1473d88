package com.squareup.pinpad.accessibility

/** The sounds that the accessible PIN pad plays. */
enum class PinPadSoundType {
  /** A touch on the pad. */
  TapSound,

  /** The keypad recognized the gesture that starts PIN entry. */
  KeypadRecognizedBeepSound,

  /** A digit was entered. */
  ConfirmDigitEntryBeepSound,
}
