/*
 * Declares Retrofit POST endpoints for Queuebert's v2 payments API, each sending a protobuf
 * request body and returning an AcceptedResponse around the matching response type. The interface
 * is contributed to the app scope as a single instance and carries the RetrofitApiOAuth qualifier.
 * CreateQueuebertRequestFactory builds the bodies for the status and enqueue calls.
 */
package com.squareup.sdk.mobilepayments.services.queuebert

import com.squareup.api.RetrofitApiOAuth
import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentsServiceStatusRequest
import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentsServiceStatusResponse
import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentsStatusRequest
import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentsStatusResponse
import com.squareup.protos.client.store_and_forward.v2payments.QueueV2PaymentsRequest
import com.squareup.protos.client.store_and_forward.v2payments.QueueV2PaymentsResponse
import com.squareup.server.AcceptedResponse
import com.squareup.services.anvil.ContributesService
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.SingleIn
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The API interface to use when calling Queuebert.
 */
@ContributesService(AppScope::class)
@RetrofitApiOAuth
@SingleIn(AppScope::class)
internal interface QueuebertService {
    @POST("/1.0/v2payments/get-v2-payments-service-status")
    fun getV2PaymentsServiceStatus(
        @Body request: GetV2PaymentsServiceStatusRequest
    ): AcceptedResponse<GetV2PaymentsServiceStatusResponse>

    /**
     * Takes the client IDs built from offline payments' local IDs.
     */
    @POST("/1.0/v2payments/get-v2-payments-status")
    fun getV2PaymentsStatus(
        @Body request: GetV2PaymentsStatusRequest
    ): AcceptedResponse<GetV2PaymentsStatusResponse>

    /**
     * Takes the encrypted payloads of offline payments that have one.
     */
    @POST("/1.0/v2payments/enqueue")
    fun queueV2Payments(
        @Body request: QueueV2PaymentsRequest
    ): AcceptedResponse<QueueV2PaymentsResponse>
}
