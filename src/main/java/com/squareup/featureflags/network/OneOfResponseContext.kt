/*
 * Wraps a response's user context, which must be either a single-user context or a multi-user
 * context, so callers handle exactly one case. create() checks the two nullable inputs and picks
 * the variant, and the two getters return the wrapped context or null for the other variant.
 */
package com.squareup.featureflags.network

import com.squareup.protos.feature.relay.flags.message.MultiUserContext
import com.squareup.protos.feature.relay.flags.message.SingleUserContext

sealed interface OneOfResponseContext {
  data class SingleToken(val context: SingleUserContext) : OneOfResponseContext
  data class MultiUser(val context: MultiUserContext) : OneOfResponseContext

  val singleUserContext: SingleUserContext? get() = (this as? SingleToken)?.context
  val multiUserContext: MultiUserContext? get() = (this as? MultiUser)?.context

  companion object {
    fun create(
      singleUserContext: SingleUserContext?,
      multiUserContext: MultiUserContext?,
      flagKey: String
    ): OneOfResponseContext {
      // Both null or both non-null fail, and the flag key goes into the message to show which
      // flag's response was bad.
      return when {
        singleUserContext != null && multiUserContext == null -> SingleToken(singleUserContext)
        singleUserContext == null && multiUserContext != null -> MultiUser(multiUserContext)
        else -> throw IllegalArgumentException(
            "Exactly one of singleUserContext or multiUserContext must be non-null: " +
                "singleUser: $singleUserContext; multiUser: $multiUserContext; for flag: $flagKey"
        )
      }
    }
  }
}
