/*
 * Builds read-only StateFlows and derives new ones from a source, where the derived value is
 * recomputed from the source's current value on each read and collection follows the source's
 * emissions.
 */
package com.squareup.coroutines.util

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

fun <T> stateFlowOf(value: T): StateFlow<T> = MutableStateFlow(value).asStateFlow()

/**
 * Skips the current value, so collectors see only later changes.
 */
fun <T> StateFlow<T>.asUpdateFlow(): Flow<T> = drop(1)

fun <T, U> StateFlow<T>.mapStateFlow(transform: (T) -> U): StateFlow<U> {
  return DerivedStateFlow({ transform(value) }, map { transform(it) })
}

@OptIn(ExperimentalCoroutinesApi::class)
fun <T, R> StateFlow<T>.flatMapLatestState(
  switch: (T) -> StateFlow<R>
): StateFlow<R> {
  return DerivedStateFlow(
    {
      switch(value).value
    },
    flatMapLatest {
      switch(it)
    }
  )
}
