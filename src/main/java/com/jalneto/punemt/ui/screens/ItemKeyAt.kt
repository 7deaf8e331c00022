/*
 * Maps an index to the key computed for the list item there.
 */
package com.jalneto.punemt.ui.screens

internal class ItemKeyAt<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
