package com.squareup.btscan.v2

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

/**
 * Turns the number of active scan callers into [ScanCommand]s: aggressive scans while there are
 * active callers, power saver scans otherwise, with state changes debounced and scans run in an
 * on/off duty cycle.
 */
@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class RealBleScanStateMachine() : BleScanStateMachine {
  data class State(val activeScanCount: Int = 0)

  private val state = MutableStateFlow(State())

  override fun updateActiveScanCount(count: Int) {
    /**
     * Negative counts are clamped to zero, so they map to PowerSaver.
     */
    state.update { it.copy(activeScanCount = count.coerceAtLeast(0)) }
  }

  override val commandFlow: Flow<ScanCommand>

  init {
    commandFlow =
      state
        .map {
          if (it.activeScanCount > 0) ScanCommand.StartScan.Aggressive
          else ScanCommand.StartScan.PowerSaver
        }
        .debounce { command ->
          // Aggressive/active scans should get real-time responsiveness.
          if (command == ScanCommand.StartScan.Aggressive) {
            Duration.ZERO
          } else {
            // PowerSaver passes only after 9 seconds with no newer command. If Aggressive arrives
            // first, the pending PowerSaver is dropped, and distinctUntilChanged then drops the
            // repeated Aggressive, so the running cycle is not restarted.
            STATE_CHANGE_LIMIT_DEBOUNCE
          }
        }
        .distinctUntilChanged()
        .withDutyCycle()
  }

  /**
   * Turns a series of [ScanCommand]s into periods of active scan separated by periods of no scan.
   */
  private fun Flow<ScanCommand>.withDutyCycle(): Flow<ScanCommand> {
    // transformLatest cancels the running cycle, even mid-delay, when a new command arrives, so
    // the new command starts its own cycle at once.
    return transformLatest { command ->
      when (command) {
        is ScanCommand.StartScan -> {
          // Allow on-cycle of roughly five minutes...
          emit(command)
          delay(SCAN_ON_DUTY_CYCLE)
          emit(ScanCommand.StopScan)

          // Allow off-cycle of roughly five seconds, then repeat the on/off cycle until a new
          // command arrives.
          while (true) {
            delay(SCAN_OFF_DUTY_CYCLE)
            emit(command)
            delay(SCAN_ON_DUTY_CYCLE)
            emit(ScanCommand.StopScan)
          }
        }
        is ScanCommand.StopScan -> {
          emit(command)
        }
      }
    }
  }

  companion object {
    internal val STATE_CHANGE_LIMIT_DEBOUNCE = 9.seconds
    internal val SCAN_ON_DUTY_CYCLE = 5.minutes
    internal val SCAN_OFF_DUTY_CYCLE = 5.seconds
  }
}
