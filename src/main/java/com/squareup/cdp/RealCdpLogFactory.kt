/*
 * Turns each wrapped CDP message into a CdpMessageJson for the log driver. It mixes two kinds of
 * context: OS, session and application info built once at construction, and environment, display
 * metrics and connection data read again on every call. create draws a fresh message id and
 * derives the trace id from it. It then fills in the type, entity ids, properties and traits
 * according to the kind of message. The factory owns one EnvironmentHolder and exposes it through
 * state(); when its environment is null, locale, location, advertising id and subject are all left
 * null.
 */
package com.squareup.cdp

import com.squareup.cdp.internal.EnvironmentHolder
import com.squareup.cdp.internal.LIBRARY_INFO
import com.squareup.cdp.internal.NetworkStatusProvider
import com.squareup.cdp.messages.CdpEntity
import com.squareup.cdp.messages.CdpMessage
import com.squareup.cdp.messages.CdpMessageWrapper
import com.squareup.eventstream.utils.TelephonyInfoProvider
import com.squareup.logdriver.LogFactory
import com.squareup.logdriver.converters.cdp.json.CdpMessageJson
import com.squareup.logdriver.converters.cdp.json.context.ApplicationInfo
import com.squareup.logdriver.converters.cdp.json.context.CdpContext
import com.squareup.logdriver.converters.cdp.json.context.ConnectionInfo
import com.squareup.logdriver.converters.cdp.json.context.DeviceInfo
import com.squareup.logdriver.converters.cdp.json.context.LocaleInfo
import com.squareup.logdriver.converters.cdp.json.context.OsInfo
import com.squareup.logdriver.converters.cdp.json.context.SessionInfo
import com.squareup.logdriver.converters.cdp.json.context.toLocationInfo
import com.squareup.logdriver.converters.cdp.toJsonElement
import java.util.Locale

/**
 * Implementation of [LogFactory] which converts a CdpMessage to a CdpMessageJson
 */
