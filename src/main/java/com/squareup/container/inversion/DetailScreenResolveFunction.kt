/*
 * Adapts a DetailScreenResolver into a (Master) -> Path function, passing each call to resolve.
 */
package com.squareup.container.inversion

import com.squareup.container.layer.Master

import shadow.flow.path.Path

private class DetailScreenResolveFunction(private val resolver: DetailScreenResolver) : (Master) -> Path{
  override fun invoke(master: Master): Path {
    return resolver.resolve(master)
  }
}
