package com.squareup.accessible.pinpad

import com.squareup.pinpad.accessibility.audio.AccessibleKeypadAudio
import com.squareup.pinpad.accessibility.audio.AudioAnnouncement
import com.squareup.textdata.TextData

sealed class AccessiblePinPadState {
  data class Instructions(
    val selectableItems: List<AccessibleSelectableItem>,
    val selectedItem: AccessibleSelectableItem,
  ) : AccessiblePinPadState() {
    override val audio: AccessibleKeypadAudio
      get() = AudioAnnouncement.CustomAnnouncement(selectedItem.text)
    override val audioUniqueId: String
      get() = "instructions_${selectedItem::class.simpleName}"
  }

  data class Menu(
    val menuBody: TextData<String>,
    val selectableItems: List<AccessibleSelectableItem>,
    val selectedItem: AccessibleSelectableItem,
  ) : AccessiblePinPadState() {
    override val audio: AccessibleKeypadAudio
      get() = AudioAnnouncement.CustomAnnouncement(selectedItem.text)
    override val audioUniqueId: String
      get() = "menu_${selectedItem::class.simpleName}"
  }

  /**
   * Unlike the other states, the audio and its id are supplied by the caller instead of being
   * derived from a selection.
   */
  data class EnteringPin(
    val digitsEnteredCount: Int,
    val selectedZone: AccessiblePinPadZone?,
    override val audio: AccessibleKeypadAudio,
    override val audioUniqueId: String,
  ) : AccessiblePinPadState()

  /** The [AccessibleKeypadAudio] for this state. */
  abstract val audio: AccessibleKeypadAudio

  /**
   * A unique id that should identify this state. Even if the [audio] is identical, [audioUniqueId]
   * must be unique. Otherwise, should return the same value.
   */
  abstract val audioUniqueId: String
}
