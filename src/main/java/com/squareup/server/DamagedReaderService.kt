package com.squareup.server

import com.squareup.protos.client.tarkin.ReportDamagedReaderRequest
import com.squareup.protos.client.tarkin.ReportDamagedReaderResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** Reports a reader whose tamper check failed. */
interface DamagedReaderService {
  @POST("1.0/tarkin/report-damaged-reader")
  fun send(@Body request: ReportDamagedReaderRequest): ReportDamagedReaderStandardResponse
}

/** Any received body counts: the response carries no status of its own. */
class ReportDamagedReaderStandardResponse(factory: Factory<ReportDamagedReaderResponse>) :
  StandardResponse<ReportDamagedReaderResponse>(factory) {
  override fun isSuccessful(response: ReportDamagedReaderResponse) = true
}
