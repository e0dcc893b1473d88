package com.squareup.util

import java.util.Collections
import kotlin.math.ceil
import kotlin.math.max

/** Returns the last list in this [List], or an empty list if this list is empty. */
fun <T> List<List<T>>.lastOrEmpty(): List<T> = if (isEmpty()) emptyList() else last()

/**
 * Returns the first element, and optionally starts searching from [startingIndex],
 * matching the given [predicate], or `null` if no such element was found.
 */
inline fun <T> List<T>.firstOrNull(
  startingIndex: Int,
  predicate: (T) -> Boolean
): T? {
  // slice copies the tail into a new list; a startingIndex at or past size gives an empty range,
  // so the result is null.
  for (item in slice(startingIndex until size)) {
    if (predicate(item)) {
      return item
    }
  }
  return null
}

/**
 * If the list is empty returns null; otherwise, returns the list.
 */
fun <T> List<T>?.nullIfEmpty(): List<T>? = if (this?.isEmpty() == true) {
  null
} else {
  this
}

/**
 * Returns a read-only view of the original list. Attempts to modify the
 * returned list result in a [UnsupportedOperationException]. Changes to the
 * original list will be reflected in the returned list.
 */
fun <T : Any> List<T>.toReadOnly(): List<T> = Collections.unmodifiableList(this)

/**
 * Returns a read-only view of the original map. Attempts to modify the
 * returned map result in a [UnsupportedOperationException]. Changes to the
 * original map will be reflected in the returned map.
 */
fun <K : Any, V : Any> Map<K, V>.toReadOnly(): Map<K, V> = Collections.unmodifiableMap(this)

/** Returns a list containing all elements that are neither null nor blank. */
fun <T : CharSequence> Iterable<T?>.filterNotNullOrBlank(): List<T> {
  return filterNotNull().filterNot(CharSequence::isBlank)
}

/** Returns the first instance of the given class in this collection, or null if there is none. */
@Suppress("UNCHECKED_CAST")
inline fun <reified E : Any> Collection<*>.firstInstanceOfOrNull(): E? =
  firstOrNull { it is E } as? E

/**
 * Returns an [List] of [windowSize] elements if [matcher] matches one of the
 * elements in return value. This is guaranteed to keep [windowSize]
 * elements in the return value as long as there are [windowSize]
 * elements in the sequence or [matcher] matches at some position
 * in the sequence.
 *
 * As an example: for window size of 5 and match state of nnm the
 * return would be of nnm__ where '_' is optionally added if there
 * are not enough elements available prior to m.
 */
inline fun <reified T> List<T>.asCenteredUnevenWindow(
  windowSize: Int,
  matcher: (T) -> Boolean
): List<T> {
  // Only odd sizes have a single centre slot.
  if (windowSize % 2 == 0) throw IllegalArgumentException("Does not support even-sized windows.")

  val output = RingBuffer(T::class.java, windowSize)
  // -1 means nothing has matched yet; after a match it counts down the later items still to take.
  var itemsLeftToAdd = -1
  for (item in this) {
    // Once the count reaches zero, every remaining item is skipped.
    if (itemsLeftToAdd == 0) continue
    output.add(item)
    // A later match resets the count, so the window follows the newest match. For windowSize 5
    // with a match at index 2: max(ceil(2.5 - 1) = 2, 5 - 3 = 2) means two more items. For a match
    // at index 0: max(2, 5 - 1 = 4) means four, filling the window after the match.
    if (matcher(item)) {
      // we matched so write this item and windowSize / 2 more elements
      // subtract 1 to account for item being added.
      itemsLeftToAdd = max(
        ceil((windowSize.toDouble() / 2) - 1)
          .toInt(),
        windowSize - output.size
      )
    } else if (itemsLeftToAdd != -1) itemsLeftToAdd -= 1
  }
  return output
}

/**
 * Returns an array of the values from [values] that are not null.
 */
inline fun <reified T : Any> arrayOfNotNull(vararg values: T): Array<T> {
  return listOfNotNull(*values).toTypedArray()
}

/**
 * Returns string elements from [elements] that are neither null nor blank,
 * return empty list if not found
 */
inline fun <T : CharSequence> listOfNotNullOrBlank(vararg elements: T?): List<T> {
  // The !! cannot fail, because isNullOrBlank has already dropped the nulls.
  return elements.filterNot { it.isNullOrBlank() }.map { it!! }
}

/**
 * Returns new map with entries with null values filtered out.
 */
fun <K : Any, V : Any> mapOfNotNullValues(vararg pairs: Pair<K, V?>): Map<K, V> {
  val map = mutableMapOf<K, V>()
  // For duplicate keys, the last non-null value wins; a later null does not remove an earlier
  // value.
  pairs.forEach { (key, value) -> if (value != null) map[key] = value }
  return map
}

/** Appends all entries with non-null values in [from] to this map. */
fun <K, V> MutableMap<K, V>.putAllNotNull(from: Map<K, V?>) {
  // A null value leaves any existing entry for that key unchanged.
  from.forEach { (key, value) -> if (null != value) put(key, value) }
}

/**
 * Returns a new list that contains all elements from the two lists.
 * Returns null if both lists are null.
 */
fun <E> List<E>?.plus(otherList: List<E>?): List<E>? {
  // When either side is null, the other list is returned as is, not copied.
  when {
    this == null -> return otherList
    otherList == null -> return this
    else -> return this.toMutableList().apply { addAll(otherList) }
  }
}

/**
 * Returns the next element in the collection, or null if the iterator has no more elements.
 */
fun <T> Iterator<T>.nextOrNull(): T? {
  return when (hasNext()) {
    true -> next()
    false -> null
  }
}
