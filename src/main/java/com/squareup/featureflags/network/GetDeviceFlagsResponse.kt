/*
 * Wraps a GetDeviceFlagsV2Response in the shared StandardResponse handling and supplies the rule
 * for judging whether the reply succeeded.
 */
package com.squareup.featureflags.network

import com.squareup.protos.feature.relay.flags.message.Status
import com.squareup.protos.feature.relay.flags.v2.message.GetDeviceFlagsV2Response
import com.squareup.server.StandardResponse

internal class GetDeviceFlagsResponse(
  factory: StandardResponse.Factory<GetDeviceFlagsV2Response>
) : StandardResponse<GetDeviceFlagsV2Response>(factory) {

  /**
   * Only Status.SUCCESS counts as success; every other status value is treated as a failed reply.
   */
  override fun isSuccessful(response: GetDeviceFlagsV2Response) =
    response.status == Status.SUCCESS
}
