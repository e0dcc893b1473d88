package com.squareup.sdk.orders.analytics.userjourney

/**
 * Tracker for the [OrderSyncJourney].
 */
interface OrderSyncJourneyTracker {
    /**
     * Names match the CREATE and UPDATE tags on OrderSyncJourney. Methods taking no
     * orderEffectiveId (flushed, bootstrap, downstream API, not-in-sync and backgrounded) cannot
     * target a single order's journey the way the order-keyed methods can.
     */
    enum class OrderUpstreamType {
        CREATE,
        UPDATE,
    }

    /**
     * Starts the order specific journey. This will only track the specified order for the duration
     * of the journey.
     */
    suspend fun start(
        orderEffectiveId: String,
        action: OrderUpstreamType,
    )

    /**
     * Records the order was flushed before upstream completed
     */
    suspend fun onOrdersFlushedFrustration()

    /**
     * Records this order persistence to local disk failed
     */
    suspend fun onLocalPersistenceFrustration(orderEffectiveId: String)

    /**
     * Records this order persistence to downstream failed
     */
    suspend fun onDownstreamPersistenceFrustration(orderEffectiveId: String)

    /**
     * Records that the bootstrapped orders were flushed.
     */
    suspend fun onBootstrapFlushed()

    /**
     * An upstream API error for this order
     */
    suspend fun onUpstreamErrorFrustration(
        orderEffectiveId: String,
        error: String? = null,
    )

    /**
     * Records this order hit the max retries
     */
    suspend fun onExceededMaxRetries(orderEffectiveId: String)

    /**
     * Records this order modified during upstream
     */
    suspend fun onModifiedSinceUpstream(orderEffectiveId: String)

    /**
     * Records any friction concerning a downstream API error.
     *
     * @param error The specific error message.
     */
    suspend fun onDownstreamApiFriction(error: String? = null)

    /**
     * Records a not in sync friction.
     */
    suspend fun onNotInSyncFriction()

    /**
     * Records this order returned an unexpected terminal
     */
    suspend fun onReturnedUnexpectedTerminal(orderEffectiveId: String, orderServerId: String)

    /**
     * Records that the app was backgrounded while the sync was running.
     */
    suspend fun onAppBackgroundedFriction()

    /**
     * Records acknowledgment of successful upstream response creating server id for the order
     */
    suspend fun acknowledgeUpstreamSuccess(orderEffectiveId: String, orderServerId: String)

    /**
     * Marks the order journey ended in success.
     *
     * @param syncSourceTag The source of this sync that immediately caused the sync to occur.
     */
    suspend fun endInSuccess(
        orderEffectiveId: String,
        syncSourceTag: String? = null,
    )
}
