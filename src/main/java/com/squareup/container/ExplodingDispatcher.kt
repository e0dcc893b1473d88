package com.squareup.container

import shadow.flow.Dispatcher
import shadow.flow.Traversal
import shadow.flow.TraversalCallback

/**
 * The dispatcher of a flow whose workflow scope is destroyed: a traversal that still reaches it is
 * a fault, so it throws instead of showing anything.
 */
object ExplodingDispatcher : Dispatcher {
  override fun dispatch(traversal: Traversal, callback: TraversalCallback) {
    throw IllegalStateException("Traversal after the flow's scope was destroyed: $traversal")
  }
}
