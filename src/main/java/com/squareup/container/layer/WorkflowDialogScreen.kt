package com.squareup.container.layer

/** The annotated screen shows as a workflow's dialog. */
@Layer
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class WorkflowDialogScreen
