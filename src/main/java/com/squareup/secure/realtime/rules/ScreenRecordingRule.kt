package com.squareup.secure.realtime.rules

import android.app.Application
import android.os.Build
import android.view.WindowManager
import java.util.function.Consumer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf

/**
 * A rule that fails while this app's windows are being recorded (Android 15 and later report it;
 * earlier versions can't, so the rule passes there).
 */
class ScreenRecordingRule(
  private val application: Application,
  override val ruleName: String = ScreenRecordingRule::class.java.simpleName,
  override val errorMessageResId: Int
) : RealtimeSecurityCheckRule {

  override fun evaluate(): Flow<RealtimeSecurityCheckResult> {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) return flowOf(RealtimeSecurityCheckResult.Success)
    val windowManager = application.getSystemService(WindowManager::class.java)
      ?: return flowOf(RealtimeSecurityCheckResult.Success)
    return callbackFlow {
      val callback = Consumer<Int> { state ->
        trySend(resultFor(state))
      }
      // The registration answers with the current state; the callback reports later changes.
      val initialState = try {
        windowManager.addScreenRecordingCallback(application.mainExecutor, callback)
      } catch (e: SecurityException) {
        WindowManager.SCREEN_RECORDING_STATE_NOT_VISIBLE
      }
      trySend(resultFor(initialState))
      awaitClose {
        windowManager.removeScreenRecordingCallback(callback)
      }
    }.distinctUntilChanged()
  }

  private fun resultFor(state: Int): RealtimeSecurityCheckResult =
    if (state == WindowManager.SCREEN_RECORDING_STATE_VISIBLE) {
      RealtimeSecurityCheckResult.Failure(this)
    } else {
      RealtimeSecurityCheckResult.Success
    }
}
