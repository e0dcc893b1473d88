package com.squareup.ms

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides

/**
 * The device-integrity checker for callers that may run before it has started (the SDK's login
 * asks it for a fresh ticket when there is one). A graph that binds no [MsFactory] has none running.
 */
@BindingContainer
@ContributesTo(AppScope::class)
object MinesweeperProviders {
  @Provides
  fun provideMinesweeper(msFactory: MsFactory = NoopMsFactory): Minesweeper? =
    msFactory.getMinesweeper().takeIf { it.isInitialized }
}
