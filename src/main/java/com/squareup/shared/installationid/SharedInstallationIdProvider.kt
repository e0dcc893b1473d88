package com.squareup.shared.installationid

import kotlinx.coroutines.flow.StateFlow

/** The installation id that the apps on this device share. */
interface SharedInstallationIdProvider {
  /** The shared id as last read; it changes when another app sets a new one. */
  fun latestSharedInstallationId(): StateFlow<SharedInstallationId>
}

/** An installation id shared by the apps on the device. */
data class SharedInstallationId(val id: String)
