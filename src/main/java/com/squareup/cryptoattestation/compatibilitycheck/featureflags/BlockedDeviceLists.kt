package com.squareup.cryptoattestation.compatibilitycheck.featureflags

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.StringFeatureFlag

/** The device models on which NFC payments are not offered (see BlockedDevicesProvider). */
object NfcBlockedDeviceList : StringFeatureFlag(
  key = "nfc-blocked-device-list",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = "",
)

/** The device models whose keystore is not trusted for key provisioning. */
object KeystoreBlockedDeviceList : StringFeatureFlag(
  key = "keystore-blocked-device-list",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = "",
)
