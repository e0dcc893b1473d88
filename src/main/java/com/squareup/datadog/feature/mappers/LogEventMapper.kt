package com.squareup.datadog.feature.mappers

import com.datadog.android.event.EventMapper
import com.datadog.android.log.model.LogEvent
import com.squareup.datadog.DatadogAttributes
import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider

import dev.zacsweers.metro.Inject

import kotlin.random.Random

/**
 * A [EventMapper] implementation for [LogEvent] that modifies the original Event's context
 * and tags, as well as calculates whether to drop or not the message based on sample rate
 * values in a feature flag.
 *
 * @property datadogAttributes The delegate object for accessing (mutable) [DatadogAttributes].
 * @property featureFlagsProvider The feature flag provider for accessing the sample rate values.
 */
@Inject
class LogEventMapper(
  private val datadogAttributes: DatadogAttributes,
  private val featureFlagsProvider: DatadogFeatureFlagsProvider
) : EventMapper<LogEvent> {

  /**
   * Format of map: "eventClassName": sampleRate
   */
  private val sampleRateValues: Map<String, Double> by lazy {
    // Read on the first map() call and cached for this instance's lifetime, so later flag updates
    // are not seen.
    featureFlagsProvider.sampleRateValuesMap.value
  }

  /**
   * This is not particularly a clean implementation since we're actually mutating the object
   * that is passed in as a parameter. The reason why we don't directly mutate the result being
   * returned is that we need to first reference the "eventClassName" tag to determine whether
   * to send the message to the backend or not. If eventClassName is present in [sampleRateValues],
   * then the value driving that key will be used to sample the message as scheduled. If it's not
   * in there, however, then the message will go as usual.
   */
  override fun map(event: LogEvent): LogEvent? {
    // The class tag is read after this putAll, so a global attribute under the same key overrides
    // the event's own value before sampling.
    event.additionalProperties.putAll(datadogAttributes.globalAttributesWithContextNamespace)
    event.additionalProperties.put("context.screen-owner", datadogAttributes.screenOwner)

    // A missing tag gives a null key, which finds no rate, so the event is kept.
    val eventClass = event.additionalProperties[EVENT_CLASS_TAG]
    return sampleRateValues[eventClass]
      ?.let { sampleRate ->
        when {
          sampleRate == 1.0 -> event
          // nextDouble(1.0) lies in [0, 1) and can return exactly 0.0, hence the explicit zero
          // check. A rate of 0.25 keeps about one event in four; negative rates always drop.
          sampleRate == 0.0 || Random.nextDouble(1.0) > sampleRate -> null
          else -> event
        }
      } ?: event
  }

  companion object {

    private const val EVENT_CLASS_TAG = "eventClassName"
  }
}
