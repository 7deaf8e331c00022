package com.jalneto.punemt.viewmodel

/**
 * Kind of market a chart entry belongs to.
 */
enum class ChartMarketType { MAIN, STARLINE, JACKPOT, GALI }

/**
 * One entry of the chart list; [route] opens its chart.
 */
data class ChartMarketItem(
    val id: String,
    val title: String,
    val subtitle: String?,
    val type: ChartMarketType,
    val route: String
)
