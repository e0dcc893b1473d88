package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateFeatureOutput.ReceivedManifest

/** The firmware manifest a reader sent, with the version of its main firmware. */
data class ManifestAndVersionInfo(
  val manifest: ReceivedManifest,
  val ptsFirmwareVersion: String?
)
