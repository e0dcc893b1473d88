package com.squareup.container

/**
 * Singleton key, both a ContainerTreeKey and MaybePersistent, private here.
 */
private object NoParent : ContainerTreeKey(), MaybePersistent
