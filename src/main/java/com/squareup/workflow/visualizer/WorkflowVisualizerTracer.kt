package com.squareup.workflow.visualizer

import dev.zacsweers.metro.Qualifier

/** Qualifies the tracer that feeds the workflow visualizer. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WorkflowVisualizerTracer
