/*
 * Provides one app-scoped AppEngineSelection that never holds an engine: both flows start at null
 * and nothing keeps their mutable sources, so they stay null.
 */
package com.squareup.appengine.selection

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class NoopAppEngineSelection @Inject constructor() : AppEngineSelection {
  override val selectedEngine: StateFlow<AppEngine?> = MutableStateFlow<AppEngine?>(null).asStateFlow()
  override val pendingEngine: StateFlow<AppEngine?> = MutableStateFlow<AppEngine?>(null).asStateFlow()

  /**
   * Ignores its argument, so selectedEngine keeps emitting null; resetEngine and setPendingEngine
   * do the same.
   */
  override fun selectEngine(engine: AppEngine?) {}
  override fun resetEngine() {}
  override fun setPendingEngine(engine: AppEngine?) {}
}
