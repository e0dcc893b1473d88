/*
 * Builds one Signals message from a map of security signals, each gated by its own boolean flag,
 * behind a master CollectSignals flag. collectSignals opens a parent trace span and calls
 * fetchWithTimeout for each enabled signal in turn; every fetch writes into the same builder. Each
 * fetch runs on the IO context under its own timeout and child span. A failure or timeout is
 * recorded on that span and logged, and the remaining signals still run.
 */
package com.squareup.mri

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.metron.events.mri.MRISignalError
import com.squareup.metron.logger.MetronLogger
import com.squareup.metron.traces.setError
import com.squareup.mri.signal.SecuritySignal
import com.squareup.protos.cash.security.mri.api.v1.Signals
import com.squareup.thread.IO
import io.opentracing.Span
import io.opentracing.Tracer
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeout

internal class SignalsCollector(
  private val featureFlagsClient: FeatureFlagsClient,
  private val metronLogger: MetronLogger,
  @IO private val ioContext: CoroutineContext,
  private val tracer: Tracer,
  private val securitySignals: Map<SecuritySignal, BooleanFeatureFlag>,
  private val signalTimeout: Duration = DEFAULT_SIGNAL_TIMEOUT
) {
  /**
   * When the master flag is off, this returns an empty Signals without starting a span or reading
   * any per-signal flag.
   */
  suspend fun collectSignals(): Signals {
    if (!featureFlagsClient.latest(CollectSignals).value) {
      return Signals()
    }
    val builder = Signals.Builder()
    val parentSpan = tracer.buildSpan(COLLECT_SIGNALS_OPERATION_NAME).start()
    try {
      securitySignals.forEach {
        val (signal, featureFlag) = it
        val isEnabled = featureFlagsClient.latest(featureFlag).value
        if (isEnabled) {
          fetchWithTimeout(
            signal = signal,
            builder = builder,
            parentSpan = parentSpan
          )
        }
      }

      return builder.build()
    } finally {
      // Finishing in finally closes the parent span even when a fetch rethrows cancellation.
      parentSpan.finish()
    }
  }

  /**
   * Errors from one signal are swallowed here so that a later signal can still fill the shared
   * builder.
   */
  private suspend fun fetchWithTimeout(
    signal: SecuritySignal,
    builder: Signals.Builder,
    parentSpan: Span
  ) {
    val signalName = signal.name()
    val span =
      tracer.buildSpan(COLLECT_SIGNAL_OPERATION_NAME_PREFIX + "_" + signalName)
        .asChildOf(parentSpan)
        .start()
    try {
      withTimeout(signalTimeout) {
        // runInterruptible interrupts the blocking fetch thread when the timeout cancels, so a
        // stuck fetch is abandoned instead of holding up the loop.
        runInterruptible(ioContext) {
          signal.fetch(builder)
        }
      }
    } catch (timeout: TimeoutCancellationException) {
      // A null exception message adds no suffix; a message of "x" gives "Timed out collecting MRI
      // signal <name>: x".
      val message = "Timed out collecting MRI signal $signalName${timeout.message?.let { ": $it" } ?: ""}"
      span.setError(message, timeout::class.java.name)
      metronLogger.log(MRISignalError(signalName, timeout))
    } catch (cancel: CancellationException) {
      // A real cancellation of the caller is passed on rather than logged as a signal error.
      throw cancel
    } catch (t: Throwable) {
      val message = "Failed collecting MRI signal $signalName${t.message?.let { ": $it" } ?: ""}"
      span.setError(message, t::class.java.name)
      metronLogger.log(MRISignalError(signalName, t))
    } finally {
      span.finish()
    }
  }

  companion object {
    private const val COLLECT_SIGNALS_OPERATION_NAME = "mri_collect_signals"
    private const val COLLECT_SIGNAL_OPERATION_NAME_PREFIX = "mri_collect_signal"
    /**
     * Each signal gets its own budget, so three enabled signals can take up to about 3 seconds in
     * total.
     */
    val DEFAULT_SIGNAL_TIMEOUT = 1.seconds
  }
}
