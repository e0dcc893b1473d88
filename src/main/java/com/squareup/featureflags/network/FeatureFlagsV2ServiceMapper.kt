/*
 * Translates between registered feature flags and the feature relay v2 request and response
 * protos, in both directions. Outbound, toDeviceFlagsRequest and toAllFlagsRequest wrap the device
 * id and the injected additional device attributes into a SquareMobileDevice. They sort flags by
 * kind through createFlagGroups, and logged-in flags are first grouped by their default user
 * context. Inbound, fromDeviceFlagsResponse and fromAllFlagsResponse pass each returned flag group
 * to processFlagGroups, which turns every typed or JSON entry into a FeatureFlagVariation carrying
 * a flag value, an expiration and Gson-serialized evaluation metadata. The mapper keeps no mutable
 * state between calls, and every response call shares the injected Gson instance and JSON parser.
 */
package com.squareup.featureflags.network

import com.google.gson.Gson
import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.CompositeLoggedInToken
import com.squareup.featureflags.ExtractTokens
import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.FeatureFlagTarget.DeviceId
import com.squareup.featureflags.FeatureFlagTarget.LoggedInTokens
import com.squareup.featureflags.FeatureFlagTarget.MerchantToken
import com.squareup.featureflags.FeatureFlagTarget.PersonToken
import com.squareup.featureflags.FeatureFlagTarget.UnitToken
import com.squareup.featureflags.FeatureFlagTargetValue
import com.squareup.featureflags.FeatureFlagTargetValues
import com.squareup.featureflags.FeatureFlagTargetValues.LoggedInTokensTarget
import com.squareup.featureflags.FeatureFlagVariation
import com.squareup.featureflags.FeatureFlagVariationTarget
import com.squareup.featureflags.FlagValue.BooleanValue
import com.squareup.featureflags.FlagValue.FloatValue
import com.squareup.featureflags.FlagValue.IntValue
import com.squareup.featureflags.FlagValue.JsonValue
import com.squareup.featureflags.FlagValue.MissingValue
import com.squareup.featureflags.FlagValue.MissingValue.MissingValueReason.FlagMisconfiguration
import com.squareup.featureflags.FlagValue.MissingValue.MissingValueReason.FlagNotInProject
import com.squareup.featureflags.FlagValue.MissingValue.MissingValueReason.ServiceError
import com.squareup.featureflags.FlagValue.StringValue
import com.squareup.featureflags.FlagValue.WithValue
import com.squareup.featureflags.FlagValueExpiration
import com.squareup.featureflags.FlatJsonFeatureFlag
import com.squareup.featureflags.FloatFeatureFlag
import com.squareup.featureflags.IntFeatureFlag
import com.squareup.featureflags.MultipassSessionToken
import com.squareup.featureflags.RevertToDefault
import com.squareup.featureflags.SessionToken
import com.squareup.featureflags.SessionToken.Multipass
import com.squareup.featureflags.SessionToken.OAuth
import com.squareup.featureflags.StringFeatureFlag
import com.squareup.featureflags.attributes.AdditionalDeviceAttributes
import com.squareup.featureflags.attributes.AllAttributes
import com.squareup.featureflags.jsonflags.FlatJsonTypeParser
import com.squareup.gson.SimpleGson
import com.squareup.protos.feature.relay.common.UserAttributes
import com.squareup.protos.feature.relay.flags.message.FlagConfig
import com.squareup.protos.feature.relay.flags.message.LaunchDarklyProject
import com.squareup.protos.feature.relay.flags.message.SquareMobileDevice
import com.squareup.protos.feature.relay.flags.message.Status
import com.squareup.protos.feature.relay.flags.message.Status.MISSING_USER_TOKEN
import com.squareup.protos.feature.relay.flags.message.Status.NOT_FOUND
import com.squareup.protos.feature.relay.flags.message.Status.SUCCESS
import com.squareup.protos.feature.relay.flags.message.Status.WRONG_TYPE
import com.squareup.protos.feature.relay.flags.message.UserContext
import com.squareup.protos.feature.relay.flags.message.UserContextType
import com.squareup.protos.feature.relay.flags.message.UserContextType.MERCHANT
import com.squareup.protos.feature.relay.flags.message.UserContextType.PERSON
import com.squareup.protos.feature.relay.flags.message.UserContextType.SQUARE_MOBILE_DEVICE
import com.squareup.protos.feature.relay.flags.message.UserContextType.UNIT
import com.squareup.protos.feature.relay.flags.v2.message.AuthorizedFlagsResponse
import com.squareup.protos.feature.relay.flags.v2.message.BooleanFlag
import com.squareup.protos.feature.relay.flags.v2.message.ContextFlags
import com.squareup.protos.feature.relay.flags.v2.message.DefaultUserContextType
import com.squareup.protos.feature.relay.flags.v2.message.DeviceContextFlags
import com.squareup.protos.feature.relay.flags.v2.message.DeviceFlagsResponse
import com.squareup.protos.feature.relay.flags.v2.message.DoubleFlag
import com.squareup.protos.feature.relay.flags.v2.message.EvaluationMetadata
import com.squareup.protos.feature.relay.flags.v2.message.FlagConfigResponse
import com.squareup.protos.feature.relay.flags.v2.message.FlagGroups
import com.squareup.protos.feature.relay.flags.v2.message.FlagGroupsResponse
import com.squareup.protos.feature.relay.flags.v2.message.GetAllFlagsV2Request
import com.squareup.protos.feature.relay.flags.v2.message.GetAllFlagsV2Response
import com.squareup.protos.feature.relay.flags.v2.message.GetDeviceFlagsV2Request
import com.squareup.protos.feature.relay.flags.v2.message.GetDeviceFlagsV2Response
import com.squareup.protos.feature.relay.flags.v2.message.IntFlag
import com.squareup.protos.feature.relay.flags.v2.message.JsonFlag
import com.squareup.protos.feature.relay.flags.v2.message.JsonFlagResponse
import com.squareup.protos.feature.relay.flags.v2.message.MultipassContextFlags
import com.squareup.protos.feature.relay.flags.v2.message.MultipassGroup
import com.squareup.protos.feature.relay.flags.v2.message.SquareTokenType
import com.squareup.protos.feature.relay.flags.v2.message.StringFlag
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer

