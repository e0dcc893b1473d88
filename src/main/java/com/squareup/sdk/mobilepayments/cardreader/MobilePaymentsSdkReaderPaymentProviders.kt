package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.qrpushpayments.state.FetchPushPaymentStatusRequester
import com.squareup.tmn.miryo.MiryoWorkerDelayer
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import io.reactivex.Observable

/**
 * What the reader and QR payment workflows take from the SDK: the miryo delayer, a testing aid
 * that holds an e-money write back where a delay is set (the SDK sets none, so no call waits), and
 * the push payment status requester (the SDK gets no server signal that a QR payment arrived, so
 * only the regular polling checks).
 */
@ContributesTo(AppScope::class)
@BindingContainer
internal object MobilePaymentsSdkReaderPaymentProviders {
  @Provides
  fun provideMiryoWorkerDelayer(): MiryoWorkerDelayer = object : MiryoWorkerDelayer {
    override fun reset() = Unit

    override fun maybeDelayBeforeWriteNotify() = Unit

    override fun maybeDelayAfterWriteNotify() = Unit
  }

  @Provides
  fun provideFetchPushPaymentStatusRequester(): FetchPushPaymentStatusRequester =
    object : FetchPushPaymentStatusRequester {
      override fun onFetchRequested(): Observable<Unit> = Observable.never()
    }
}
