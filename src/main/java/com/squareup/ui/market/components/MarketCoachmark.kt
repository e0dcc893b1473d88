package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.core.theme.styles.MarketCoachmarkStyle
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Coachmarks are a visual enhancement to the user interface that can be used to introduce new and
 * important UI elements and features.
 */
object MarketCoachmark {
    /**
     * Same value indexOfFirst returns when nothing matches, so a cursor whose visible id is null
     * or absent starts hidden, just like after a reset.
     */
    const val HiddenIndex = -1

    /**
     * Marker interface for coachmark data models.
     */
    public sealed interface CoachmarkData {
        /** Standard coachmark model with an id, description and optional title, image and text links. */
        public data class CoachmarkContentData(
            val id: String,
            val description: String,
            val primaryTextLink: TextLink? = null,
            val secondaryTextLink: TextLink? = null,
            val title: String? = null,
            val image: Image? = null,
        ) : CoachmarkData {
            /** The non-null text links, primary first. */
            internal val textLinks: ImmutableList<TextLink> = persistentListOf<TextLink>().builder().apply {
                // Null links are dropped and primary stays ahead of secondary; with neither link
                // the list is empty.
                if (primaryTextLink != null) add(primaryTextLink)
                if (secondaryTextLink != null) add(secondaryTextLink)
            }.build()
        }

        public data class Image(
            val contentDescription: String?,
            val painter: @Composable () -> Painter,
        ) : CoachmarkData

        public data class TextLink(
            val text: TextValue,
            val onClick: (MarketCoachmarkState) -> Unit,
        ) : CoachmarkData
    }

    /**
     * Supported types of accessories for the trailing header. [Pill] is provided for ease-of-use.
     */
    interface TrailingHeaderAccessory {
        /**
         * Rendered with the header's pill accessory style, so its look follows the coachmark style
         * passed in.
         */
        data class Pill(
            private val text: String,
        ) : TrailingHeaderAccessory {
            @Composable
            override fun Accessory(style: MarketCoachmarkStyle) {
                MarketPill(
                    text = text,
                    style = style.headerStyle.pillAccessoryStyle
                )
            }
        }

        /**
         * Each accessory draws itself from the style of the coachmark hosting it.
         */
        @Composable
        fun Accessory(style: MarketCoachmarkStyle)
    }
}
