/*
 * Fills the builder's is_screen_recording field from a one-shot WindowManager query. The field is
 * null when the API level or the permission check rules the query out.
 */
package com.squareup.mri.signal

import android.os.Build
import android.view.WindowManager

import com.squareup.protos.cash.security.mri.api.v1.Signals

import java.util.function.Consumer

class ScreenRecordingSignal(
  private val provider: ScreenRecordingProvider,
) : SecuritySignal {

  override fun name(): String = SIGNAL_NAME

  override fun fetch(builder: Signals.Builder) {
    builder.is_screen_recording(provider.isScreenRecording())
  }

  class ScreenRecordingProvider(
    private val windowManager: WindowManager,
    private val hasScreenRecordingPermission: () -> Boolean,
    private val sdkInt: Int = Build.VERSION.SDK_INT,
  ) {

    fun isScreenRecording(): Boolean? {
      // The screen-recording callback API needs Android 15 (VANILLA_ICE_CREAM), so older devices
      // report null, meaning unknown, rather than false.
      if (sdkInt < Build.VERSION_CODES.VANILLA_ICE_CREAM) return null
      if (!hasScreenRecordingPermission()) return null

      // Registering the callback returns the current recording state; the callback itself is unused.
      val observer = Consumer<Int> { }
      val state = windowManager.addScreenRecordingCallback({ it.run() }, observer)
      // Unregistering at once keeps the query one-shot, so no observer stays attached.
      windowManager.removeScreenRecordingCallback(observer)

      // Any state other than VISIBLE maps to false.
      return state == WindowManager.SCREEN_RECORDING_STATE_VISIBLE
    }
  }

  companion object {
    const val SIGNAL_NAME = "screen_recording"
  }
}
