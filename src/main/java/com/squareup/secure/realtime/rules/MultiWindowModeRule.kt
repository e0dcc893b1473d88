package com.squareup.secure.realtime.rules

import com.squareup.util.MultiWindowModeMonitor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * A rule checks if multiwindow mode is activated. Returns [RealtimeSecurityCheckResult.Failure] if it is activated,
 * returns [RealtimeSecurityCheckResult.Success] if it isn't.
 */
class MultiWindowModeRule(
  private val multiWindowModeMonitor: MultiWindowModeMonitor,
  override val ruleName: String = MultiWindowModeRule::class.java.simpleName,
  override val errorMessageResId: Int
) : RealtimeSecurityCheckRule {
  /**
   * Each true from the monitor maps to Failure for this rule; since Failure is a data class,
   * repeated states compare equal and only transitions are emitted.
   */
  override fun evaluate(): Flow<RealtimeSecurityCheckResult> {
    return multiWindowModeMonitor.getMultiWindowModeState()
      .map {
        if (it) {
          RealtimeSecurityCheckResult.Failure(this)
        } else {
          RealtimeSecurityCheckResult.Success
        }
      }.distinctUntilChanged()
  }
}
