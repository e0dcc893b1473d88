/*
 * Reader output that carries received firmware update assets and can be serialized by both
 * kotlinx.serialization and Java serialization.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
sealed interface LocalFirmwareUpdateBuilderOutput : ReaderMessage.ReaderOutput, java.io.Serializable {
  @Serializable
  data class FirmwareUpdateAssetsReceived(val firmwareUpdateAssets: FirmwareUpdateAssets) :
    LocalFirmwareUpdateBuilderOutput, java.io.Serializable
}
