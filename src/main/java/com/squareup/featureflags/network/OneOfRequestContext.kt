/*
 * Holds exactly one of three proto user contexts: single user, multiple users or multipass
 * session. Because the interface is sealed, a `when` over it must handle all three cases.
 */
package com.squareup.featureflags.network

import com.squareup.protos.feature.relay.flags.message.MultiUserContext
import com.squareup.protos.feature.relay.flags.message.MultipassSessionUserContext
import com.squareup.protos.feature.relay.flags.message.SingleUserContext

internal sealed interface OneOfRequestContext {
  data class SingleToken(val context: SingleUserContext) : OneOfRequestContext
  data class MultiUser(val context: MultiUserContext) : OneOfRequestContext
  data class Multipass(val context: MultipassSessionUserContext) : OneOfRequestContext
}
