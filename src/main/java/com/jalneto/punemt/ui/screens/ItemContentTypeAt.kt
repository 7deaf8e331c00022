/*
 * Maps a grid or list index to the content type of the item at that position in the captured list.
 */
package com.jalneto.punemt.ui.screens

internal class ItemContentTypeAt<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
