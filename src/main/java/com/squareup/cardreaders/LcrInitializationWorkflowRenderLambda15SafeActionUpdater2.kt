/*
 * Calls update with the updater and its state only when that state is WaitingForTamperServer.
 * Otherwise it reports through companion.defaultOnFailedCast, giving the name, the expected class
 * and the state actually found.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

public class LcrInitializationWorkflowRenderLambda15SafeActionUpdater2(
	internal val name: String,
	internal val update: (WorkflowAction<*, *, *>.Updater, LcrInitState.WaitingForTamperServer) -> Unit,
	internal val companion: StatefulWorkflow.Companion,
) : Function1<WorkflowAction<*, *, *>.Updater, Unit> {
    override fun invoke(updater: WorkflowAction<*, *, *>.Updater): Unit {
        val it = LcrInitState.WaitingForTamperServer::class.safeCast(updater.state)
        if (it != null) {
            update(updater, it)
        } else {
            companion.defaultOnFailedCast(name, LcrInitState.WaitingForTamperServer::class, updater.state)
        }
    }

}
