package com.squareup.container.inversion

import com.squareup.container.layer.Master
import shadow.flow.path.Path

/**
 * Implementations may throw when detail screens are unsupported, as DefaultDetailScreenResolver
 * does.
 */
public interface DetailScreenResolver {
  /**
   * Called when a overview-detail screen tree needs to be created for a [Master] screen, to get the
   * path to the detail screen that should be pushed on top of the master screen.
   */
  public fun resolve(master: Master): Path
}
