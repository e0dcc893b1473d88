package com.squareup.android.util

/**
 * One link of [DebugResources]' chain: gets each string that the resources give (or the previous
 * link returned) and returns the string to use instead.
 */
interface ResourceStringInterceptor {
  fun onGetText(id: Int, value: CharSequence): CharSequence

  fun onGetString(id: Int, formatArgs: Array<Any?>, value: String): String

  fun onGetStringArray(id: Int, value: Array<String>): Array<String>

  fun onGetQuantityText(id: Int, quantity: Int, value: CharSequence): CharSequence

  fun onGetQuantityString(id: Int, quantity: Int, formatArgs: Array<Any?>, value: String): String
}
