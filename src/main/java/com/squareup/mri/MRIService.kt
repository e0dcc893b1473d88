package com.squareup.mri

import com.squareup.protos.interpol.service.MobileRuntimeIntegrityRequest
import retrofit2.http.Body
import retrofit2.http.POST

/** Square's runtime integrity service: validates a device's MRI context. */
interface MRIService {
  @POST("interpol/validate-context")
  suspend fun validateContext(@Body request: MobileRuntimeIntegrityRequest)
}
