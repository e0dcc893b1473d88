/*
 * Binds app-wide an initializer that leaves dialog content views unwrapped.
 */
package com.squareup.development.drawer

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding

@ContributesBinding(AppScope::class)
object NoopDialogContentViewInitializer : DialogContentViewInitializer
