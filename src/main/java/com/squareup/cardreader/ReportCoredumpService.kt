package com.squareup.cardreader

import com.squareup.protos.client.tarkin.ReportCoredumpRequest
import com.squareup.protos.client.tarkin.ReportCoredumpResponse
import com.squareup.server.StandardResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** Uploads a reader's core dump to the reader service. */
interface ReportCoredumpService {
  @POST("1.0/tarkin/report-coredump")
  fun send(@Body request: ReportCoredumpRequest): ReportCoredumpStandardResponse
}

/** Any received body counts: the response carries no status of its own. */
class ReportCoredumpStandardResponse(factory: Factory<ReportCoredumpResponse>) :
  StandardResponse<ReportCoredumpResponse>(factory) {
  override fun isSuccessful(response: ReportCoredumpResponse) = true
}
