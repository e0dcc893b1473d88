package com.squareup.container

import com.squareup.workflow.pos.legacy.LayerRendering

/**
 * Stand-in key used while waiting for bootstrap.
 */
public object WaitForBootstrap : ContainerTreeKey(), MaybePersistent, LayerRendering
