/*
 * Exposes the MinesweeperExecutorService and Ms from the bootstrap-scope dependency graph.
 */
package com.squareup.ms

import com.squareup.dagger.BootstrapScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(BootstrapScope::class)
interface MinesweeperBootstrapScopeDependencies {
  fun minesweeperExecutorService(): MinesweeperExecutorService
  fun provideMs(): Ms
}
