package com.squareup.container

/**
 * Singleton [ContainerTreeKey] used as a placeholder.
 */
internal object Halt : ContainerTreeKey(), MaybePersistent
