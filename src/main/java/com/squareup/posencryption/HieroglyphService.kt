package com.squareup.posencryption

import com.squareup.protos.hieroglyph.RefreshKeyRequest
import com.squareup.protos.hieroglyph.RefreshKeyResponse
import com.squareup.server.StandardResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** Square's key service: provisions the PIN and PAN keys, wrapped to the client's public key. */
interface HieroglyphService {
  @POST("1.0/hieroglyph/refresh-key")
  fun refreshKey(@Body request: RefreshKeyRequest): RefreshKeyStandardResponse
}

/** A response without keys is a refusal; its status says why. */
class RefreshKeyStandardResponse(factory: Factory<RefreshKeyResponse>) :
  StandardResponse<RefreshKeyResponse>(factory) {
  override fun isSuccessful(response: RefreshKeyResponse) = response.keys.isNotEmpty()
}
