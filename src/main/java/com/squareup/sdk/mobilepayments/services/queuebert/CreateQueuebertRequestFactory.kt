/*
 * Builds the two Queuebert requests for offline payments from one OfflineStorage output list: a
 * status query keyed by each payment's local ID, and an enqueue request carrying their encrypted
 * payloads.
 */
package com.squareup.sdk.mobilepayments.services.queuebert

import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentsStatusRequest
import com.squareup.protos.client.store_and_forward.v2payments.QueueV2PaymentsRequest
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/**
 * This creates the request object for calling Queuebert.
 */
@Inject
@SingleIn(AppScope::class)
internal class CreateQueuebertRequestFactory {
    fun createV2PaymentsStatusRequest(
        offlineStorageOutput: List<OfflineStorage.OfflineStorageOutput>,
    ): GetV2PaymentsStatusRequest {
        // Local IDs become client IDs one-to-one, keeping input order and any duplicates.
        val clientIds = offlineStorageOutput.map { it.offlinePayment.localId }
        return GetV2PaymentsStatusRequest.Builder()
            .client_id(clientIds)
            .build()
    }

    fun createQueueV2PaymentsRequest(
        offlineStorageOutput: List<OfflineStorage.OfflineStorageOutput>,
    ): QueueV2PaymentsRequest {
        // Entries without an encrypted payload are skipped, so this request can hold fewer
        // payments than the status request, or none.
        val listOfPayments = offlineStorageOutput.mapNotNull { it.encryptedPaymentPayload }
        return QueueV2PaymentsRequest.Builder()
            .payment(listOfPayments)
            .build()
    }
}
