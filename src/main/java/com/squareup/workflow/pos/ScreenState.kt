package com.squareup.workflow.pos

import com.squareup.workflow1.TreeSnapshot

/** A workflow's [screen] with the [snapshot] of the state that rendered it, if any. */
data class ScreenState<out S>(val screen: S, val snapshot: TreeSnapshot?)
