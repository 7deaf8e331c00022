/*
 * Keeps a gold coin balance in private shared preferences, read fresh on each call; adding and
 * deducting both read the stored value and write back the new total.
 */
package com.jalneto.punemt.data.repository

import android.content.Context

class QuizManager(context: Context) {
    private val prefs = context.getSharedPreferences("QuizData", Context.MODE_PRIVATE)

    companion object {
        private const val KEY_GOLD_COINS = "gold_coins"
    }

    fun getGoldCoins(): Int {
        return prefs.getInt(KEY_GOLD_COINS, 0)
    }

    fun addCoins(amount: Int) {
        val currentCoins = getGoldCoins()
        prefs.edit().putInt(KEY_GOLD_COINS, currentCoins + amount).apply()
    }

    fun deductCoins(amount: Int): Boolean {
        val currentCoins = getGoldCoins()
        // Deduction only happens when the balance covers it: with 50 coins, deducting 80 returns
        // false and leaves 50.
        return if (currentCoins >= amount) {
            prefs.edit().putInt(KEY_GOLD_COINS, currentCoins - amount).apply()
            true
        } else {
            false
        }
    }
    
    // 100 gold coins are worth one rupee
    fun getRupeesValue(): Double {
        return getGoldCoins() / 100.0
    }
}
