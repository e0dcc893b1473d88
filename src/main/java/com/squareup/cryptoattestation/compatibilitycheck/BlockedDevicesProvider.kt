/*
 * Hands out the latest values of two feature flags holding device lists, one for NFC
 * incompatibility and one for keystore incompatibility, as StateFlows from the injected client;
 * values may be null and are not parsed here.
 */
package com.squareup.cryptoattestation.compatibilitycheck

import com.squareup.cryptoattestation.compatibilitycheck.featureflags.KeystoreBlockedDeviceList
import com.squareup.cryptoattestation.compatibilitycheck.featureflags.NfcBlockedDeviceList
import com.squareup.featureflags.FeatureFlagsClient
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.StateFlow

@Inject
class BlockedDevicesProvider(private val featureFlagsClient: FeatureFlagsClient) {
  fun getNfcIncompatibleDevices(): StateFlow<String?> {
    return featureFlagsClient.latest(NfcBlockedDeviceList)
  }

  fun getKeystoreIncompatibleDevices(): StateFlow<String?> {
    return featureFlagsClient.latest(KeystoreBlockedDeviceList)
  }
}
