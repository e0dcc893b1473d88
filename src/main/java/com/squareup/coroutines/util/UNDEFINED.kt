/*
 * Private marker object, visible only within this file.
 */
package com.squareup.coroutines.util

@Suppress("ObjectPropertyNaming", "ClassName")
private object UNDEFINED
