package com.squareup.container.inversion

/**
 * The output a root UI workflow emits when it is done: its host stops waiting on it and tears the
 * workflow down (see [WorkflowViewModel.waitForWorkflowTeardownRequest]).
 */
data object Exit
