package com.squareup.util

/**
 * Marks a throwable whose own message tells what went wrong, so that a walk down a cause chain
 * stops at it rather than at the root cause.
 */
interface InformativeThrowableCause
