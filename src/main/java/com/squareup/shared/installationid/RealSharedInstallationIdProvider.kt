package com.squareup.shared.installationid

import com.squareup.settings.InstallationId
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The shared installation id, as this app knows it: no other app on the device hands one over
 * here, so the id that this app shares is its own installation id.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealSharedInstallationIdProvider(
  @InstallationId installationId: String,
) : SharedInstallationIdProvider {
  private val latest = MutableStateFlow(SharedInstallationId(installationId))

  override fun latestSharedInstallationId(): StateFlow<SharedInstallationId> = latest.asStateFlow()
}
