package com.squareup.ui.market.text.richtext

import android.text.Editable
import android.text.Spanned

import androidx.compose.ui.text.TextRange

import kotlin.ranges.ClosedRange
import kotlin.ranges.IntRange

/**
 * Filters this list, returning those that overlap with the provided [targetRange].
 */
internal fun <T : ClosedRange<Int>> List<T>.findOverlappingRanges(targetRange: IntRange): List<T> {
  // Both ends count as inclusive, so a range that only touches targetRange counts as overlapping.
  // For example, 0..4 overlaps 4..6.
  return filter { otherRange ->
    otherRange.contains(targetRange.first) || otherRange.contains(targetRange.last) ||
      otherRange.start in targetRange.first..targetRange.last ||
      otherRange.start in targetRange.first..targetRange.last
  }
}

/**
 * Returns true if [span] in this [Editable] covers the whole of [range], taking the span's
 * exclusive start and end flags into account.
 */
internal fun Editable.fullyOverlaps(span: Any, range: TextRange): Boolean {
  // A span not attached to this Editable reports -1 for its start and end, so the end check fails
  // for any non-negative range.
  val spanStart = getSpanStart(span)
  val spanEnd = getSpanEnd(span)
  val spanFlags = getSpanFlags(span)
  val hasExclusiveStart = spanFlags == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE ||
    spanFlags == Spanned.SPAN_EXCLUSIVE_INCLUSIVE
  val hasExclusiveEnd = spanFlags == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE ||
    spanFlags == Spanned.SPAN_INCLUSIVE_EXCLUSIVE
  // An exclusive start or end does not grow when text is typed at that edge, so the range must lie
  // strictly inside it. For example, an exclusive-exclusive span 2..5 covers 3..4 but not 2..4.
  val hasStartOverlap = if (hasExclusiveStart) spanStart < range.start else spanStart <= range.start
  val hasEndOverlap = if (hasExclusiveEnd) range.end < spanEnd else range.end <= spanEnd
  return hasStartOverlap && hasEndOverlap
}

/**
 * Filters this list, returning those that are adjacent to the provided [targetRange]. Two
 * [ClosedRange] are considered adjacent if the end of one is equal to the start of the other or
 * vice versa.
 *
 * Given a list `A` with the following spans:
 * ```
 * List<ClosedRange<Int>> A = [
 *   Range(0, 1),
 *   Range(4, 4),
 *   Range(7, 8)
 * ]
 * ```
 *
 * Examples of `findAdjacentRanges` returning adjacent ranges:
 * * `findAdjacentRanges(A, Range(4, 6))` is `[Range(4, 4)]` because `Range(4, 4)` ends where `Range(4, 6)` starts
 * * `findAdjacentRanges(A, Range(1, 2))` is `[Range(0, 1)]` because `Range(0, 1)` ends where `Range(1, 2)` starts
 *
 * Example of `findAdjacentRanges` returning an empty list:
 * * `findAdjacentRanges(A, Range(2, 3))` is `[]` because no range ends at `2` or starts at `3`.
 */
internal fun <T : ClosedRange<Int>> List<T>.findAdjacentRanges(targetRange: ClosedRange<Int>): List<T> {
  // Only endpoints are compared, so a range that shares a single endpoint with targetRange also
  // matches. For example, 2..5 matches 5..8.
  return filter { otherRange ->
    otherRange.endInclusive == targetRange.start || otherRange.start == targetRange.endInclusive
  }
}

/**
 * Filters the original list to not contain any [ClosedRange] that is contained by `other`
 * list. Note that [ClosedRange.contains] is inclusive of the `endInclusive` value in containing
 * the parent range.
 *
 * For example:
 *
 * ```
 * val A = [
 *   0..1,
 *   2..6,    **filtered**
 *   4..5,    **filtered**
 *   7..9,    **filtered**
 *   11..12   **filtered**
 * ]
 *
 * val B = [
 *   2..6,
 *   4..5,
 *   7..12,
 * ]
 *
 * A.except(B) == [
 *   0..1
 * ]
 * ```
 */
internal infix fun <S : ClosedRange<Int>, T : ClosedRange<Int>> List<T>.except(
  other: List<S>
): List<T> = filterNot { base ->
  other.any { target ->
    target.contains(base)
  }
}

/**
 * Filters the original list to only contain [ClosedRange] that are within the `parent`. Note that
 * [ClosedRange.contains] is inclusive of the `endInclusive` value in containing the parent range.
 *
 * For example:
 *
 * ```
 * val A = [
 *   0..1,      **filtered**
 *   2..6,      **filtered**
 *   4..5,      **filtered**
 *   7..9,
 *   11..12     **filtered**
 * ]
 *
 * val parent = 7..10
 *
 * A.filterContainedWithin(parent) == [
 *   7..9,
 * ]
 * ```
 */
internal infix fun <S : ClosedRange<Int>, T : ClosedRange<Int>> List<T>.filterContainedWithin(
  parent: S
): List<T> = filter { it in parent }

/**
 * Returns whether `this` contains [other] [ClosedRange]. Note that [ClosedRange.contains] is
 * inclusive of the `endInclusive` value in containing the parent range.
 *
 * For example:
 *
 * ```
 * 0..10 contains 1..10 = true
 *
 * 0..10 contains -1..8 = false
 * 0..10 contains 8..11 = false
 * ```
 */
internal operator fun <S : ClosedRange<Int>, T : ClosedRange<Int>> S.contains(
  other: T
): Boolean = start <= other.start && other.endInclusive <= endInclusive
