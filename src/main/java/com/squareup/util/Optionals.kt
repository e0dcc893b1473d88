package com.squareup.util

import java.util.Optional

/** The value, or null when this Optional is empty. */
fun <T : Any> Optional<T>.getOrNull(): T? = orElse(null)
