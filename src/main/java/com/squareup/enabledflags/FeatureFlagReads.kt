package com.squareup.enabledflags

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/** Collects the app's feature flag reads and hands them on in batches. */
interface FeatureFlagReads {
  /** Batches of reads, each emitted a short while after its first read was recorded. */
  val delayedFlagReads: SharedFlow<List<FlagInfo>>

  fun recordFlagRead(flagInfo: FlagInfo)

  /** Takes the reads not handed on yet out of the next batch and returns them. */
  fun flushPendingFlagReads(): List<FlagInfo>
}

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
@Inject
class RealFeatureFlagReads : FeatureFlagReads {
  private val pending = mutableListOf<FlagInfo>()
  private val batches = MutableSharedFlow<List<FlagInfo>>(extraBufferCapacity = BATCH_BUFFER)
  private val batchScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

  override val delayedFlagReads: SharedFlow<List<FlagInfo>> = batches

  override fun recordFlagRead(flagInfo: FlagInfo) {
    val startsBatch = synchronized(pending) {
      pending += flagInfo
      pending.size == 1
    }
    if (startsBatch) {
      batchScope.launch {
        delay(BATCH_DELAY_MS)
        flushPendingFlagReads().takeIf { it.isNotEmpty() }?.let { batches.emit(it) }
      }
    }
  }

  override fun flushPendingFlagReads(): List<FlagInfo> = synchronized(pending) {
    pending.toList().also { pending.clear() }
  }

  private companion object {
    const val BATCH_DELAY_MS = 1_000L
    const val BATCH_BUFFER = 64
  }
}
