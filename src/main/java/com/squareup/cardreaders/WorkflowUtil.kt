/*
 * Helpers bridge the card reader messenger's Rx responses into coroutine flows and workflow
 * workers; the worker simply wraps the flow, which sends an input on start and keeps only
 * responses of the requested type.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.asWorker
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onStart

/**
 * The merged empty source completes once subscribed, right after this one, so sideEffect runs per
 * subscription without ending or changing the stream.
 */
fun <T> Observable<T>.doAfterSubscribe(sideEffect: () -> Unit): Observable<T> {
  return this.mergeWith(Observable.empty<T>().doOnComplete { sideEffect() })
}

inline fun <reified T : ReaderOutput> SingleCardreaderMessenger.sendAndWaitForResponseWorker(
  input: ReaderInput
): Worker<T> {
  return sendAndWaitForResponseFlow<T>(input).asWorker()
}

inline fun <reified T : ReaderOutput> SingleCardreaderMessenger.sendAndWaitForResponseFlow(
  input: ReaderInput
): Flow<T> {

  // typed message responses
  return responses.asFlow()
    .onStart { send(input) }
    .filterIsInstance<T>()
}
