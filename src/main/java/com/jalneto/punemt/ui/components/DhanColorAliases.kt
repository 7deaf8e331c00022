package com.jalneto.punemt.ui.components

// Lower-case aliases of the Dhan colours. They live in their own file because on the JVM their
// getters (getDhanGreen, ...) have the same names as those of DhanGreen, DhanInk and DhanMuted.
val dhanGreen = DhanGreen
val dhanInk = DhanInk
val dhanMuted = DhanMuted
