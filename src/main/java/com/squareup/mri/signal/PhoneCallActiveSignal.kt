/*
 * Reports whether the device audio is in a call mode. fetch asks the nested provider, which reads
 * AudioManager's mode, and writes the result into the android_signals sub-message of the Signals
 * builder.
 */
package com.squareup.mri.signal

import android.media.AudioManager

import com.squareup.protos.cash.security.mri.api.v1.AndroidSignals
import com.squareup.protos.cash.security.mri.api.v1.Signals

class PhoneCallActiveSignal(private val provider: PhoneCallActiveProvider) : SecuritySignal {

  override fun name(): String = SIGNAL_NAME

  override fun fetch(builder: Signals.Builder) {
    val isActive = provider.isPhoneCallActive()
    // The existing android_signals is copied so fields set by other signals survive, and an empty
    // message is used only when none exists yet.
    builder.android_signals((builder.android_signals ?: AndroidSignals()).copy(
      is_phone_call_active = isActive,
    ))
  }

  class PhoneCallActiveProvider(private val audioManager: AudioManager) {
    fun isPhoneCallActive(): Boolean {
      val mode = audioManager.mode
      return when (mode) {
        AudioManager.MODE_IN_CALL, AudioManager.MODE_IN_COMMUNICATION -> true
        else -> false
      }
    }
  }

  companion object {
    const val SIGNAL_NAME = "phone_call_active"
  }
}
