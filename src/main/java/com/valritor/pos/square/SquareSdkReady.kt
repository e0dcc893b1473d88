/*
 * Exposes one compile-time provider identifier string through a singleton object.
 */
package com.valritor.pos.square

object SquareSdkReady {
    const val provider = "square_sdk"
}
