/*
 * Converts between feature-flag definitions and the relay service's protobuf request and response
 * messages. toFlagsRequest turns each flag, grouped by target value, into a GetFlagRequest. Each
 * request carries a context type taken from the flag's target, a device or multi-user context, a
 * data type and an expirability setting. fromFlagsResponse goes the other way: it skips responses
 * with a missing user token, rebuilds each target from the multi-user context, and reads either
 * the typed value or a missing-value reason. The class keeps no mutable state, and its two public
 * methods can be called in any order.
 */
package com.squareup.featureflags.network

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagTargetValues
import com.squareup.featureflags.FeatureFlagVariation
import com.squareup.featureflags.FlagValue
import com.squareup.featureflags.FlagValueExpiration
import com.squareup.featureflags.FlatJsonFeatureFlag
import com.squareup.featureflags.FloatFeatureFlag
import com.squareup.featureflags.IntFeatureFlag
import com.squareup.featureflags.RevertToDefault
import com.squareup.featureflags.StringFeatureFlag
import com.squareup.featureflags.attributes.AdditionalDeviceAttributes
import com.squareup.featureflags.attributes.AllAttributes
import com.squareup.featureflags.jsonflags.FlatJsonTypeParser
import com.squareup.protos.feature.relay.common.Attribute
import com.squareup.protos.feature.relay.common.DataType
import com.squareup.protos.feature.relay.common.UserAttributes
import com.squareup.protos.feature.relay.flags.message.FlagConfig
import com.squareup.protos.feature.relay.flags.message.GetFlagRequest
import com.squareup.protos.feature.relay.flags.message.GetFlagResponse
import com.squareup.protos.feature.relay.flags.message.GetFlagsRequest
import com.squareup.protos.feature.relay.flags.message.GetFlagsResponse
import com.squareup.protos.feature.relay.flags.message.LaunchDarklyProject
import com.squareup.protos.feature.relay.flags.message.MerchantContext
import com.squareup.protos.feature.relay.flags.message.MultiUserContext
import com.squareup.protos.feature.relay.flags.message.MultipassSessionUserContext
import com.squareup.protos.feature.relay.flags.message.PersonContext
import com.squareup.protos.feature.relay.flags.message.SquareMobileDevice
import com.squareup.protos.feature.relay.flags.message.Status
import com.squareup.protos.feature.relay.flags.message.UnitContext
import com.squareup.protos.feature.relay.flags.message.UserContext
import com.squareup.protos.feature.relay.flags.message.UserContextType

import dev.zacsweers.metro.Inject
import com.squareup.featureflags.FeatureFlagTargetValue
import com.squareup.featureflags.FeatureFlagVariationTarget
import com.squareup.featureflags.attributes.AdditionalFeatureAttribute
import com.squareup.featureflags.toCompositeLoggedInToken

/**
 * The attribute set is read on every toFlagsRequest call, and the JSON parser is used only for
 * JSON-typed successful responses.
 */
