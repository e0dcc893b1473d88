package com.squareup.enabledflags

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/** A change to the feature flags that crash reports list. */
sealed class BugsnagFlagUpdate {
  abstract val flagName: String

  data class AddFlag(override val flagName: String, val flagValue: String) : BugsnagFlagUpdate()

  data class RemoveFlag(override val flagName: String) : BugsnagFlagUpdate()
}

/**
 * Follows the reads of the flags that crash reports list ([FlagInfo.isPrioritizedInBugsnag]): each
 * read of a new value adds the flag with it; a flag read at its default is removed.
 */
@SingleIn(AppScope::class)
@Inject
class BugsnagFlagsObserver(private val flagReads: FeatureFlagReads) {
  private val reported = mutableMapOf<String, String?>()

  val flagUpdates: Flow<BugsnagFlagUpdate> =
    flagReads.delayedFlagReads.transform { batch -> updatesFor(batch).forEach { emit(it) } }

  /** The updates of the reads that no batch has carried yet. */
  fun flushUnreporedFlagUpdates(): List<BugsnagFlagUpdate> =
    updatesFor(flagReads.flushPendingFlagReads())

  private fun updatesFor(reads: List<FlagInfo>): List<BugsnagFlagUpdate> = synchronized(reported) {
    reads.filter { it.isPrioritizedInBugsnag }.mapNotNull { read ->
      val value = read.valueAsString.takeIf { read.defaultValueReason == null }
      if (read.name in reported && reported[read.name] == value) return@mapNotNull null
      reported[read.name] = value
      if (value == null) BugsnagFlagUpdate.RemoveFlag(read.name)
      else BugsnagFlagUpdate.AddFlag(read.name, value)
    }
  }
}
