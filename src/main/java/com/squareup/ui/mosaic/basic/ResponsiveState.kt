package com.squareup.ui.mosaic.basic

import android.content.Context

/**
 * Snapshot for the measured width, height, and context. This can be used to determine how
 * content should be laid out relative to parents or their own given and simulated bound
 * information.
 *
 * @param context the context information from the container.
 * @param width the width to make decisions either based on the max width or its current width.
 * @param height the height to make decisions either based on the max height or its current height.
 */
public data class ResponsiveState(val context: Context, val width: Int, val height: Int)