@Inject
internal class FeatureFlagsServiceMapper(
  @AllAttributes private val additionalDeviceAttributes: AdditionalDeviceAttributes,
  private val jsonFlagParser: FlatJsonTypeParser,
) {
  /**
   * Produces one GetFlagRequest per flag, in map order and then list order. A flag listed under
   * two target values yields two requests, and an empty map yields a request with no flag
   * requests.
   */
  fun toFlagsRequest(flagsByTargetValues: Map<FlagTargetValue, List<FeatureFlag>>): GetFlagsRequest {
    // Attributes are converted once per call and reused for every device context built below, so
    // every flag in one request sends identical device attributes.
    val mergedAttributes = additionalDeviceAttributes.additionalAttributes.toAttributes()
    return GetFlagsRequest(
      flag_requests = flagsByTargetValues.flatMap { (targetValue, flags) ->
        flags.map { flag ->
          val flagTarget = flag.flagTarget
          // Names which sent context the flag is evaluated against. Logged-in-token flags use the
          // type of their default key, and device-id flags use the mobile device type.
          val targetContextType: UserContextType =
            when (flagTarget) {
              is FeatureFlagTarget.LoggedInTokens ->
                when (flagTarget.defaultContextKey) {
                  FeatureFlagTarget.MerchantToken -> UserContextType.MERCHANT
                  FeatureFlagTarget.PersonToken -> UserContextType.PERSON
                  FeatureFlagTarget.UnitToken -> UserContextType.UNIT
                }

              FeatureFlagTarget.DeviceId ->
                UserContextType.SQUARE_MOBILE_DEVICE
            }

          // Multipass sessions send only a device context. Plain target values always send a
          // multi-user context, even when only a device id is known.
          val oneOfContext = when (targetValue) {
            is FlagTargetValue.MultipassSession ->
              OneOfRequestContext.Multipass(
                MultipassSessionUserContext(
                  context_type = targetContextType,
                  square_mobile_device = createMobileDeviceContext(
                    targetValue.deviceTarget.deviceId,
                    mergedAttributes
                  )
                )
              )

            is FlagTargetValue.TargetValues -> createCompositeOneOfContext(
              targetContextType,
              targetValue,
              mergedAttributes
            )
          }

          // single_user_context is always null here, because only Multipass or MultiUser contexts
          // are built above and the safe casts leave the unmatched fields null.
          // flag_value_expirable is true only for flags that revert to default when their value is
          // stale.
          GetFlagRequest(
            project = LaunchDarklyProject.PIE,
            flag_name = flag.flagKey,
            flag_type = when (flag) {
              is BooleanFeatureFlag -> DataType.BOOLEAN
              is IntFeatureFlag -> DataType.INTEGER
              is StringFeatureFlag -> DataType.STRING
              is FloatFeatureFlag -> DataType.DOUBLE
              is FlatJsonFeatureFlag<*> -> DataType.JSON
            },
            flag_config = FlagConfig(flag_value_expirable = flag.revertToDefault == RevertToDefault.WhenFlagValueStale),
            single_user_context = (oneOfContext as? OneOfRequestContext.SingleToken)?.context,
            multi_user_context = (oneOfContext as? OneOfRequestContext.MultiUser)?.context,
            multipass_session_user_context = (oneOfContext as? OneOfRequestContext.Multipass)?.context
          )
        }
      }
    )
  }

  /**
   * The device entry always comes from the target values' device id, whatever the flag's own
   * target type is. The context type only says which entry the flag is evaluated against.
   */
  private fun createCompositeOneOfContext(
    targetContextType: UserContextType,
    targetValue: FlagTargetValue.TargetValues,
    mergedAttributes: List<Attribute>
  ): OneOfRequestContext {
    val deviceId = targetValue.targetValues.deviceId
    val deviceContext = UserContext(
      type = UserContextType.SQUARE_MOBILE_DEVICE,
      device = createMobileDeviceContext(deviceId, mergedAttributes)
    )

    // Tokens are added in merchant, unit, person order, and only when non-null. For example,
    // merchant and person tokens give [device, merchant, person], and a logged-in target with
    // every token null sends just [device].
    val additionalContexts = when (val loggedInTokens = targetValue.targetValues) {
      is FeatureFlagTargetValues.DeviceOnlyTarget -> emptyList<UserContext>()
      is FeatureFlagTargetValues.LoggedInTokensTarget -> buildList {
        loggedInTokens.merchantToken?.let {
          add(
            UserContext(
              type = UserContextType.MERCHANT,
              merchant = MerchantContext(merchant_token = it)
            )
          )
        }
        loggedInTokens.unitToken?.let {
          add(
            UserContext(
              type = UserContextType.UNIT,
              unit = UnitContext(unit_token = it)
            )
          )
        }
        loggedInTokens.personToken?.let {
          add(
            UserContext(
              type = UserContextType.PERSON,
              person = PersonContext(person_token = it)
            )
          )
        }
      }
    }

    return OneOfRequestContext.MultiUser(
      MultiUserContext(
        context_type = targetContextType,
        // The device context always comes first, followed by any logged-in token contexts.
        user_contexts = listOf(deviceContext) + additionalContexts
      )
    )
  }

  /**
   * Every call wraps the same attribute list, so device contexts in one request differ only in
   * device_id.
   */
  private fun createMobileDeviceContext(
    deviceId: String,
    mergedAttributes: List<Attribute>
  ) = SquareMobileDevice(
    device_id = deviceId,
    user_attributes = UserAttributes(entries = mergedAttributes)
  )

  /**
   * Only multi-user response contexts are accepted. A single-user context throws, and that
   * exception aborts the whole fromFlagsResponse call instead of skipping the one flag.
   */
  private fun toFlagTargetAndValue(
    oneOfContext: OneOfResponseContext,
    flagKey: String
  ): ResponseTargetAndValue =
    when (oneOfContext) {
      is OneOfResponseContext.MultiUser -> oneOfContext.context.toMultiTokenFlagTargetAndValue(
        flagKey
      )

      is OneOfResponseContext.SingleToken ->
        // The response should not use the single user context.
        throw IllegalArgumentException(
          "Single-user context is not supported. " +
            "Received ${oneOfContext.context.user_token} for flag: $flagKey"
        )
    }

  /**
   * Returns one variation per response not marked MISSING_USER_TOKEN, in response order. A throw
   * for any single response fails the whole list; causes include a missing name, a missing or
   * single-user context, a null status, an unspecified type, or a null value field on success.
   */
  fun fromFlagsResponse(flagsResponse: GetFlagsResponse): List<FeatureFlagVariation> {
    return flagsResponse.flag_responses
      // Responses missing a user token are skipped.
      .filter { it.status != Status.MISSING_USER_TOKEN }
      .map { flagResponse ->
        val flagKey = requireNotNull(flagResponse.flag_name) {
          "Missing flag name; status: ${flagResponse.status}"
        }
        val flagContext =
          OneOfResponseContext.create(
            flagResponse.single_user_context,
            flagResponse.multi_user_context,
            flagKey,
          )
        // The target is resolved before the status is checked, so even NOT_FOUND or error
        // responses must carry a valid multi-user context with a device entry.
        val targetAndValue = toFlagTargetAndValue(flagContext, flagKey)
        // A null status throws here. Any status other than SUCCESS, NOT_FOUND and WRONG_TYPE
        // becomes ServiceError.
        val missingValueReason = when (flagResponse.status!!) {
          Status.SUCCESS -> null
          Status.NOT_FOUND -> FlagValue.MissingValue.MissingValueReason.FlagNotInProject
          Status.WRONG_TYPE -> FlagValue.MissingValue.MissingValueReason.FlagMisconfiguration
          else -> FlagValue.MissingValue.MissingValueReason.ServiceError
        }
        // Value fields are read only on success. Each branch requires the field matching flag_type
        // to be set, and a null one throws NullPointerException.
        val flagValue = if (missingValueReason != null) {
          FlagValue.MissingValue(missingValueReason)
        } else {
          when (flagResponse.flag_type!!) {
            DataType.BOOLEAN -> FlagValue.BooleanValue(
              booleanValue = flagResponse.bool_value!!,
              expireAt = flagResponse.flagValueExpiration()
            )

            // The double is narrowed to Float, so digits beyond float precision are lost; for
            // example, 0.1 becomes the nearest float value.
            DataType.DOUBLE -> FlagValue.FloatValue(
              floatValue = flagResponse.double_value!!.toFloat(),
              expireAt = flagResponse.flagValueExpiration()
            )

            DataType.INTEGER -> FlagValue.IntValue(
              intValue = flagResponse.int_value!!,
              expireAt = flagResponse.flagValueExpiration()
            )

            // JSON values arrive in string_value, the same field as plain strings, and are parsed
            // here. A parser failure propagates out of fromFlagsResponse.
            DataType.JSON -> FlagValue.JsonValue(
              jsonValue = jsonFlagParser.parseString(jsonString = flagResponse.string_value!!),
              expireAt = flagResponse.flagValueExpiration()
            )

            DataType.STRING -> FlagValue.StringValue(
              stringValue = flagResponse.string_value!!,
              expireAt = flagResponse.flagValueExpiration()
            )

            DataType.NOT_SPECIFIED -> throw IllegalArgumentException("Received unspecified type: $flagKey")
          }
        }
        FeatureFlagVariation(
          flagKey = flagKey,
          forTarget = targetAndValue.target,
          targetValue = targetAndValue.targetValue,
          flagValue = flagValue
        )
      }
  }

  /**
   * A null or non-positive hour count means the value never expires. For example, 0 maps to Never
   * and 24 maps to InHours(24). A value the server has just sent is not expired yet.
   */
  private fun GetFlagResponse.flagValueExpiration(): FlagValueExpiration {
    val flagValueExpirationHours = flag_value_expiration_hours
    return if (flagValueExpirationHours == null || flagValueExpirationHours <= 0) {
      FlagValueExpiration.Never
    } else {
      FlagValueExpiration.InHours(
        hours = flagValueExpirationHours,
        isExpired = false
      )
    }
  }
}

