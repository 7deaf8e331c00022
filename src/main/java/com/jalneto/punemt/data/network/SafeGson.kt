/*
 * Builds one shared Gson instance whose int and double handling tolerates loosely typed JSON. The
 * two adapter objects turn numbers, numeric strings and, for ints, booleans into values, and
 * return null for anything else instead of throwing; serialization writes a null as zero.
 * createGson registers each adapter for both the primitive and boxed Java types, and instance
 * builds that Gson lazily on first access.
 */
package com.jalneto.punemt.data.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

object SafeGson {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first callers get the same Gson.
     */
    val instance: Gson by lazy { createGson() }

    object FlexibleIntAdapter : JsonDeserializer<Int>, JsonSerializer<Int> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Int? {
            if (json == null || json.isJsonNull) return null
            return try {
                if (!json.isJsonPrimitive) return null
                val primitive = json.asJsonPrimitive
                if (primitive.isNumber) {
                    // Going through a double truncates toward zero and clamps to the Int range:
                    // 3.9 becomes 3, -2.7 becomes -2, 1e10 becomes 2147483647.
                    primitive.asDouble.toInt()
                } else if (primitive.isString) {
                    // Surrounding whitespace is dropped, so " 42 " gives 42 and "7.8" gives 7,
                    // while unparsable text such as "abc" gives null.
                    primitive.asString.trim().toDoubleOrNull()?.toInt()
                } else if (primitive.isBoolean) {
                    if (primitive.asBoolean) 1 else 0
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }

        /**
         * A null source is written as 0, so a round trip turns a missing value into zero.
         */
        override fun serialize(src: Int?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
            return JsonPrimitive(src ?: 0)
        }
    }

    object FlexibleDoubleAdapter : JsonDeserializer<Double>, JsonSerializer<Double> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Double? {
            if (json == null || json.isJsonNull) return null
            return try {
                if (!json.isJsonPrimitive) return null
                val primitive = json.asJsonPrimitive
                if (primitive.isNumber) {
                    primitive.asDouble
                } else if (primitive.isString) {
                    primitive.asString.trim().toDoubleOrNull()
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }

        override fun serialize(src: Double?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
            return JsonPrimitive(src ?: 0.0)
        }
    }

    private fun createGson(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(Int::class.javaPrimitiveType!!, FlexibleIntAdapter)
            .registerTypeAdapter(Int::class.java, FlexibleIntAdapter)
            .registerTypeAdapter(Int::class.javaObjectType, FlexibleIntAdapter)
            .registerTypeAdapter(Double::class.javaPrimitiveType!!, FlexibleDoubleAdapter)
            .registerTypeAdapter(Double::class.java, FlexibleDoubleAdapter)
            .registerTypeAdapter(Double::class.javaObjectType, FlexibleDoubleAdapter)
            .create()
    }
}
