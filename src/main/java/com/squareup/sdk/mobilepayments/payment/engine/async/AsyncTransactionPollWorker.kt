/*
 * Polls the payment service once per second for one payment id until its status leaves PENDING or
 * the lookup fails, then emits a single output and completes. Each output wraps the original auth
 * response, updated with the latest fetched payment when one is available. APPROVED and COMPLETED
 * become Success; FAILED, CANCELED and any unrecognized status become PaymentFailed. When the
 * configuration supplies a timeout, the polling flow is wrapped so that running too long emits
 * TimedOut instead of an exception.
 */
package com.squareup.sdk.mobilepayments.payment.engine.async

import com.squareup.protos.connect.v2.Payment
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionPollWorker.AsyncTransactionPollWorkerOutput
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionPollWorker.AsyncTransactionPollWorkerOutput.Result
import com.squareup.sdk.mobilepayments.services.payment.GetPaymentResult
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.services.payment.PaymentService.AuthResponse
import com.squareup.workflow1.Worker

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.timeout

internal class AsyncTransactionPollWorker @AssistedInject constructor(
    @Assisted private val paymentId: String,
    @Assisted private val createPaymentResponse: AuthResponse.SuccessAuthResponse,
    private val paymentServiceClient: PaymentServiceClient,
    private val asyncTransactionConfiguration: AsyncTransactionConfiguration,
) : Worker<AsyncTransactionPollWorkerOutput> {

    @AssistedFactory
    interface Factory {
        fun create(
            paymentId: String,
            createPaymentResponse: AuthResponse.SuccessAuthResponse
        ): AsyncTransactionPollWorker
    }

    private enum class Status {
        APPROVED,
        PENDING,
        COMPLETED,
        CANCELED,
        FAILED,
        UNKNOWN,
    }

    override fun run(): Flow<AsyncTransactionPollWorkerOutput> {
        return withTimeout(flow {
            // Poll until the payment leaves the pending state or the lookup fails.
            while (true) {
                // The delay comes before each lookup, so the first query runs one interval after
                // collection starts.
                delay(INTERVAL_MS)

                val result = paymentServiceClient.getPayment(paymentId)
                when (result) {
                    is GetPaymentResult.SuccessfulGetPayment -> {
                        // A null or unrecognized status string maps to UNKNOWN and is therefore
                        // reported as a failed payment.
                        when (result.connectPayment.status.str2Enum()) {
                            Status.PENDING -> {
                                // do nothing
                                null
                            }

                            Status.FAILED,
                            Status.CANCELED,
                            Status.UNKNOWN -> {
                                output(
                                    Result.PaymentFailed,
                                    result.connectPayment
                                )
                            }

                            Status.APPROVED,
                            Status.COMPLETED -> {
                                output(
                                    Result.Success,
                                    result.connectPayment
                                )
                            }
                        }
                    }

                    is GetPaymentResult.GetPaymentFailure -> {
                        output(Result.GetPaymentFailure(result))
                    }
                }.takeIf { it != null }
                    ?.let {
                        // Only PENDING yields null; any other result is emitted once and the
                        // return ends the flow, so the worker completes after exactly one
                        // emission.
                        emit(it)
                        return@flow
                    }
            }
        })
    }

    private fun output(
        result: Result,
        updatedPayment: Payment? = null
    ): AsyncTransactionPollWorkerOutput {
        // Timeout and lookup-failure outputs pass no payment, so they carry the original response
        // unchanged.
        val updatedCreatePaymentResponse =
            updatedPayment?.let { responsePayment ->
                createPaymentResponse.withUpdatedPayment(
                    payment = responsePayment
                )
            } ?: createPaymentResponse

        return AsyncTransactionPollWorkerOutput(
            createPaymentResponse = updatedCreatePaymentResponse,
            result = result
        )
    }

    private fun withTimeout(
        source: Flow<AsyncTransactionPollWorkerOutput>
    ): Flow<AsyncTransactionPollWorkerOutput> {
        // With no configured timeout the source flow is returned as is and polling runs until a
        // terminal status or lookup failure.
        val timeout = asyncTransactionConfiguration.timeout ?: return source
        return flow {
            try {
                // The timeout value is in seconds, so a value of 30 gives 30 seconds, about 30
                // lookups at the one-second interval. Because the source emits nothing until it
                // finishes, the timeout bounds the whole poll.
                source.timeout(timeout.seconds.toDuration(DurationUnit.SECONDS))
                    .collect { emit(it) }
            } catch (t: TimeoutCancellationException) {
                // The timeout exception is turned into a normal TimedOut emission, so collectors
                // see a result rather than an error.
                this.emit(
                    output(result = Result.TimedOut)
                )
            }
        }
    }

    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
        // Workers are matched by payment id alone, so the workflow runtime keeps an already
        // running poll for the same payment instead of starting another.
        return otherWorker is AsyncTransactionPollWorker && paymentId == otherWorker.paymentId
    }

    data class AsyncTransactionPollWorkerOutput(
        val createPaymentResponse: AuthResponse.SuccessAuthResponse,
        val result: Result
    ) {
        sealed interface Result {
            data object Success : Result
            data class GetPaymentFailure(val failure: GetPaymentResult.GetPaymentFailure) : Result
            data object TimedOut : Result
            data object PaymentFailed : Result
        }
    }

    private companion object {
        fun String?.str2Enum(): Status {
            // The match is exact and case-sensitive, so "pending" would not match PENDING; it
            // would become UNKNOWN and end polling as a failure.
            return Status.entries.firstOrNull { this@str2Enum == it.name } ?: Status.UNKNOWN
        }

        /**
         * Wait in milliseconds between consecutive payment lookups.
         */
        const val INTERVAL_MS = 1000L
    }
}
