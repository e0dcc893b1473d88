/*
 * Describes the event sent when a user skips Visual Browse setup; the companion holds its
 * metadata, and each instance reports the companion's NAME as its name.
 */
package com.squareup.cdp.events.global.visualbrowse

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

/** Triggered when user skip set up of Visual Browse */
data class VisualBrowseSetupSkipSetUp(
  override val producer: Producer = Producer.APP_RETAIL,
) : Event {
  companion object : EventMetadata {
    override val destinations: List<EventDestination> =
      listOf(EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)

    const val NAME: String = "visual_browse_setup_skip_set_up"
    /**
     * Producer has one entry, so every instance's producer defaults to and can only be APP_RETAIL.
     */
    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_RETAIL("app-retail"),
    }
  }

  override val name: String
    get() = NAME
}