/**
 * find scans every entry, so the device context may sit anywhere in user_contexts. Without one,
 * the response is rejected whatever other tokens it holds.
 */
private fun MultiUserContext.toMultiTokenFlagTargetAndValue(
  flagKey: String
): ResponseTargetAndValue {
  val deviceContext = this.user_contexts.find {
    it.type == UserContextType.SQUARE_MOBILE_DEVICE
  }?.device ?: throw IllegalArgumentException(
      "Missing device context in the multi-user context: $this for flag: $flagKey")

  // A single entry can only be the device found above, so it maps to a device-token target whose
  // id must be non-null. With two or more entries, such as [device, merchant], the target becomes
  // a composite token built from the whole context.
  return if (this.user_contexts.size == 1) {
    // If there's only one context type - use that context as a single token.
    ResponseTargetAndValue(
        FeatureFlagVariationTarget.DeviceToken,
        FeatureFlagTargetValue.DeviceToken(
            deviceContext.device_id
                ?: throw IllegalArgumentException(
                    "device id is missing in $deviceContext for flag: $flagKey"
                )
        )
    )
  } else {
    ResponseTargetAndValue(
        FeatureFlagVariationTarget.CompositeToken,
        FeatureFlagTargetValue.CompositeToken(
            this.toCompositeLoggedInToken()
        )
    )
  }
}

/**
 * Maps each attribute to a proto Attribute keyed by its attributeKey, filling only the value field
 * that matches its type. Set iteration order decides list order, and an empty set gives an empty
 * list.
 */
fun Set<AdditionalFeatureAttribute<*>>.toAttributes(): List<Attribute> {
  return this.map {
    when (it) {
      is AdditionalFeatureAttribute.StringAttribute ->
        Attribute(
            key = it.attributeName.attributeKey,
            str_value = it.attributeValue
        )

      is AdditionalFeatureAttribute.IntAttribute ->
        Attribute(
            key = it.attributeName.attributeKey,
            int_value = it.attributeValue
        )

      is AdditionalFeatureAttribute.BooleanAttribute ->
        Attribute(
            key = it.attributeName.attributeKey,
            bool_value = it.attributeValue
        )
    }
  }
}
