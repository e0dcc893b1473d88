package com.squareup.server

import com.squareup.protos.client.Status

/**
 * A response whose body carries a `status` ([Status]) field: the body counts as a success when
 * `status.success` is true.
 */
class StatusResponse<R : Any>(factory: Factory<R>) : StandardResponse<R>(factory) {
  override fun isSuccessful(response: R): Boolean {
    val status = response.javaClass.getField("status").get(response) as Status?
    return status?.success == true
  }
}