import dev.zacsweers.metro.Inject

/**
 * Implements a mapper between {@link FeatureFlag} objects and feature flag service protos.
 *
 */
@Inject internal class FeatureFlagsV2ServiceMapper(
  @AllAttributes private val additionalDeviceAttributes: AdditionalDeviceAttributes,
  private val jsonFlagParser: FlatJsonTypeParser,
  @SimpleGson private val gson: Gson,
  @Main private val threadEnforcer: ThreadEnforcer
) {
  /**
   * Builds a request for device-targeted flags. Every flag in the list goes into one FlagGroups
   * whatever its target, because no target check is made here.
   */
  fun toDeviceFlagsRequest(deviceId: String, flags: List<FeatureFlag>): GetDeviceFlagsV2Request {
    // The device id and the injected additional attributes are combined into the device context
    // sent with the flags.
    val squareMobileDevice = SquareMobileDevice(
        device_id = deviceId,
        user_attributes = UserAttributes(
            entries = additionalDeviceAttributes.additionalAttributes.toAttributes()
        )
    )
    // toAllFlagsRequest uses the same project and the same two options.
    return GetDeviceFlagsV2Request(
        launchDarkly_project = LaunchDarklyProject.PIE,
        device_context_flags = DeviceContextFlags(
            square_mobile_device = squareMobileDevice,
            flag_groups = createFlagGroups(flags)
        ),
        wait_for_routing_tags = true,
        include_hierarchies = false
    )
  }

  fun fromDeviceFlagsResponse(response: GetDeviceFlagsV2Response): List<FeatureFlagVariation> {
    // A response without device flags yields an empty list rather than an error. A present one
    // still throws if its device id is missing (see processDeviceFlagsResponse).
    val deviceResponse = response.device_flags ?: return listOf()
    return processDeviceFlagsResponse(deviceResponse)
  }

  /**
   * Builds one request covering both device-only flags and flags that need logged-in tokens.
   * Multipass-session entries and logged-in-token entries are pooled into one list, while a
   * device-only entry becomes the device context.
   */
  fun toAllFlagsRequest(
    deviceId: String,
    flagsByTargetValues: Map<FlagTargetValue, List<FeatureFlag>>,
    session: SessionToken
  ): GetAllFlagsV2Request {
    val squareMobileDevice = SquareMobileDevice(
        device_id = deviceId,
        user_attributes = UserAttributes(
            entries = additionalDeviceAttributes.additionalAttributes.toAttributes()
        )
    )

    // Stays null when no entry is device-only. If more than one entry is device-only, each
    // assignment replaces the previous one, so only the flags of the last entry iterated are sent.
    var maybeDeviceFlags: DeviceContextFlags? = null
    val allMultipassFlags = mutableListOf<FeatureFlag>()
    for ((flagTargetValue, flags) in flagsByTargetValues) {
      when (flagTargetValue) {
        is FlagTargetValue.MultipassSession -> allMultipassFlags.addAll(flags)
        is FlagTargetValue.TargetValues -> when (flagTargetValue.targetValues) {
          is LoggedInTokensTarget -> allMultipassFlags.addAll(flags)
          is FeatureFlagTargetValues.DeviceOnlyTarget -> maybeDeviceFlags =
              DeviceContextFlags(
                  square_mobile_device = squareMobileDevice,
                  flag_groups = createFlagGroups(flags)
              )
        }
      }
    }

    // Pooled flags are regrouped by default context key, so flags from different map entries that
    // share a key end up in one group.
    val multipassFlags = groupMultipassFlagsByDefaultUserContext(allMultipassFlags)

    // Only a Multipass session restricted with ExtractTokens.Only names token types;
    // ExtractTokens.All and OAuth both give an empty list. For example, Only(PERSON, UNIT) maps to
    // PERSON_TOKEN, UNIT_TOKEN in the same order.
    val tokensToExtract = when (session) {
      is Multipass -> when (val sessionTokens = session.tokensToExtract) {
        ExtractTokens.All -> listOf()
        is ExtractTokens.Only -> sessionTokens.tokens.map {
          when (it) {
            MultipassSessionToken.PERSON -> SquareTokenType.PERSON_TOKEN
            MultipassSessionToken.MERCHANT -> SquareTokenType.MERCHANT_TOKEN
            MultipassSessionToken.UNIT -> SquareTokenType.UNIT_TOKEN
          }
        }
      }
      is OAuth -> listOf()
    }

    // The multipass group is left out entirely when no logged-in flags were requested, and the
    // token list computed above is then not sent.
    val multipassGroup = if (multipassFlags.isNotEmpty()) {
      MultipassGroup(
          flag_context_groups = multipassFlags,
          square_mobile_device = squareMobileDevice,
          tokens_to_extract = tokensToExtract
      )
    } else {
      null
    }

    // Either context may be null. An empty input map yields a ContextFlags with both fields null.
    val contextFlags = ContextFlags(
        device_context_flags = maybeDeviceFlags,
        multipass_context_group = multipassGroup
    )

    return GetAllFlagsV2Request(
        launchDarkly_project = LaunchDarklyProject.PIE,
        context_flags = contextFlags,
        wait_for_routing_tags = true,
        include_hierarchies = false
    )
  }

  /**
   * Merges device and authorized results into one list, with device variations first. Either half
   * may be absent, and a response with neither yields an empty list.
   */
  fun fromAllFlagsResponse(response: GetAllFlagsV2Response): List<FeatureFlagVariation> {
    // The thread check runs before any parsing, so a call from the forbidden thread fails before
    // any work is done.
    threadEnforcer.forbid { "Feature flags should never be mapped on the main thread!" }

    val flagVariations = mutableListOf<FeatureFlagVariation>()

    response.device_flags_response?.let { flagVariations.addAll(processDeviceFlagsResponse(it)) }
    response.authorized_flags_response?.let { flagVariations.addAll(processAuthorizedFlagsResponse(it)) }

    return flagVariations
  }

  /**
   * Groups logged-in flags by the default context key of their LoggedInTokens target, keeping
   * first-seen key order. For example, flags A(person), B(unit) and C(person) give two entries:
   * PERSON with A and C, then UNIT with B. A DeviceId-targeted flag aborts with
   * IllegalStateException, and the message lists every such flag key.
   */
  private fun groupMultipassFlagsByDefaultUserContext(
    flags: List<FeatureFlag>
  ): List<MultipassContextFlags> {
    return flags
        .groupBy {
          when (val flagTarget = it.flagTarget) {
            is LoggedInTokens -> flagTarget.defaultContextKey
            is DeviceId -> error("DeviceId should not be present in multipass flags. Got: ${flags
                .filter { it.flagTarget == DeviceId }.map { it.flagKey }}")
          }
        }
        .map { (defaultContextKey, groupedFlags) ->
          MultipassContextFlags(
              default_user_context = when (defaultContextKey) {
                PersonToken -> DefaultUserContextType.PERSON
                UnitToken -> DefaultUserContextType.UNIT
                MerchantToken -> DefaultUserContextType.MERCHANT
              },
              flag_groups = createFlagGroups(groupedFlags)
          )
        }
  }

  /**
   * Splits flags into the five typed lists by concrete flag kind and keeps input order within each
   * kind; FloatFeatureFlag maps to the double list. An empty input yields five empty lists.
   */
  private fun createFlagGroups(flags: List<FeatureFlag>): FlagGroups {
    val booleanFlags = mutableListOf<BooleanFlag>()
    val stringFlags = mutableListOf<StringFlag>()
    val intFlags = mutableListOf<IntFlag>()
    val doubleFlags = mutableListOf<DoubleFlag>()
    val jsonFlags = mutableListOf<JsonFlag>()
    for (registeredFlag in flags) {
      val flagKey = registeredFlag.flagKey
      // Computed once per flag and passed into whichever typed entry is built.
      val maybeFlagConfig = maybeCreateFlagConfig(registeredFlag)
      when (registeredFlag) {
        is BooleanFeatureFlag -> booleanFlags.add(BooleanFlag(flagKey, maybeFlagConfig))
        is StringFeatureFlag -> stringFlags.add(StringFlag(flagKey, maybeFlagConfig))
        is IntFeatureFlag -> intFlags.add(IntFlag(flagKey, maybeFlagConfig))
        is FloatFeatureFlag -> doubleFlags.add(DoubleFlag(flagKey, maybeFlagConfig))
        is FlatJsonFeatureFlag<*> -> jsonFlags.add(JsonFlag(flagKey, maybeFlagConfig))
      }
    }
    return FlagGroups(
        boolean_flags = booleanFlags,
        string_flags = stringFlags,
        int_flags = intFlags,
        double_flags = doubleFlags,
        json_flags = jsonFlags
    )
  }

  /**
   * Only flags that revert to default when stale ask for an expirable value. Every other policy
   * sends no config at all.
   */
  private fun maybeCreateFlagConfig(registeredFlag: FeatureFlag): FlagConfig? =
    if (registeredFlag.revertToDefault == RevertToDefault.WhenFlagValueStale) {
      FlagConfig(flag_value_expirable = true)
    } else {
      null
    }

  /**
   * Builds variations targeted at the device token. The device id is required, and its absence
   * throws IllegalArgumentException even when there are no flag groups; missing flag groups then
   * give an empty list.
   */
  private fun processDeviceFlagsResponse(
    deviceResponse: DeviceFlagsResponse
  ): List<FeatureFlagVariation> {
    val deviceId = deviceResponse.square_mobile_device?.device_id
        ?: throw IllegalArgumentException("Device ID missing in device flags response")
    val target = FeatureFlagVariationTarget.DeviceToken
    val targetValue = FeatureFlagTargetValue.DeviceToken(deviceId)
    return deviceResponse.flag_groups?.let { flagGroups ->
      processFlagGroups(flagGroups, target, targetValue)
    } ?: listOf()
  }

  private fun processAuthorizedFlagsResponse(
    authorizedResponse: AuthorizedFlagsResponse
  ): List<FeatureFlagVariation> {
    // Returning early on an empty context list skips building the composite token, which would
    // otherwise fail its size check.
    if (authorizedResponse.user_contexts.isEmpty()) return listOf()

    // All authorized variations share one composite target value built from every returned user
    // context.
    val target = FeatureFlagVariationTarget.CompositeToken
    val targetValue = FeatureFlagTargetValue.CompositeToken(
        authorizedResponse.user_contexts.toCompositeLoggedInToken()
    )
    return authorizedResponse.flag_groups?.let { flagGroups ->
      processFlagGroups(flagGroups, target, targetValue)
    } ?: listOf()
  }

  /**
   * Walks the five typed groups in a fixed order (boolean, string, int, double, then JSON), so the
   * output lists variations in that order. Entries whose handler returns null are skipped.
   */
  private fun processFlagGroups(
    flagGroups: FlagGroupsResponse,
    target: FeatureFlagVariationTarget,
    targetValue: FeatureFlagTargetValue
  ): List<FeatureFlagVariation> {
    val flagVariations = mutableListOf<FeatureFlagVariation>()

    flagGroups.boolean_flags.forEach { flagResponse ->
      processTypedFlagResponse(
          flagResponse.status, flagResponse.flag_key, flagResponse.value_,
          flagResponse.flag_config, target, targetValue,
          flagResponse.evaluation_metadata,
          ::BooleanValue
      )?.let {
        flagVariations.add(it)
      }
    }
    flagGroups.string_flags.forEach { flagResponse ->
      processTypedFlagResponse(
          flagResponse.status, flagResponse.flag_key, flagResponse.value_,
          flagResponse.flag_config, target, targetValue,
          flagResponse.evaluation_metadata,
          ::StringValue
      )?.let {
        flagVariations.add(it)
      }
    }
    flagGroups.int_flags.forEach { flagResponse ->
      processTypedFlagResponse(
          flagResponse.status, flagResponse.flag_key, flagResponse.value_,
          flagResponse.flag_config, target, targetValue,
          flagResponse.evaluation_metadata,
          ::IntValue
      )?.let {
        flagVariations.add(it)
      }
    }
    // Double values are narrowed with toFloat to fit FloatValue, so any precision beyond Float is
    // lost. A null value stays null and becomes MissingValue(ServiceError) on success.
    flagGroups.double_flags.forEach { flagResponse ->
      processTypedFlagResponse(
          flagResponse.status, flagResponse.flag_key, flagResponse.value_?.toFloat(),
          flagResponse.flag_config, target, targetValue,
          flagResponse.evaluation_metadata,
          ::FloatValue
      )?.let {
        flagVariations.add(it)
      }
    }
    // JSON entries use their own handler because jsonFlagParser must parse the raw string before
    // it is wrapped.
    flagGroups.json_flags.forEach { flagResponse ->
      processJsonFlagResponse(
          flagResponse, target, targetValue,
          flagResponse.evaluation_metadata
      )?.let {
        flagVariations.add(it)
      }
    }

    return flagVariations
  }

  /**
   * Maps one JSON entry into a variation, or returns null for MISSING_USER_TOKEN so the flag is
   * left out. SUCCESS with a string parses it into a JsonValue with its expiration. SUCCESS
   * without a value, a null status or any unlisted status becomes MissingValue(ServiceError),
   * while NOT_FOUND and WRONG_TYPE map to FlagNotInProject and FlagMisconfiguration.
   */
  private fun processJsonFlagResponse(
    flagResponse: JsonFlagResponse,
    target: FeatureFlagVariationTarget,
    targetValue: FeatureFlagTargetValue,
    evaluationMetadata: EvaluationMetadata? = null
  ): FeatureFlagVariation? {
    // This check comes before the key check, so a MISSING_USER_TOKEN entry without a key is
    // dropped instead of throwing.
    if (flagResponse.status == MISSING_USER_TOKEN) return null

    val actualFlagKey = flagResponse.flag_key
        ?: throw IllegalArgumentException(
            "Missing flag key; status: ${flagResponse.status}"
        )

    val flagValue = when (flagResponse.status) {
      SUCCESS -> {
        flagResponse.value_?.let {
          val value = jsonFlagParser.parseString(it)
          val expiration = flagValueExpiration(flagResponse.flag_config)
          JsonValue(value, expiration)
        } ?: MissingValue(ServiceError)
      }
      NOT_FOUND -> MissingValue(FlagNotInProject)
      WRONG_TYPE -> MissingValue(FlagMisconfiguration)
      else -> MissingValue(ServiceError)
    }

    // The evaluation reason, when present, is kept as a Gson JSON string rather than as a typed
    // object.
    val evaluationDetailsJsonBlob =
      evaluationMetadata?.evaluation_reason?.let(gson::toJson)
    // An empty prerequisite list is treated as absent.
    val prerequisiteEvaluationsJsonBlob =
      evaluationMetadata?.prerequisites?.takeIf { it.isNotEmpty() }?.let {
        gson.toJson(it)
      }

    return FeatureFlagVariation(
        flagKey = actualFlagKey,
        forTarget = target,
        targetValue = targetValue,
        flagValue = flagValue,
        evaluationDetailsJsonBlob = evaluationDetailsJsonBlob,
        prerequisiteEvaluationsJsonBlob = prerequisiteEvaluationsJsonBlob
    )
  }

  /**
   * Typed counterpart of processJsonFlagResponse with the same status, null-key and metadata
   * rules. createFlagValue is a constructor reference such as ::BooleanValue, and it wraps the
   * non-null value together with its expiration.
   */
  private fun <T : Any> processTypedFlagResponse(
    status: Status?,
    flagKey: String?,
    value: T?,
    flagConfig: FlagConfigResponse?,
    target: FeatureFlagVariationTarget,
    targetValue: FeatureFlagTargetValue,
    evaluationMetadata: EvaluationMetadata? = null,
    createFlagValue: (T, FlagValueExpiration) -> WithValue<T>
  ): FeatureFlagVariation? {
    if (status == MISSING_USER_TOKEN) return null

    val actualFlagKey = flagKey
        ?: throw IllegalArgumentException("Missing flag key; status: $status")

    val flagValue = when (status) {
      SUCCESS -> {
        value?.let {
          // An expiration is derived only for a successful value; missing values carry none.
          val expiration = flagValueExpiration(flagConfig)
          createFlagValue(it, expiration)
        } ?:
            MissingValue(ServiceError)
      }
      NOT_FOUND -> MissingValue(FlagNotInProject)
      WRONG_TYPE -> MissingValue(FlagMisconfiguration)
      else -> MissingValue(ServiceError)
    }

    val evaluationDetailsJsonBlob =
      evaluationMetadata?.evaluation_reason?.let(gson::toJson)
    // An empty prerequisite list is treated as absent.
    val prerequisiteEvaluationsJsonBlob =
      evaluationMetadata?.prerequisites?.takeIf { it.isNotEmpty() }?.let {
        gson.toJson(it)
      }

    return FeatureFlagVariation(
        flagKey = actualFlagKey,
        forTarget = target,
        targetValue = targetValue,
        flagValue = flagValue,
        evaluationDetailsJsonBlob = evaluationDetailsJsonBlob,
        prerequisiteEvaluationsJsonBlob = prerequisiteEvaluationsJsonBlob
    )
  }

  /**
   * Turns the expiration hours from the response into an expiration policy. A positive count such
   * as 24 gives InHours(24, false), while a null config, null hours, zero or a negative count all
   * give Never.
   */
  private fun flagValueExpiration(flagConfig: FlagConfigResponse?): FlagValueExpiration {
    val expiration = flagConfig?.flag_value_expiration_hours
    return if (expiration != null && expiration > 0) {
      FlagValueExpiration.InHours(expiration.toInt(), false)
    } else {
      FlagValueExpiration.Never
    }
  }

  /**
   * Indexes contexts by type and then builds the composite token. A context without a type throws
   * IllegalArgumentException, and if two contexts share a type the later one wins.
   */
  private fun List<UserContext>.toCompositeLoggedInToken(): CompositeLoggedInToken {
    val contextsByType = mutableMapOf<UserContextType, UserContext>()
    forEach {
      val type = it.type
          ?: throw IllegalArgumentException("type must always be present in: $this")
      contextsByType[type] = it
    }

    // size counts list entries, not distinct types, so two contexts of one type pass this check;
    // the device-context check below still applies.
    require(size > 1) { "Logged-in multi-user context must have at least 2 contexts. Got $this" }

    // Only the device id is mandatory. For example, contexts [SQUARE_MOBILE_DEVICE d1, MERCHANT
    // m1] give deviceId d1 and merchantToken m1, with null unit and person tokens.
    val requestDeviceId = contextsByType[SQUARE_MOBILE_DEVICE]?.device?.device_id
        ?: throw IllegalArgumentException(
            "Device context with device id must always be present in multi-user context. Got $this"
        )

    return CompositeLoggedInToken(
        deviceId = requestDeviceId,
        merchantToken = contextsByType[MERCHANT]?.merchant?.merchant_token,
        unitToken = contextsByType[UNIT]?.unit?.unit_token,
        personToken = contextsByType[PERSON]?.person?.person_token
    )
  }
}
