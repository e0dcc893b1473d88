/*
 * Bundles the values passed to cardreader initialization.
 */
package com.squareup.cardreaders

import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider
import com.squareup.payment.OfflineModeMonitor

/**
 * The feature flags, the offline mode monitor and the notifier are functions, so a value is
 * produced each time they are invoked rather than fixed at construction; onlySupportReadNfcPayload
 * defaults to false.
 */
data class CardreaderInitParameters(
  val featureFlags: () -> Map<String, Boolean>,
  val lcrFeatureFlags: () -> Map<String, Boolean>,
  val mcc: Int,
  val currencyCode: Int,
  val accountCountryCode: Int?,
  val merchantToken: String?,
  val eligibleForSquareCardProcessing: Boolean,
  val storeAndForwardSettingsProvider: CardreadersStoreAndForwardSettingsProvider,
  val offlineModeMonitor: () -> OfflineModeMonitor,
  val featureFlagNotifier: () -> FeatureFlagNotifier,
  val onlySupportReadNfcPayload: Boolean = false,
)
