/*
 * Builds a CompositeLoggedInToken from three sources: a LoggedInTokensTarget, whose four fields
 * are copied as they are; a MultiUserContext, whose contexts are indexed by type; and a string
 * whose parts are joined by "+" and tagged with the prefixes below. In the last two paths the
 * device id is required. The merchant, unit and person tokens are null when their context or part
 * is absent.
 */
package com.squareup.featureflags

import com.squareup.protos.feature.relay.flags.message.MultiUserContext
import com.squareup.protos.feature.relay.flags.message.UserContextType

/**
 * This file contains logic for converting different representations of a logged-in user to a
 * custom serialized composite logged in token.
 */

private const val COMPOSITE_TOKEN_SEPARATOR = "+"
private const val COMPOSITE_TOKEN_DEVICE_PREFIX = "d:"
private const val COMPOSITE_TOKEN_MERCHANT_PREFIX = "m:"
private const val COMPOSITE_TOKEN_UNIT_PREFIX = "u:"
private const val COMPOSITE_TOKEN_PERSON_PREFIX = "p:"

/**
 * Extracts the composite logged in token from a [FeatureFlagTargetValues.LoggedInTokensTarget].
 */
public fun FeatureFlagTargetValues.LoggedInTokensTarget.toCompositeLoggedInToken(): CompositeLoggedInToken {
  return CompositeLoggedInToken(
    deviceId = this.deviceId,
    merchantToken = this.merchantToken,
    unitToken = this.unitToken,
    personToken = this.personToken
  )
}

/**
 * Extracts the composite logged in token from a [MultiUserContext].
 */
public fun MultiUserContext.toCompositeLoggedInToken(): CompositeLoggedInToken {
  // A context without a type throws here, and if two contexts share a type, the later one wins.
  val contexts = user_contexts.associateBy {
    requireNotNull(it.type) {
      "type must always be present in: $this"
    }
  }

  require(user_contexts.size > 1) { "Logged-in multi-user context must have at least 2 contexts. Got $this" }

  // Only the device context is mandatory, so an absent device context or a null device_id throws.
  val deviceId = requireNotNull(contexts[UserContextType.SQUARE_MOBILE_DEVICE]?.device?.device_id) {
    "Device context with device id must always be present in multi-user context. Got $this"
  }

  return CompositeLoggedInToken(
    deviceId = deviceId,
    merchantToken = contexts[UserContextType.MERCHANT]?.merchant?.merchant_token,
    unitToken = contexts[UserContextType.UNIT]?.unit?.unit_token,
    personToken = contexts[UserContextType.PERSON]?.person?.person_token
  )
}

/**
 * Transforms serialized composite token string to a [CompositeLoggedInToken] object.
 */
public fun toCompositeLoggedInTokenFromSerializedString(serializedCompositeTokenString: String): CompositeLoggedInToken {
  // For "d:abc+m:xyz" this yields ["d:abc", "m:xyz"], while a string with no "+" yields one part
  // and is rejected below.
  val tokens: List<String> = serializedCompositeTokenString.split(COMPOSITE_TOKEN_SEPARATOR)

  require(tokens.size >= 2) {
    "Composite token must have at least two parts separated by '$COMPOSITE_TOKEN_SEPARATOR'. Got $serializedCompositeTokenString"
  }

  // The device id is read only from the first part, and if that part has no "d:" it becomes empty
  // and the next check throws.
  val deviceId = tokens.first().substringAfter(COMPOSITE_TOKEN_DEVICE_PREFIX, missingDelimiterValue = "")
  require(deviceId.isNotEmpty()) { "Device id must be present in composite token. Got $serializedCompositeTokenString" }

  // The first part with this prefix wins, so no such part gives null while a bare "m:" gives an
  // empty string.
  val merchantToken = tokens.find { it.startsWith(COMPOSITE_TOKEN_MERCHANT_PREFIX) }
    ?.substringAfter(COMPOSITE_TOKEN_MERCHANT_PREFIX)

  val unitToken = tokens.find { it.startsWith(COMPOSITE_TOKEN_UNIT_PREFIX) }
    ?.substringAfter(COMPOSITE_TOKEN_UNIT_PREFIX)

  val personToken = tokens.find { it.startsWith(COMPOSITE_TOKEN_PERSON_PREFIX) }
    ?.substringAfter(COMPOSITE_TOKEN_PERSON_PREFIX)

  return CompositeLoggedInToken(
    deviceId = deviceId,
    merchantToken = merchantToken,
    unitToken = unitToken,
    personToken = personToken
  )
}
