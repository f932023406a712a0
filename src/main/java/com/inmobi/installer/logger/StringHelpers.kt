package com.inmobi.installer.logger

/**
 * String building helpers shared by the copied code of this package.
 */
object CharBuilder {
    @JvmStatic
    fun builderOf(c: Char): StringBuilder = StringBuilder().append(c)

    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: Boolean, suffix: Char): String =
        builder.append(value).append(suffix).toString()
}

object CapacityHelper {
    /** Appends [value], then the closing [quote], then [suffix]. */
    @JvmStatic
    fun append(builder: StringBuilder, value: String?, quote: Char, suffix: String) {
        builder.append(value).append(quote).append(suffix)
    }

    @JvmStatic
    fun concat(text: String, value: Any?): String = text + value

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Long, suffix: Char): String =
        builder.append(value).append(suffix).toString()
}

object StringUtils {
    @JvmStatic
    fun concat(prefix: String, value: Int): String = prefix + value

    @JvmStatic
    fun concat(prefix: String, value: String, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun builderWith(prefix: String): StringBuilder = StringBuilder(prefix)

    @JvmStatic
    fun newBuilder(prefix: String): StringBuilder = StringBuilder(prefix)

    @JvmStatic
    fun stringBuilderOf(prefix: String): StringBuilder = StringBuilder(prefix)

    /** One step of a field-by-field hash: adds [value]'s hash to [acc], then multiplies by [mult]. */
    @JvmStatic
    fun combineHash(value: Long, acc: Int, mult: Int): Int = (acc + java.lang.Long.hashCode(value)) * mult

    /** Index of the char [ch] in [text] from [fromIndex] on, or -1. */
    @JvmStatic
    fun findIndex(text: String, ch: Int, fromIndex: Int): Int = text.indexOf(ch.toChar(), fromIndex)
}
