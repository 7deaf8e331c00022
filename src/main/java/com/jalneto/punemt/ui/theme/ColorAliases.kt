package com.jalneto.punemt.ui.theme

// Lower-case aliases of SaraText and SaraGold. They live in their own file because on the JVM
// their getters (getSaraText, getSaraGold) have the same names as those in Color.kt.
val saraText = SaraText
val saraGold = SaraGold
