package com.squareup.container.layer

import com.squareup.container.ContainerTreeKey
import shadow.flow.History
import shadow.flow.path.Path

/** True if this [ContainerTreeKey] wants to hide any master underneath it. */
fun ContainerTreeKey.hidesMaster(): Boolean =
  elements.filterIsInstance<HidesMaster>().any { it.hideMaster } &&
    elements.none(Path::hasLayerAnnotation)

/** True if this [History] wants to hide any master underneath it. */
fun History.hidesMaster(): Boolean =
  framesFromBottom<ContainerTreeKey>().any { it.hidesMaster() }

/** A key that can hide the master screen beside it while it shows. */
interface HidesMaster {
  val hideMaster: Boolean
}
