/*
 * Pairs a message class with the MessageOrigin it comes from; bran and hodor are shorthands for
 * the two origins, and as a data class, equal pairs compare and hash alike.
 */
package com.squareup.comms

import com.squareup.wire.Message

import kotlin.jvm.JvmStatic

data class MessageDescription(
    val origin: MessageOrigin,
    val messageClass: Class<out Message<*, *>>
) {
    companion object {
        /**
         * Tags a message coming from BRAN.
         */
        @JvmStatic
        fun bran(messageClass: Class<out Message<*, *>>): MessageDescription {
            return MessageDescription(MessageOrigin.BRAN, messageClass)
        }

        /**
         * Tags a message coming from Hodor.
         */
        @JvmStatic
        fun hodor(messageClass: Class<out Message<*, *>>): MessageDescription {
            return MessageDescription(MessageOrigin.HODOR, messageClass)
        }
    }

    /**
     * Gives, for example, "HODOR: Foo" for a class named Foo.
     */
    override fun toString(): String {
        return "${origin.name}: ${messageClass.simpleName}"
    }
}
