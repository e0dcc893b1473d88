package com.squareup.featureflags.network

import com.squareup.featureflags.FeatureFlagTargetValue
import com.squareup.featureflags.FeatureFlagVariationTarget
import com.squareup.featureflags.attributes.AdditionalFeatureAttribute
import com.squareup.featureflags.toCompositeLoggedInToken
import com.squareup.protos.feature.relay.common.Attribute
import com.squareup.protos.feature.relay.flags.message.MultiUserContext
import com.squareup.protos.feature.relay.flags.message.UserContextType

/**
 * Picks the target from the context list: a lone device context yields a device token; otherwise a
 * composite token.
 */
private fun MultiUserContext.toMultiTokenFlagTargetAndValue(
  flagKey: String
): ResponseTargetAndValue {
  // Every case needs a device context, even the composite one. If it is absent, this throws and
  // names the flag.
  val deviceContext = this.user_contexts.find {
    it.type == UserContextType.SQUARE_MOBILE_DEVICE
  }?.device ?: throw IllegalArgumentException(
      "Missing device context in the multi-user context: $this for flag: $flagKey")

  // One context here must be the device context found above, so its device_id alone is the token.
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
    // With two or more contexts, the composite token comes from the whole message, and device_id
    // is not checked.
    ResponseTargetAndValue(
        FeatureFlagVariationTarget.CompositeToken,
        FeatureFlagTargetValue.CompositeToken(
            this.toCompositeLoggedInToken()
        )
    )
  }
}

fun Set<AdditionalFeatureAttribute<*>>.toAttributes(): List<Attribute> {
  return this.map {
    // There is no else branch, so a new attribute subtype fails to compile until it is mapped
    // here.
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
