/*
 * Serves workflows without applet-level overview-detail screens: any resolve call throws
 * IllegalStateException naming the master's applet.
 */
package com.squareup.container.inversion

import com.squareup.container.layer.Master
import shadow.flow.path.Path

public object DefaultDetailScreenResolver : DetailScreenResolver {
  override fun resolve(master: Master): Path {
    error(
        "Applet root-level detail screen resolution requested for Master(${master.applet.qualifiedName}) " +
            "in a MortarWorkflow that doesn't support applet-level overview-detail screens."
    )
  }
}
