package com.squareup.tinysweeper

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget

/** Whether the device attests itself through Tinysweeper (see [TinysweeperFlags]). */
object EnableTinysweeperAttestation : BooleanFeatureFlag(
  key = "enable-tinysweeper-attestation",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = false,
)
