/*
 * Holds a quiz question with its option texts, an answer index and a category.
 */
package com.jalneto.punemt.data.repository

data class QuizQuestion(
    val question: String,
    val options: List<String>,
    val correctAnswerIndex: Int,
    val category: String
)
