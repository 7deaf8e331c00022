/*
 * Immutable dialog description; defaults mean hidden, type "success", no text.
 */
package com.jalneto.punemt.ui.common

data class DialogState(

    val visible: Boolean = false,

    val type: String = "success",

    val title: String = "",

    val message: String = ""

)
