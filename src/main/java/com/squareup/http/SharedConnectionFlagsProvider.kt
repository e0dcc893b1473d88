/*
 * Implements ConnectionFeatureFlagProvider by delegating its shared connection pool StateFlow to
 * SharedConnectionPoolFlagEnabled, with the injected client filling FeatureFlagsDelegate's
 * featureFlagsClient.
 */
package com.squareup.http

import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.FeatureFlagsDelegate
import com.squareup.http.connections.SharedConnectionPoolFlagEnabled
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlinx.coroutines.flow.StateFlow

@ContributesBinding(AppScope::class, binding = binding<ConnectionFeatureFlagProvider>())
@SingleIn(AppScope::class)
public class SharedConnectionFlagsProvider(
  override val featureFlagsClient: FeatureFlagsClient
) : ConnectionFeatureFlagProvider, FeatureFlagsDelegate {
  override val shareConnectionPoolEnabled: StateFlow<Boolean> by SharedConnectionPoolFlagEnabled
}
