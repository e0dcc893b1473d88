// Stand-in for workflow1's rx2 module (com.squareup.workflow1:workflow-rx2), which no registry
// serves for the workflow release the build uses: the Rx-to-Worker conversions the tree calls,
// handed on to kotlinx-coroutines-rx2 and workflow1's own Flow.asWorker().
package com.squareup.workflow1.rx2

import com.squareup.workflow1.Worker
import com.squareup.workflow1.asWorker
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

/** A worker that emits each item of this observable, subscribed while the worker runs. */
inline fun <reified T : Any> Observable<T>.asWorker(): Worker<T> = asFlow().asWorker()

/** A worker that emits this single's value once, subscribed while the worker runs. */
inline fun <reified T : Any> Single<T>.asWorker(): Worker<T> = flow { emit(await()) }.asWorker()
