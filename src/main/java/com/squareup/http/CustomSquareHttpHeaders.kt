package com.squareup.http

/** Extra headers that every Square request carries, keyed by [CustomSquareHttpHeaderKey]. */
interface CustomSquareHttpHeaders {
  /** Sets the header of [key] to [value]; a null or blank value removes it. */
  fun setOrClear(key: CustomSquareHttpHeaderKey, value: String?)
}
