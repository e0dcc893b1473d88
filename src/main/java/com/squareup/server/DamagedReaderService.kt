package com.squareup.server

import com.squareup.protos.client.tarkin.ReportDamagedReaderRequest
import com.squareup.protos.client.tarkin.ReportDamagedReaderResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** Reports a reader that says it was tampered with; the answer holds the texts to show for it. */
interface DamagedReaderService {
  @POST("1.0/tarkin/report-damaged-reader")
  fun send(@Body request: ReportDamagedReaderRequest): DamagedReaderStandardResponse
}

/** Any received answer counts: its status tells what to show. */
class DamagedReaderStandardResponse(factory: Factory<ReportDamagedReaderResponse>) :
  StandardResponse<ReportDamagedReaderResponse>(factory) {
  override fun isSuccessful(response: ReportDamagedReaderResponse) = true
}
