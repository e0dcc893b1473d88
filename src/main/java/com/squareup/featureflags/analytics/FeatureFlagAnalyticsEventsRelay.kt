package com.squareup.featureflags.analytics

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Relays feature flag analytics events logged by the library, so that
 * [FeatureFlagAnalyticsEventsProcessor] can deliver them to [FeatureFlagsAnalytics].
 */
@SingleIn(AppScope::class)
@Inject
class FeatureFlagAnalyticsEventsRelay {
    // Buffers up to 2048 events until they are read (& sent) by
    // [FeatureFlagAnalyticsEventsProcessor]; newer events are dropped while the buffer is full
    private val _eventsToSend = Channel<FeatureFlagAnalyticsEvent>(
        capacity = 2048,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    /**
     * Each event reaches only one collector; several collectors would split the events between
     * them.
     */
    val eventsToSend: Flow<FeatureFlagAnalyticsEvent> = _eventsToSend.receiveAsFlow()

    /**
     * Call this function to relay an event out of the library and into the app layer.
     */
    fun sendEvent(appEvent: FeatureFlagAnalyticsEvent) {
        // Never suspends; when the buffer is full the event is dropped and the failed result is
        // ignored.
        _eventsToSend.trySend(appEvent)
    }
}
