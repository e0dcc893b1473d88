package com.squareup.appengine.namespacing

import com.squareup.dagger.BootstrapScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/**
 * Forwards all [GlobalFileProvider] calls to [RealGlobalNamespaceAccess].
 */
@SingleIn(BootstrapScope::class)
@ContributesBinding(BootstrapScope::class)
class RealShellGlobalNamespaceAccess @Inject constructor(
  realGlobalNamespaceAccess: RealGlobalNamespaceAccess
) :
  GlobalFileProvider by realGlobalNamespaceAccess
