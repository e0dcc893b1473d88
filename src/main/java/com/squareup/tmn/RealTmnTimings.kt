package com.squareup.tmn

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import logcat.LogPriority
import logcat.logcat

/**
 * Keeps the steps of the current TMN transaction with their time since [start], and logs them
 * when the transaction completes.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealTmnTimings(
  private val currentTimeMillis: () -> Long
) : TmnTimings {
  /** The app's one set of TMN timings, on the system clock. */
  @Inject constructor() : this(System::currentTimeMillis)

  private val lock = Any()
  private var startMillis = 0L
  private var tappedMillis: Long? = null
  private val events = mutableListOf<Pair<What, Long>>()

  override fun start() = synchronized(lock) {
    startMillis = currentTimeMillis()
    tappedMillis = null
    events.clear()
  }

  override fun event(what: What) = synchronized(lock) {
    events += what to currentTimeMillis() - startMillis
    Unit
  }

  override fun tapped() = synchronized(lock) {
    tappedMillis = currentTimeMillis() - startMillis
  }

  override fun complete(transactionId: String) {
    val summary = synchronized(lock) {
      events.joinToString(prefix = "tapped=${tappedMillis ?: "-"} ") { (what, ms) -> "$what=$ms" }
    }
    logcat("TmnTimings", LogPriority.INFO) { "TMN transaction $transactionId: $summary" }
  }
}
