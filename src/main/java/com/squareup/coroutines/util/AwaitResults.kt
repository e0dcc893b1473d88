/*
 * Plain holders for two to eight results of independent types, each value in the slot its type
 * parameter names. As data classes they get component functions for destructuring, plus equals,
 * hashCode, copy and toString over every field.
 */
package com.squareup.coroutines.util

// The typed results of awaitAll (AwaitAllExt.kt), in argument order; destructure them with val (a, b) = …

data class AwaitResultTwo<T1, T2>(val value1: T1, val value2: T2)

data class AwaitResultThree<T1, T2, T3>(val value1: T1, val value2: T2, val value3: T3)

data class AwaitResultFour<T1, T2, T3, T4>(val value1: T1, val value2: T2, val value3: T3, val value4: T4)

data class AwaitResultFive<T1, T2, T3, T4, T5>(val value1: T1, val value2: T2, val value3: T3, val value4: T4, val value5: T5)

data class AwaitResultSix<T1, T2, T3, T4, T5, T6>(val value1: T1, val value2: T2, val value3: T3, val value4: T4, val value5: T5, val value6: T6)

data class AwaitResultSeven<T1, T2, T3, T4, T5, T6, T7>(val value1: T1, val value2: T2, val value3: T3, val value4: T4, val value5: T5, val value6: T6, val value7: T7)

/**
 * Equality compares all eight fields in order, so results holding the same values in swapped slots
 * are not equal.
 */
data class AwaitResultEight<T1, T2, T3, T4, T5, T6, T7, T8>(val value1: T1, val value2: T2, val value3: T3, val value4: T4, val value5: T5, val value6: T6, val value7: T7, val value8: T8)
