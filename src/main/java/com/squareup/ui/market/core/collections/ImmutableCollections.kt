package com.squareup.ui.market.core.collections

import java.util.RandomAccess
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentCollection
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Using [init], returns immutable list initialized with values for indices from 0 to [size] - 1.
 */
public inline fun <T> ImmutableList(size: Int, init: (Int) -> T): ImmutableList<T> =
  persistentListOf<T>().builder().apply {
    // Calls init once per index in order 0 until size; a size of zero or less gives an empty list.
    repeat(size) { index ->
      add(init(index))
    }
  }
      .build()

/**
 * Returns an immutable list containing the results of applying the given [transform]
 * function to each element in the original collection.
 */
public inline fun <T, R> Iterable<T>.map(transform: (T) -> R): ImmutableList<R> =
  mapTo(persistentListOf<R>(), transform)

/**
 * Appends the results of applying the given [transform] function to each element in the original
 * collection
 * to the given [destination].
 */
public inline fun <T, R, C : PersistentCollection<R>> Iterable<T>.mapTo(
  destination: C,
  transform: (T) -> R
): C {
  val destinationBuilder = destination.builder()
  forEach {
    destinationBuilder += transform(it)
  }
  // The cast assumes the builder rebuilds the same collection type C as destination.
  @Suppress("UNCHECKED_CAST")
  return destinationBuilder.build() as C
}

/**
 * Returns a list containing first [n] elements.
 */
public fun <T> Iterable<T>.take(n: Int): ImmutableList<T> {
  require(n >= 0) { "Requested element count $n is less than zero." }
  if (n == 0) return persistentListOf()
  if (this is Collection<T>) {
    // A collection with no more than n elements is converted whole.
    if (n >= this.size) return toImmutableList()
  }
  return persistentListOf<T>().builder().apply {
    var count = 0
    for (element in this@take) {
      add(element)
      // Stops right after the nth element, so a lazy or endless Iterable is not read further;
      // take(2) of [a, b, c] gives [a, b].
      if (++count == n) break
    }
  }
      .build()
}

/**
 * Returns a list containing last [n] elements.
 */
public fun <T> List<T>.takeLast(n: Int): ImmutableList<T> {
  require(n >= 0) { "Requested element count $n is less than zero." }
  if (n == 0) return persistentListOf<T>()
  val size = this.size
  if (n >= size) return toImmutableList()
  return persistentListOf<T>().builder().apply {
    // Both branches copy from index size - n; for size 5 and n 2 that is indices 3 and 4.
    if (this@takeLast is RandomAccess) {
      for (index in size - n until size)
        add(this@takeLast[index])
    } else {
      for (element in this@takeLast.listIterator(size - n))
        add(element)
    }
  }
      .build()
}
