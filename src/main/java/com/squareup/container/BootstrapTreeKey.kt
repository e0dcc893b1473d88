/*
 * Builds a redirect step that bootstraps a BootstrapTreeKey found at the top of the destination
 * and swaps it for a WaitForBootstrap placeholder. While the placeholder is on top, traversals
 * pass unchanged; otherwise placeholders are stripped.
 */
package com.squareup.container

import mortar.MortarScope
import shadow.flow.History
import shadow.flow.Traversal

fun executeAndPopBlockingBootstrapTreeKey(workflowScope: MortarScope): RedirectStep =
  RedirectStep { traversal: Traversal ->
    when (val destTop = traversal.destination.top<Any>()) {
      is BootstrapTreeKey -> {
        workflowScope.bootstrap(destTop as ContainerTreeKey)

        // Replace the bootstrap key with a placeholder until bootstrapping is done.
        val newDest = traversal.destination.buildUpon().run {
          pop()
          push(WaitForBootstrap)
          build()
        }

        RedirectStep.Result(
            "Invoked and popped $destTop",
            Command.setHistory(
                newDest,
                traversal.direction
            )
        )
      }
      is WaitForBootstrap -> null
      else -> {
        // check throws if any BootstrapTreeKey sits below the top, so one is only valid while on
        // top.
        val newDest = traversal.destination.buildUpon()
            .clear()
            .addAll(traversal.destination.framesFromBottom<Any>()
                .onEach { check(it !is BootstrapTreeKey) {
                    "BootstrapTreeKey must not be in the back stack: ${traversal.destination}"
                }
                }
                .filterNot { it is WaitForBootstrap }
            )
            .build()

        // Only a shorter history means placeholders were removed: three frames with one
        // WaitForBootstrap become two and redirect; equal sizes return null.
        if (newDest.size() < traversal.destination.size()) {
          RedirectStep.Result(
              "Filtered WaitForBootstrap screens",
              Command.setHistory(
                  newDest,
                  traversal.direction
              )
          )
        } else {
          null
        }
      }
    }
  }
