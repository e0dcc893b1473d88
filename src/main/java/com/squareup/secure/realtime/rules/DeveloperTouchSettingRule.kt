/*
 * Reports, as a flow, whether the device's show-touches or pointer-location setting is on,
 * emitting Failure when either is enabled and Success otherwise. Collecting evaluate emits the
 * current state at once, then one observer watching both setting URIs re-reads both settings on
 * each change. Collection stays open until the collector cancels, and the observer is removed
 * then.
 */
package com.squareup.secure.realtime.rules

import android.content.ContentResolver
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A rule that fails if "Show Touches" or "Pointer Location" settings are enabled
 * on the device.
 */
class DeveloperTouchSettingRule(
  private val contentResolver: ContentResolver,
  private val systemWrapper: SystemWrapper = SystemWrapper(),
  override val ruleName: String = DeveloperTouchSettingRule::class.java.simpleName,
  override val errorMessageResId: Int
) : RealtimeSecurityCheckRule {

  /**
   * distinctUntilChanged drops repeats, so a change that leaves the outcome the same emits
   * nothing; Failure values compare equal because each wraps this same rule.
   */
  override fun evaluate(): Flow<RealtimeSecurityCheckResult> = callbackFlow {
    val sendResult = {
      if (isShowTouchesOrPointerLocationEnabled(contentResolver)) {
        trySend(RealtimeSecurityCheckResult.Failure(this@DeveloperTouchSettingRule))
      } else {
        trySend(RealtimeSecurityCheckResult.Success)
      }
    }
    val handler = Handler(Looper.getMainLooper())
    // Re-evaluates whenever either watched setting changes.
    val observer = object : ContentObserver(handler) {
      override fun onChange(selfChange: Boolean) {
        sendResult()
      }
    }
    // Emits the current state before the observer is registered, so collectors do not wait for a
    // first change.
    sendResult()
    contentResolver.registerContentObserver(
      systemWrapper.getUriFor(SHOW_TOUCHES),
      true,
      observer
    )
    contentResolver.registerContentObserver(
      systemWrapper.getUriFor(POINTER_LOCATION),
      true,
      observer
    )

    awaitClose {
      // One unregister call removes the observer from both URIs it was registered on.
      contentResolver.unregisterContentObserver(observer)
    }
  }.distinctUntilChanged()

  private fun isShowTouchesOrPointerLocationEnabled(contentResolver: ContentResolver): Boolean {
    // A missing setting reads as disabled; for example, show_touches 0 with pointer_location 1
    // still yields true.
    return systemWrapper.getInt(contentResolver, SHOW_TOUCHES, SHOW_TOUCHES_DISABLED) ==
      SHOW_TOUCHES_ENABLED ||
      systemWrapper.getInt(contentResolver, POINTER_LOCATION, POINTER_LOCATION_DISABLED) ==
      POINTER_LOCATION_ENABLED
  }

  companion object {
    const val SHOW_TOUCHES = "show_touches"
    const val POINTER_LOCATION = "pointer_location"

    private const val SHOW_TOUCHES_DISABLED = 0
    private const val SHOW_TOUCHES_ENABLED = 1
    private const val POINTER_LOCATION_DISABLED = 0
    private const val POINTER_LOCATION_ENABLED = 1
  }
}
