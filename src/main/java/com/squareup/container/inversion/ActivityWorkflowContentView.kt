package com.squareup.container.inversion

import android.app.Activity
import android.view.View
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow1.ui.WorkflowLayout

/**
 * A convenient accessor for getting the content view that hosts the top-level
 * workflow. Creates it if it doesn't exist.
 */
val Activity.workflowContentView: WorkflowLayout
    get() {
        var layout = workflowContentViewOrNull
        // Creates and installs a layout only when none exists, so repeated reads reuse one view.
        if (layout == null) {
            layout = WorkflowLayout(this).apply { id = R.id.container_layout }
            setContentView(layout)
        }
        return layout
    }

/**
 * Null when no view has the id or that view is not a WorkflowLayout.
 */
val Activity.workflowContentViewOrNull: WorkflowLayout?
    get() = findViewById<View>(R.id.container_layout) as? WorkflowLayout
