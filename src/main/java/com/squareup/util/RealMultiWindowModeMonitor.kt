package com.squareup.util

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Reads multi-window mode from the resumed activity each time one is resumed: a change of mode
 * makes Android pause and resume (or recreate) the activity.
 */
@ContributesBinding(AppScope::class)
@Inject
class RealMultiWindowModeMonitor(
  private val foregroundActivityProvider: ForegroundActivityProvider
) : MultiWindowModeMonitor {
  override fun getMultiWindowModeState(): Flow<Boolean> =
    foregroundActivityProvider.resumedActivity()
      .map { activity -> activity.orElse(null)?.isInMultiWindowMode ?: false }
      .distinctUntilChanged()
}
