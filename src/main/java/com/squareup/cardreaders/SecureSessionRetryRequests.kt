package com.squareup.cardreaders

import com.jakewharton.rxrelay2.PublishRelay
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.reactivex.Observable

/** Requests to retry the secure session, handed from [Cardreaders] to each reader's session workflow. */
@SingleIn(AppScope::class)
@Inject
class SecureSessionRetryRequests {
  private val requests = PublishRelay.create<SecureSessionRetryRequest>()

  /** Each request as it is made; a request made while nobody listens is lost. */
  val retryRequests: Observable<SecureSessionRetryRequest> = requests.hide()

  fun retrySecureSession(request: SecureSessionRetryRequest) {
    requests.accept(request)
  }

  sealed class SecureSessionRetryRequest {
    data object AllReaders : SecureSessionRetryRequest()

    data class SingleReader(val cardreaderIdentifier: CardreaderIdentifier) : SecureSessionRetryRequest()
  }
}
