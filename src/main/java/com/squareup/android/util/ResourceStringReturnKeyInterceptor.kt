/*
 * Replaces each resource string lookup with a label naming the resource entry, followed by the
 * phrase keys that getPhraseKeys finds in the looked-up value and that joinPhraseKeys appends.
 * Text, string and quantity lookups all go through getNameForResId and ignore format arguments and
 * quantity. String arrays are labelled element by element with an index suffix.
 */
package com.squareup.android.util

import android.content.res.Resources

class ResourceStringReturnKeyInterceptor(private val res: Resources) : ResourceStringInterceptor {
    override fun onGetText(
        id: Int,
        value: CharSequence
    ): CharSequence = getNameForResId(id, value.getPhraseKeys())

    override fun onGetString(
        id: Int,
        formatArgs: Array<Any?>,
        value: String
    ): String = getNameForResId(id, value.getPhraseKeys())

    override fun onGetStringArray(
        id: Int,
        value: Array<String>
    ): Array<String> {
        // The lookup runs outside any try, so an unknown id throws here instead of yielding the
        // "!n/a!" label. For example, entry "colors" gives "colors" plus the joined keys plus
        // "(0)" for the first element.
        val idName = res.getResourceEntryName(id)
        val allPhraseKeys = LinkedHashSet<String>()
        return value
            .mapIndexed { i, value ->
                val phraseKeys = value.getPhraseKeys()
                allPhraseKeys.addAll(phraseKeys)
                "${idName}${joinPhraseKeys(phraseKeys)}($i)"
            }
            .toTypedArray()
    }

    override fun onGetQuantityText(
        id: Int,
        quantity: Int,
        value: CharSequence
    ): CharSequence = getNameForResId(id, value.getPhraseKeys())

    override fun onGetQuantityString(
        id: Int,
        quantity: Int,
        formatArgs: Array<Any?>,
        value: String
    ): String = getNameForResId(id, value.getPhraseKeys())

    private fun getNameForResId(
        id: Int,
        phraseKeys: List<String>
    ): String {
        // Any failure, such as Resources.NotFoundException for an id with no entry, turns into the
        // fixed "!n/a!" label.
        return try {
            res.getResourceEntryName(id) + joinPhraseKeys(phraseKeys)
        } catch (e: Throwable) {
            "!n/a!"
        }
    }
}
