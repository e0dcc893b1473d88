/*
 * Holds a fixed action name and returns it on every invocation.
 */
package com.squareup.cardreaders

public class LcrInitializationWorkflowRenderLambda12SafeActionName1(internal val name: String) :
        Function0<String> {
    override fun invoke(): String = name

}
