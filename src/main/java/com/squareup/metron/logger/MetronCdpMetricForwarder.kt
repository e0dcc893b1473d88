/*
 * Converts each Metric on the log forwarder's stream into a CDP Screen or Track message and passes
 * it to the CDP log driver with the metric's API key and user journey traits. Traits set through
 * the CdpTraitUpdater binding collect in one lock-guarded map, and every message gets a copy of
 * that map. A feature flag chooses how a metric's properties are built. The Gson converters turn
 * Gson tree values into plain Kotlin maps, lists and primitives.
 */
package com.squareup.metron.logger

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import com.squareup.cdp.CdpLogdriver
import com.squareup.cdp.CdpTraitUpdater
import com.squareup.cdp.messages.CdpEntity
import com.squareup.cdp.messages.CdpMessage
import com.squareup.cdp.messages.CdpMessageWrapper
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.gson.SimpleGson
import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType
import com.squareup.metron.featureflags.MetronFeatureFlagProvider
import com.squareup.mortar.asCoroutineScope
import com.squareup.thread.Computation
import com.squareup.user.MaybeMerchantToken
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import mortar.MortarScope
import mortar.Scoped

/**
 * A single app-scoped instance serves as both the CdpTraitUpdater binding and a scoped
 * multibinding contribution.
 */
@ContributesMultibindingScoped(scope = AppScope::class)
@ContributesBinding(AppScope::class, binding = binding<CdpTraitUpdater>())
@SingleIn(AppScope::class)
class MetronCdpMetricForwarder @Inject constructor(
  @MaybeMerchantToken private val merchantToken: () -> String?,
  @Computation private val computation: CoroutineContext,
  @SimpleGson private val gson: Gson,
  private val logForwarder: LogForwarder,
  private val cdpLogDriver: CdpLogdriver,
  private val featureFlagProvider: MetronFeatureFlagProvider
) : Scoped, CdpTraitUpdater {
  /**
   * Guards mutableCdpTraits, because set may run on any thread while messages are built on the
   * computation context.
   */
  private val cdpTraitUpdateLock = Any()
  /**
   * A later set with the same key overwrites the earlier value, and nothing here ever removes a
   * trait.
   */
  private val mutableCdpTraits = mutableMapOf<String, Any>()

  override fun set(
    key: String,
    value: String
  ) {
    synchronized(cdpTraitUpdateLock) {
      mutableCdpTraits[key] = value
    }
  }

  /**
   * Builds a [CdpMessage] from a given [Metric] event: the entity is the merchant when a
   * merchant token is available, otherwise an anonymous visitor, and carries the current CDP traits.
   * Screen metrics become Screen messages, all other metrics become Track messages.
   */
  private suspend fun createCdpMessageFromMetricEvent(metric: Metric): CdpMessage =
    withContext(computation) {
      val token = merchantToken()
      // Copies the map under the lock, so the entity keeps a stable snapshot that later set calls
      // cannot change.
      val cdpTraits = synchronized(cdpTraitUpdateLock) { mutableCdpTraits.toMap() }

      val entity = token?.let {
        CdpEntity.ofType("merchant", it, cdpTraits)
      } ?: CdpEntity.ofAnonymousType("anonymous_visitor", traits = cdpTraits)

      // With the flag on, the metric builds its own attributes and their Gson values are
      // unwrapped. With it off, the metric is serialized to JSON and parsed back into a map.
      val kotlinProps = if (featureFlagProvider.metronCdpMapMigration.value) {
        convertGsonMapToKotlin(metric.buildAttributes(gson))
      } else {
        // serialize the metric and read it back as a map of properties
        val serializedProps = gson.toJson(metric)
        gson.fromJson<Map<String, Any?>>(serializedProps, object : TypeToken<Map<String, Any?>>() {}.type)
      }
      // map metric to typed CDP message
      when (metric.type) {
        // When a CDP compat event name is present, it replaces the metric name for both message
        // kinds.
        MetricType.SCREEN -> CdpMessage.Screen(entity, metric.cdpCompat?.eventName ?: metric.name, kotlinProps)
        else -> CdpMessage.Track(entity, metric.cdpCompat?.eventName ?: metric.name, kotlinProps)
      }
    }

  /**
   * Forwards every [Metric] from the log stream to the CDP log driver as a CDP message.
   **/
  override fun onEnterScope(scope: MortarScope) {
    // The collection runs in the coroutine scope derived from the Mortar scope. flowOn moves the
    // filtering and message building upstream of it onto the computation context.
    scope.asCoroutineScope().launch {
      logForwarder.logs
        .filterIsInstance<Metric>()
        .onEach { metricEvent ->
          val message = createCdpMessageFromMetricEvent(metricEvent)
          val apiKey = metricEvent.apiKey ?: return@onEach // metrics without an API key are not forwarded
          cdpLogDriver.logMessage(CdpMessageWrapper(apiKey, message, metricEvent.userJourneyTraits))
        }
        .flowOn(computation)
        .collect()
    }
  }

  internal fun convertGsonMapToKotlin(map: Map<String, Any?>): Map<String, Any?> =
    map.mapValues { (_, value) -> convertGsonValue(value) }

  /**
   * Works recursively. JsonObject and other maps become maps, and JsonArray and other iterables
   * become lists. Any other value, including Gson's JsonNull, is returned unchanged.
   */
  internal fun convertGsonValue(value: Any?): Any? = when (value) {
    null -> null
    is JsonPrimitive -> convertJsonPrimitive(value)
    is JsonObject -> convertGsonMapToKotlin(value.entrySet().associate { (key, element) -> key to element })
    is JsonArray -> value.map { convertGsonValue(it) }
    is Map<*, *> -> value.entries.associate { (key, entryValue) ->
      require(key is String) { "Only string keys are supported in maps." }
      // A key that is not a String fails the require with IllegalArgumentException, which aborts
      // the whole conversion.
      key to convertGsonValue(entryValue)
    }
    is Iterable<*> -> value.map { convertGsonValue(it) }
    else -> value
  }

  private fun convertJsonPrimitive(primitive: JsonPrimitive): Any = when {
    primitive.isBoolean -> primitive.asBoolean
    primitive.isNumber -> {
      val num = primitive.asNumber
      val doubleVal = num.toDouble()
      // Whole values become integers. For example, 3.0 gives Int 3 and 5000000000 gives Long
      // 5000000000, while 2.5 stays Double 2.5.
      if (doubleVal % 1 == 0.0) {
        // whole numbers outside the Int range are kept as Long
        val longVal = num.toLong()
        if (longVal in Int.MIN_VALUE..Int.MAX_VALUE) longVal.toInt() else longVal
      } else {
        doubleVal
      }
    }

    primitive.isString -> primitive.asString
    else -> primitive.toString()
  }
}
