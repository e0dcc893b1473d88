package com.squareup.btscan

/**
 * Associates Bluetooth readers with this app through the system's companion device manager, which
 * lets the app reach a paired reader from the background.
 */
interface CompanionDeviceAssociator {
  suspend fun associate(macAddress: String): AssociationResult

  fun disassociate(macAddress: String)
}
