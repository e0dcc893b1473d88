package com.squareup.cardreaders

import com.squareup.CountryCode
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.ReceivedManifest

/** The firmware manifest a reader sent, its main firmware's version and its TMS country. */
data class ManifestVersionAndTmsCountry(
  val manifest: ReceivedManifest,
  val ptsFirmwareVersion: String?,
  val tmsCountryCode: CountryCode?
)
