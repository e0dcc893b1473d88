package com.squareup.util.rx2

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeUnit.MILLISECONDS

/**
 * Given a source observable of items that updates faster than some refresh rate, will return an
 * observable that samples the given values at that rate.
 * The returned observable will always emit its first value, and the first value after a quiet
 * period of [time], as quickly as possible.
 */
fun <T> adaptiveSample(
    time: Long,
    unit: TimeUnit,
    scheduler: Scheduler
): ObservableTransformer<T, T> = ObservableTransformer { it.adaptiveSample(time, unit, scheduler) }

fun <T> Observable<T>.adaptiveSample(
    time: Long,
    unit: TimeUnit,
    scheduler: Scheduler
): Observable<T> {
    // publish shares one source subscription between debounce, take(1) and sample, so the source
    // is subscribed to only once.
    return publish { shared ->
        shared.debounce(time, unit, scheduler)
            .map {}
            .startWith(Unit)
            .switchMapDelayError {
                // startWith(Unit) opens the first window at once, and each debounce tick opens a
                // new one. In each window the next value passes immediately, then values are
                // sampled every [time]. switchMap drops the old window, so only one sampler runs.
                Observable.concatDelayError(
                    listOf(
                        shared.take(1),
                        shared.sample(time, unit, scheduler)
                    )
                )
            }
    }
}

/**
 * Takes an observable, which emits items of type [T], and filters out all consecutive duplicate
 * items as they are emitted. [firstValueToSkip] is the first value expected to be emitted by
 * the source. If a different first value is emitted it will not be filtered out.
 */
fun <T : Any> distinctUntilChangedWithFirstValueToSkip(
    firstValueToSkip: T
): ObservableTransformer<T, T> = ObservableTransformer {
    it.distinctUntilChangedWithFirstValueToSkip(
        firstValueToSkip
    )
}

fun <T : Any> Observable<T>.distinctUntilChangedWithFirstValueToSkip(
    firstValueToSkip: T
): Observable<T> {
    // The seed makes an equal first value count as a duplicate, and skip(1) drops the seed. With
    // seed 0 and source 0, 0, 1, only 1 is emitted.
    return startWith(firstValueToSkip)
        .distinctUntilChanged()
        .skip(1)
}

/*
Subscribes to the source right away, and re-subscribes to it whenever [onRefresh] emits after the
source has emitted, waiting at least [minWaitTime] and sampling the refreshes at that rate.
 */
fun <T> refreshWhen(
    onRefresh: Observable<*>,
    minWaitTime: Long,
    timeUnit: TimeUnit,
    scheduler: Scheduler
): ObservableTransformer<T, T> = ObservableTransformer {
    it.refreshWhen(
        onRefresh,
        minWaitTime,
        timeUnit,
        scheduler
    )
}

fun <T> Observable<T>.refreshWhen(
    onRefresh: Observable<*>,
    minWaitTime: Long,
    timeUnit: TimeUnit,
    scheduler: Scheduler
): Observable<T> {
    // Built once per source item. autoConnect(0) subscribes to onRefresh right away and replay(1)
    // keeps the latest refresh, so one that arrives during minWaitTime is still delivered
    // afterwards.
    val makeRefreshable: (T) -> Observable<*> = {
        val realRefreshableReplacement = onRefresh.replay(1).autoConnect(0)
            .delaySubscription(minWaitTime, timeUnit, scheduler)

        realRefreshableReplacement.adaptiveSample(minWaitTime, timeUnit, scheduler)
    }

    // Each refresh reaches the outer switchMap, which drops the current source subscription and
    // subscribes again. startWith(Unit) makes the first subscription.
    return switchMap(makeRefreshable)
        .startWith(Unit)
        .switchMap { this@refreshWhen }
}

/**
 * Re-subscribes to its source Observable after it completes, once [refreshRequested] emits true
 * (values emitted during the first [minIdleTime] after completion are not seen), or once
 * [maxIdleTime] has passed since completion without such a request.
 */
fun <T> repeatWhen(
    refreshRequested: Observable<Boolean>,
    minIdleTime: Long,
    maxIdleTime: Long,
    timeUnit: TimeUnit,
    scheduler: Scheduler
): ObservableTransformer<T, T> = ObservableTransformer {
    it.repeatWhen(
        refreshRequested,
        minIdleTime,
        maxIdleTime,
        timeUnit,
        scheduler
    )
}

fun <T> Observable<T>.repeatWhen(
    refreshRequested: Observable<Boolean>,
    minIdleTime: Long,
    maxIdleTime: Long,
    timeUnit: TimeUnit,
    scheduler: Scheduler
): Observable<T> {
    return repeatWhen {
        // Each completion starts a new wait. timeout subscribes at once, so maxIdleTime counts
        // from completion, not from the end of minIdleTime. take(1) allows one repeat per
        // completion.
        it.switchMap {
            refreshRequested
                .filter { it }
                .delaySubscription(minIdleTime, timeUnit, scheduler)
                .timeout(maxIdleTime, timeUnit, scheduler, Observable.just(true))
                .take(1)
        }
    }
}

fun Completable.repeatWhen(
    refreshRequested: Flowable<Boolean>,
    minIdleTime: Long,
    maxIdleTime: Long,
    timeUnit: TimeUnit,
    scheduler: Scheduler
): Completable {
    // Same wait as the Observable form, using Flowable types.
    return repeatWhen {
        it.switchMap {
            refreshRequested
                .filter { it }
                .delaySubscription(minIdleTime, timeUnit, scheduler)
                .timeout(maxIdleTime, timeUnit, scheduler, Flowable.just(true))
                .take(1)
        }
    }
}

