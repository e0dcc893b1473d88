/*
 * Tells the Metro app-scope graph to supply RealKeyProvisionCompatibilityChecker wherever a
 * KeyProvisionCompatibilityChecker is asked for.
 */
package com.squareup.cryptoattestation.compatibilitycheck

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.ContributesTo

/** The app's one [RealKeyProvisionCompatibilityChecker] (its contributions) as the checker. */
@ContributesTo(AppScope::class)
@BindingContainer
interface RealKeyProvisionCompatibilityCheckerBindings {
  @Binds
  fun bindKeyProvisionCompatibilityChecker(
    checker: RealKeyProvisionCompatibilityChecker,
  ): KeyProvisionCompatibilityChecker
}
