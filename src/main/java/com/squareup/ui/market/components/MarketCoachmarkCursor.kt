/*
 * Keeps a position in an ordered list of coachmarks as a Compose state index, so composables that
 * read it recompose when it moves, and current is derived from that index. next and previous stay
 * inside the list and return false at its ends. moveToId returns false for an unknown id, and
 * reset goes back to the hidden index -1.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import com.squareup.ui.market.components.MarketCoachmark.CoachmarkData.CoachmarkContentData
import kotlinx.collections.immutable.ImmutableList

@Immutable
data class MarketCoachmarkCursor(
    private val coachmarks: ImmutableList<CoachmarkContentData>,
    private val visibleCoachmarkId: String?,
) {
    /**
     * Starts at the first entry with a matching id, or at -1 when there is no match.
     */
    internal var stepIndex by mutableIntStateOf(coachmarks.indexOfFirst { it.id == visibleCoachmarkId })
    /**
     * Any negative index gives null; a non-negative index is only ever set by the moves below,
     * which stay inside the list.
     */
    internal val current by derivedStateOf { if (stepIndex < 0) null else coachmarks[stepIndex] }

    internal val id: String? get() = current?.id
    internal val title: String? get() = current?.title
    internal val description: String? get() = current?.description

    /** The current coachmark's (most recently displayed) step in the sequence. */
    internal val step: Int get() = stepIndex + 1

    /**
     * The total number of coachmarks in the sequence. This is the largest value for [step] in this
     * coachmark sequence.
     */
    internal val stepCount: Int get() = coachmarks.size

    /**
     * When ids repeat, the first match wins. An unknown id leaves the index unchanged and returns
     * false.
     */
    internal fun moveToId(id: String): Boolean {
        val newIndex = coachmarks.indexOfFirst { it.id == id }
        if (newIndex != -1) {
            stepIndex = newIndex
            return true
        }
        return false
    }

    /**
     * This is false both at index 0 and when hidden, since -1 - 1 is negative.
     */
    private fun hasPrevious() = stepIndex - 1 >= 0
    /**
     * This is true when hidden if the list is not empty, so moveToNext from -1 goes to index 0,
     * the first entry.
     */
    internal fun hasNext() = stepIndex + 1 < stepCount

    internal fun moveToPrevious(): Boolean {
        if (hasPrevious()) {
            stepIndex -= 1
            return true
        }
        return false
    }

    internal fun moveToNext(): Boolean {
        if (hasNext()) {
            stepIndex += 1
            return true
        }
        return false
    }

    /**
     * After this, current is null until a move sets a valid index again.
     */
    internal fun reset() {
        stepIndex = MarketCoachmark.HiddenIndex
    }
}
