package com.squareup.sdk.mobilepayments.payment.engine.async

import com.squareup.featureflags.FeatureFlagsClient
import dev.zacsweers.metro.Inject
import org.threeten.bp.Duration

@Inject
public class AsyncTransactionConfiguration(
  private val featureFlagsConfiguration: FeatureFlagsClient,
) {

  /**
   * The configured async transaction timeout duration, or null when the configured value
   * isn't positive.
   */
  public val timeout: Duration?
    get() {
      // Zero or negative flag values give null; the flag default of 300 gives a five-minute
      // Duration.
      return featureFlagsConfiguration.latest(AsyncTransactionTimeout).value
        .takeIf { it > 0 }
        ?.let { Duration.ofSeconds(it.toLong()) }
    }
}
