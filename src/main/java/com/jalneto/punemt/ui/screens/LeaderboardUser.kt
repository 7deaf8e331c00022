/*
 * Holds one leaderboard entry's name, score and rank as plain values.
 */
package com.jalneto.punemt.ui.screens

data class LeaderboardUser(
    val name: String,
    val score: Int,
    val rank: Int,
)
