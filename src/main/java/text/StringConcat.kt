/*
 * Joins three strings in order: "a", "-" and "b" give "a-b".
 */
@file:JvmName("StringConcat")

package text

fun concat(first: String, second: String, third: String) = first + second + third
