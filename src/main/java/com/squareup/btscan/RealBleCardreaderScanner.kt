/*
 * Forwards discovery and search calls to a continuous BLE scanner, and runs that scanner's
 * discovery task in a coroutine scope held in an atomic reference. stop() cancels only a task that
 * a start() has launched. Repeated start() calls without a stop() leave the first task running.
 */
package com.squareup.btscan

import com.squareup.btscan.v2.ContinuousBleCardreaderScanner
import com.squareup.thread.Main
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Real implementation of the [BleCardreaderScanner]. */
@SingleIn(AppScope::class)
@Inject
class RealBleCardreaderScanner(
  val continuousScanner: ContinuousBleCardreaderScanner,
  @param:Main val coroutineContext: CoroutineContext,
) : BleCardreaderScanner {
  /**
   * Holds the scope of the running discovery task; null means no task is running, which is how
   * start() and stop() pair up.
   */
  private val scope: AtomicReference<CoroutineScope?> = AtomicReference(null)

  override fun discoverReaders(passive: Boolean): Flow<BtOperationResult<DiscoveryResult>> =
    continuousScanner.discoverReaders(passive)

  override fun start() {
    val newScope = CoroutineScope(coroutineContext)
    // Only the first start() launches the discovery task; later calls do nothing.
    if (scope.compareAndSet(null, newScope)) {
      newScope.launch {
        continuousScanner.runDiscoveryTask()
      }
    }
  }

  override fun stop() {
    // Clearing the reference before cancelling lets a later start() launch a fresh task; with
    // nothing running this does nothing.
    scope.getAndSet(null)?.cancel()
  }

  override fun startSearch(timeoutMillis: Int): BtOperationResult<Observable<DiscoveryResult>> =
    continuousScanner.startSearch(timeoutMillis)

  override fun stopSearch() {
  }
}
