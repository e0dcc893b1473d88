package com.squareup.sdk.orders.analytics.userjourney

import com.squareup.userjourney.JourneyFriction
import com.squareup.userjourney.JourneyFrustration
import com.squareup.userjourney.JourneyName
import com.squareup.userjourney.JourneyTag
import com.squareup.userjourney.ParallelJourneyDefinition

/**
 * Journey for the order sync pipeline. Tracks an individual order as it moves through a sync
 * attempt.
 *
 * The journey is a parallel type, meaning that instances of it can be tied to a specific Order and
 * run concurrently.
 */
object OrderSyncJourney : ParallelJourneyDefinition {
    /**
     * Journey identifier string; both the tags and the frictions below are defined under this
     * journey.
     */
    override val name = JourneyName("order-sync-journey")
    object Variant
    object Tag {
        // The upstream direction for the sync.
        val CREATE = JourneyTag("create")
        val UPDATE = JourneyTag("update")

        // The initial reason for the sync.
        val OFFLINE = JourneyTag("offline")
        val BOOTSTRAP_FLUSHED = JourneyTag("bootstrap-flushed")

        // The source of a successful sync.
        val SSE = JourneyTag("sse")
        val PUSH_NOTIFICATION = JourneyTag("push-notification")
        val POLLING = JourneyTag("polling")
    }

    object Friction {
        val DOWNSTREAM_API_ERROR = JourneyFriction("downstream-api-error")

        // We paused or backgrounded the app.
        val APP_BACKGROUNDED = JourneyFriction("app-backgrounded")

        // An upstream process ran on this order and didn't finish.
        val NOT_IN_SYNC = JourneyFriction("not-in-sync")

        // This order was modified during an upstream process.
        val MODIFIED_DURING_UPSTREAM = JourneyFriction("modified-during-upstream")

        // This order returned an unexpected terminal.
        val RETURNED_UNEXPECTED_TERMINAL = JourneyFriction("returned-unexpected-terminal")
    }

    object Frustration {
        val LOCAL_PERSISTENCE = JourneyFrustration("local-persistence")
        val DOWNSTREAM_PERSISTENCE = JourneyFrustration("downstream-persistence")
        val UPSTREAM_ERROR = JourneyFrustration("upstream-error")
        val ORDER_FLUSHED_BEFORE_UPSTREAM = JourneyFrustration("order-flushed-before-upstream")
        val ORDER_EXCEEDED_MAX_RETRIES = JourneyFrustration("order-exceeded-max-retries")
    }

    /**
     * Parallel journey, so instances can run at once, each tied to a specific order; this caps how
     * many.
     */
    override val maxInstances: Int = 100
}
