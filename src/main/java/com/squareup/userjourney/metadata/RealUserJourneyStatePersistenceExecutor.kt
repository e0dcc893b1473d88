package com.squareup.userjourney.metadata

import com.squareup.thread.executor.Executors
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import java.util.concurrent.Executor

/**
 * Single-thread executor used to run user journey state persistence off the calling thread.
 */
@ContributesBinding(scope = AppScope::class)
@UserJourneyStatePersistenceExecutor
internal class RealUserJourneyStatePersistenceExecutor @Inject constructor() :
  Executor by Executors.newSingleThreadExecutor("UserJourneyStatePersistence")
