/*
 * Plays a PIN pad sound, either directly or as a suspending call, and Factory builds a player for
 * each sound type and accessibility flag.
 */
package com.squareup.pinpad.accessibility

interface PinPadMediaPlayer {

  suspend fun suspendingPlay()

  fun play()
  fun init()
  fun releaseMediaPlayer()

  interface Factory {
    fun create(
      soundType: PinPadSoundType,
      useAccessibilityAttribute: Boolean,
    ): PinPadMediaPlayer
  }
}
