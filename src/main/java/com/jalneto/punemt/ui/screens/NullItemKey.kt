/*
 * Key function that returns null for any item it is given.
 */
package com.jalneto.punemt.ui.screens

internal object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
