package com.squareup.ui.market.core.components.properties

import kotlin.time.Duration

/** Properties of a carousel. */
object Carousel {
  /** Whether dots under the pages show which page is current. */
  enum class PagingIndicatorSetting {
    ON,
    OFF
  }

  /** Whether buttons to the previous and next page show. */
  enum class ControlButtonsSetting {
    ON,
    OFF
  }

  /** How the neighbouring pages show at the edges: not at all, cut off, or cut off and smaller. */
  enum class PeekSetting { NO_PEEK, PEEK, SCALE_PEEK }

  /** Whether the current page is centred rather than aligned to the start. */
  enum class CenterAlignedSetting {
    ON,
    OFF
  }

  /** Whether the carousel turns its pages by itself, and how often. */
  sealed class AutoplaySetting {
    /** The pages turn every [interval]. */
    data class On(val interval: Duration) : AutoplaySetting()

    /** The pages turn only when the user turns them. */
    data object Off : AutoplaySetting()
  }
}