/**
 * Subscribes to its source Observable right away and re-subscribes to it each time onRefresh
 * emits a value.
 *
 * Any item emitted from [onRefresh] will be swallowed.
 */
fun <T> resubscribeWhen(
    onRefresh: Observable<Unit>
): ObservableTransformer<T, T> = ObservableTransformer { it.resubscribeWhen(onRefresh) }

fun <T> Observable<T>.resubscribeWhen(onRefresh: Observable<Unit>): Observable<T> {
    // switchMap drops the running subscription before subscribing again for each refresh.
    return onRefresh.startWith(Unit)
        .switchMap { this@resubscribeWhen }
}

fun <T> gateBy(predicate: Observable<Boolean>): ObservableTransformer<T, T> = ObservableTransformer {
    it.gateBy(predicate)
}

/**
 * Uses a predicate stream to gate an observable. Similar to [takeUntil], however it will re-
 * subscribe when the predicate emits true
 *
 * If the predicate receives many repeat values, it will behave as if the latter values were not
 * emitted
 */
fun <T> Observable<T>.gateBy(
    predicate: Observable<Boolean>
): Observable<T> {
    // distinctUntilChanged stops a repeated true from restarting the source. false switches to
    // never(), which drops the source subscription.
    return predicate.distinctUntilChanged()
        .switchMap { if (it) this@gateBy else Observable.never() }
}

fun <T> gateBy(predicate: Flowable<Boolean>): FlowableTransformer<T, T> =
    FlowableTransformer { it.gateBy(predicate) }

fun <T> Flowable<T>.gateBy(predicate: Flowable<Boolean>): Flowable<T> {
    return predicate.distinctUntilChanged()
        .switchMap { if (it) this@gateBy else Flowable.never() }
}

/**
 * Passes through emitted values only if their [getValue] has moved outside of a threshold.
 *
 * Values are only ever emitted if their integer value has moved by more than [deltaThreshold] since
 * the latest value that matched that condition.
 *
 * This is similar to [throttleLatest], but instead of throttling on the basis of time, it does it
 * based on the resulting value of some property.
 */
fun <T : Any> debounceWithHysteresis(
    deltaThreshold: Int,
    getValue: (value: T) -> Int
): ObservableTransformer<T, T> = ObservableTransformer {
    // The first item is the scan seed and is always emitted. Later items that fall within the
    // threshold return the previous item again, and distinctUntilChanged then drops it.
    it.scan(DebounceWithHysteresisScan(getValue, deltaThreshold))
        .distinctUntilChanged()
}

fun <T : Any> Observable<T>.debounceWithHysteresis(
    deltaThreshold: Int,
    getValue: (value: T) -> Int
): Observable<T> {
    return scan(DebounceWithHysteresisScan(getValue, deltaThreshold))
        .distinctUntilChanged()
}

/**
 * Delays emissions from an Observable so that none of them arrives earlier than [delay] of
 * [unit]s after the subscription.
 *
 * Items emitted by the source after that point are passed on right away on [scheduler].
 */
fun <T> Observable<T>.delayEmission(
    delay: Long,
    unit: TimeUnit,
    scheduler: Scheduler = Schedulers.computation()
): Observable<T> {
    var subscriptionTime = -1L
    return doOnSubscribe {
        subscriptionTime = scheduler.now(MILLISECONDS)
    }
        .concatMapEager { value ->
            val initialDelayProcessingTime = scheduler.now(MILLISECONDS) - subscriptionTime
            // With a delay of 500 ms and an item 200 ms after subscription, the timer runs for 300
            // ms.
            val adjustedDelay = unit.toMillis(delay) - initialDelayProcessingTime
            if (adjustedDelay <= 0L) {
                // observeOn keeps late items on [scheduler], like the delayed ones.
                Observable.just(value).observeOn(scheduler)
            } else {
                // concatMapEager runs the timers together but emits in source order.
                Observable.timer(adjustedDelay, MILLISECONDS, scheduler).map { value }
            }
        }
}

/**
 * Transformer form of [delayEmission].
 */
@JvmOverloads
fun <T> delayEmission(
    delay: Long,
    unit: TimeUnit,
    scheduler: Scheduler = Schedulers.computation()
): ObservableTransformer<T, T> = ObservableTransformer {
    it.delayEmission(
        delay,
        unit,
        scheduler
    )
}

/**
 * Returns the source [Observable], but if and when the [next] Observable emits something,
 * it will disconnect from the source and will pass through values from next.
 *
 * You can think of this as calling takeUntil on the source and then merge'ing those values with
 * values from next.
 */
fun <T> Observable<T>.switchWhen(
    next: Observable<out T>
): Observable<T> = takeUntil(next).mergeWith(next)

private class DebounceWithHysteresisScan<T : Any>(
    private val getValue: (value: T) -> Int,
    private val deltaThreshold: Int
) : BiFunction<T, T, T> {
    override fun apply(prev: T, next: T): T {
        // The comparison is against the last passed value, so drift adds up. With threshold 5, the
        // inputs 10, 13, 16 give 10, 10, 16.
        return if (shouldEmit(getValue(prev), getValue(next))) {
            next
        } else {
            prev
        }
    }

    private fun shouldEmit(
        latestPassedValue: Int,
        inputValue: Int
    ): Boolean {
        val delta = inputValue - latestPassedValue
        val threshold = deltaThreshold

        val negatedThreshold = if (threshold != Int.MIN_VALUE) {
            -threshold
        } else {
            // -Int.MIN_VALUE overflows, so only the upper bound is checked in that case.
            delta
        }

        // The comparison is strict: a move of exactly deltaThreshold is not emitted.
        return delta > threshold ||
                delta < negatedThreshold
    }
}
