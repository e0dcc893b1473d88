/*
 * Answers feature-flag queries from an account status kept in a state flow, seeded with the
 * preference's stored value at construction. latest caches one derived flow per feature name, so
 * repeated calls share it, and onUpdated signals a full refresh on each status emission.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.coroutines.util.mapStateFlow
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfo
import com.squareup.settings.server.Features
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import shadow.com.f2prateek.rx.preferences2.Preference

/**
 * A Features whose flags come from an AccountStatusInfo, starting from the value stored in a
 * Preference<AccountStatusInfo>.
 */
class FeaturesDelegate(
  accountStatusInfo: Preference<AccountStatusInfo>,
  private val isTablet: Boolean,
) : Features() {
  val accountStatusInfoFlow
    = MutableStateFlow(accountStatusInfo.get())

  private val requestedFeatures =
    ConcurrentHashMap<String, StateFlow<Boolean>>()

  override fun latest(feature: Feature): StateFlow<Boolean> {
    return requestedFeatures.getOrPut(feature.name) {
      accountStatusInfoFlow.mapStateFlow {
        isEnabled(feature, it.features)
      }
    }
  }

  override fun onUpdated(): Flow<FeatureUpdate> {
    return accountStatusInfoFlow
      .map { FeatureUpdate.UpdateAll }
  }

  private fun isEnabled(
    feature: Feature,
    featureFlags: Map<Feature, Boolean>?,
  ): Boolean {
    // A flag reads false when the map is null or empty, or when its device type does not apply to
    // this device, even if the map sets it true.
    if (featureFlags == null || featureFlags.isEmpty()) return false
    if (!feature.deviceType().applies(isTablet)) return false
    return featureFlags.getOrDefault(
      feature,
      false,
    )
  }
}
