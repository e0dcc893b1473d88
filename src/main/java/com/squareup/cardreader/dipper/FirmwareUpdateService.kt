package com.squareup.cardreader.dipper

import com.squareup.protos.client.tarkin.AssetUpdateRequest
import com.squareup.protos.client.tarkin.AssetUpdateResponse
import com.squareup.server.StandardResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** Sends a reader's firmware manifest; the answer lists the assets that the reader needs. */
interface FirmwareUpdateService {
  @POST("1.0/tarkin/asset-update")
  fun send(@Body request: AssetUpdateRequest): AssetUpdateStandardResponse
}

/** Any received answer counts: an empty asset list means the reader is up to date. */
class AssetUpdateStandardResponse(factory: Factory<AssetUpdateResponse>) :
  StandardResponse<AssetUpdateResponse>(factory) {
  override fun isSuccessful(response: AssetUpdateResponse) = true
}