internal class RealCdpLogFactory(
  appName: String,
  private val deviceId: String,
  appCode: String,
  appVersion: String,
  sessionToken: String,
  sessionStartTimeMsec: Long,
  isSuperPos: Boolean?,
  modeId: String?,
  private val messageIdProvider: () -> String,
  private val traceIdProvider: (String) -> String,
  private val networkStatusProvider: NetworkStatusProvider,
  private val telephonyInfoProvider: TelephonyInfoProvider,
  private val buildInfo: BuildInfo
) : LogFactory<CdpMessageJson, CdpMessageWrapper, EnvironmentHolder> {

  /**
   * There is one holder for the factory's lifetime, and callers reach it through state(). create
   * and latestDeviceInfo read its current values on every call, so changes made through the holder
   * appear in later messages.
   */
  private val environmentHolder = EnvironmentHolder()
  /**
   * Built once, so these OS fields are the same on every message from this factory.
   */
  private val osInfo =
    OsInfo(
      buildInfo.id,
      OS_NAME,
      buildInfo.releaseVersion
    )
  /**
   * The default session for every message; sessionInfo(message) replaces only its id when a
   * message carries its own token.
   */
  private val sessionInfo = SessionInfo(id = sessionToken, startTime = sessionStartTimeMsec)
  private val appInfo = ApplicationInfo(
    name = appName,
    code = appCode,
    version = appVersion,
    isSuperPos = isSuperPos,
    modeId = modeId
  )

  override fun state(): EnvironmentHolder = environmentHolder

  override fun create(
    eventToLog: CdpMessageWrapper,
    enqueuedAtMillis: Long,
    uptimeMillis: Long
  ): CdpMessageJson {
    val apiKey = eventToLog.apiKey
    val event = eventToLog.cdpMessage
    val userJourneyTraits = eventToLog.userJourneyTraits
    // The trace id is derived from this message id, so the message id must be drawn first.
    val messageId = messageIdProvider.invoke()
    val traceId = traceIdProvider.invoke(messageId)
    val environment = environmentHolder.environment
    // A message without its own timestamp gets enqueuedAtMillis, so its timestamp equals
    // sendTimestamp. eventName and name are filled only for Track messages and groupId only for
    // Group messages. An empty subject map is sent as null rather than as an empty object.
    return CdpMessageJson(
      type = getMethodName(event),
      entityType = event.entity.type,
      entityId = getEntityId(event.entity),
      eventName = (event as? CdpMessage.Track)?.eventName,
      name = (event as? CdpMessage.Track)?.name,
      groupId = (event as? CdpMessage.Group)?.groupId,
      anonymousId = getAnonymousId(event.entity),
      integrations = event.metadata.integrations.normalizedIntegrations,
      messageId = messageId,
      timestamp = event.metadata.timestamp ?: enqueuedAtMillis,
      sendTimestamp = enqueuedAtMillis,
      organizationId = apiKey,
      context =
      CdpContext(
        traceId = traceId,
        application = appInfo,
        library = LIBRARY_INFO,
        locale = environment?.locale?.toLocaleInfo(),
        location = environment?.location?.toLocationInfo(),
        device = latestDeviceInfo(environment?.advertisingId, deviceId),
        connection = latestConnectionInfo(),
        os = osInfo,
        session = sessionInfo(event),
        traits = contextTraitsOrNull(event, userJourneyTraits)?.toJsonElement(),
        subject = environment?.subject
          ?.takeIf { it.isNotEmpty() }
          ?.toMap()
          ?.toJsonElement()
      ),
      properties = getPropertiesOrNull(event)?.toJsonElement(),
      traits = getTopLevelTraitsOrNull(event)?.toJsonElement()
    )
  }

  /**
   * Uses the message's own session token, when it has one, in place of the factory's session token.
   */
  private fun sessionInfo(message: CdpMessage): SessionInfo =
    message.sessionToken?.let { sessionInfo.copy(id = it) } ?: sessionInfo

  private fun latestDeviceInfo(
    advertisingId: String?,
    deviceId: String
  ): DeviceInfo {
    // Display metrics are read on every message, so resolution and orientation reflect the moment
    // of creation. The orientation name is lowercased with Locale.US so the result does not depend
    // on the device language, and the ABIs are joined with ", ".
    val displayMetrics = state().displayMetrics
    return DeviceInfo(
      advertisingId = advertisingId,
      brand = buildInfo.brand,
      deviceId = deviceId,
      device = buildInfo.device,
      fingerprint = buildInfo.product,
      abis = buildInfo.supportedAbis.joinToString(),
      dpi = displayMetrics.densityDpi,
      manufacturer = buildInfo.manufacturer,
      model = buildInfo.model,
      orientation = displayMetrics.orientation.name.lowercase(Locale.US),
      resH = displayMetrics.heightPixels,
      resW = displayMetrics.widthPixels,
    )
  }

  private fun latestConnectionInfo(): ConnectionInfo {
    // All transport names are joined with ", ", so an empty list gives an empty string rather than
    // null.
    return ConnectionInfo(
      networkGeneration = telephonyInfoProvider.networkGeneration,
      networkOperator = telephonyInfoProvider.nonCDMANetworkOperator,
      networkType = networkStatusProvider.transportNames.joinToString()
    )
  }

  /**
   * Maps each kind of message to its CDP method name.
   */
  private fun getMethodName(message: CdpMessage): String {
    // The when has no else branch and is used as a value, so a new message kind must be mapped
    // here before the code compiles.
    return when (message) {
      is CdpMessage.Identify -> "identify"
      is CdpMessage.Track -> "track"
      is CdpMessage.Screen -> "screen"
      is CdpMessage.Group -> "group"
    }
  }

  /**
   * Only 'track' and 'screen' messages carry properties; 'identify' and 'group' do not.
   */
  private fun getPropertiesOrNull(message: CdpMessage): Map<String, Any?>? {
    return when (message) {
      is CdpMessage.Track -> message.properties.toMap()
      is CdpMessage.Screen -> message.properties.toMap()
      else -> null
    }
  }

  /**
   * There are two ways to pass traits in CdpJson: within the context object or as a top-level object.
   * 'identify' messages send their entity traits as the top-level traits field.
   * Other messages send their entity traits, together with the *user journey traits*, in
   * 'context.traits' (see [contextTraitsOrNull]).
   */
  private fun getTopLevelTraitsOrNull(message: CdpMessage): Map<String, Any?>? {
    // Empty entity traits give null, so no empty top-level traits object is sent.
    return if (message is CdpMessage.Identify && message.entity.traits.isNotEmpty()) {
      message.entity.traits
    } else null
  }

  private fun contextTraitsOrNull(
    message: CdpMessage,
    userJourneyTraits: Map<String, List<String>>
  ): Map<String, Any?>? {
    // Identify messages send their traits at the top level instead, so their context traits are
    // always null.
    return if (message is CdpMessage.Identify) {
      null
    } else {
      val resultTraits = mutableMapOf<String, Any?>()
      resultTraits.putAll(userJourneyTraits)
      // Entity traits are added after the user journey traits, so entity traits win on a shared
      // key, and null entity values are dropped so they cannot overwrite a journey trait. For
      // example, journey {a=[x]} with entity {a=y, b=null} gives {a=y}.
      resultTraits.putAll(message.entity.traits.filterValues { it != null })
      // An empty merge gives null, so no empty context traits object is sent.
      resultTraits.takeIf { it.isNotEmpty() }
    }
  }

  private fun getEntityId(entity: CdpEntity): String? {
    // Together with getAnonymousId, this places the id in exactly one of entityId or anonymousId,
    // depending on isAnonymous.
    return entity.id.takeIf { !entity.isAnonymous }
  }

  private fun getAnonymousId(entity: CdpEntity): String? {
    return entity.id.takeIf { entity.isAnonymous }
  }

  private fun Locale.toLocaleInfo(): LocaleInfo {
    return LocaleInfo(country, language)
  }
}
