/*
 * Adapts a LayerInfoProvider into a (ContainerTreeKey) -> Int function that delegates to
 * layerIndex.
 */
package com.squareup.container.inversion

import com.squareup.container.ContainerTreeKey

private class LayerIndexFunction(private val provider: LayerInfoProvider) : (ContainerTreeKey) -> Int {
  override fun invoke(key: ContainerTreeKey): Int {
    return provider.layerIndex(key)
  }

}
