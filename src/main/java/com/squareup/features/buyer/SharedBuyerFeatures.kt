package com.squareup.features.buyer

/** Buyer-side features that are switched on or off for this device. */
interface SharedBuyerFeatures {
  fun isEnabled(feature: AvailableBuyerFeature): Boolean
}

/** The buyer-side features the card reader stack asks [SharedBuyerFeatures] about. */
enum class AvailableBuyerFeature {
  CARDREADERS_ENABLE_RESTART_FOR_INSERT,
  ECR_ENABLE_ECR_NATIVE_AUDIO,
  ECR_ENABLE_INTERAC,
  ENABLE_TMN_THREADING,
  ENABLE_IMMEDIATE_TMN_WRITE_NOTIFY_ACK,
}
