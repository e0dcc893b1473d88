package com.squareup.cardreaders.workflow

import com.squareup.cardreaders.CardreaderIdentifier
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The readers whose LCR initialization has run past its time limit without an answer. */
@SingleIn(AppScope::class)
@Inject
class LcrInitializationMonitor {
  private val stuck = MutableStateFlow<Set<CardreaderIdentifier>>(emptySet())

  fun setInitializationIsStuck(identifier: CardreaderIdentifier, isStuck: Boolean) {
    stuck.update { if (isStuck) it + identifier else it - identifier }
  }
}
