/*
 * String helpers: the class instance checks signed decimals, and its companion joins arrays, lists
 * and iterators into strings and cleans, splits, extracts from and tests text. The range join
 * functions share one shape: null input gives null, an empty or inverted range gives an empty
 * string, and otherwise the elements from startIndex up to endIndex - 1 are appended with the
 * separator placed before every element but the first. Whole-array variants call their range
 * variant with 0 and the array size, while the iterable and list variants end in joinIterator or
 * joinIteratorWithSeparator.
 */
package com.cc.module_tools.utils

import android.text.TextUtils
import java.text.DecimalFormat
import java.util.Objects
import java.util.regex.Pattern

class StringUtils {
    /**
     * The whole text must be an optional minus, digits, and optionally a dot followed by at least
     * one digit: "-12.5" passes, while "12.", ".5", "+1" and "1e3" fail; null or empty gives
     * false.
     */
    fun isDecimal(text: String?): Boolean {
        if (TextUtils.isEmpty(text)) {
            return false
        }
        val expression = "-?[0-9]+(\\.[0-9]+)?"
        val pattern: Pattern = Pattern.compile(expression)
        val matcher = pattern.matcher(text)
        return matcher.matches()
    }

    companion object StringHelper {

        /**
         * 创建足够容量的StringBuilder，避免扩容
         */
        private fun createBuilder(capacity: Int): StringBuilder {
            // 每个元素平均16字符
            return StringBuilder(capacity * 16)
        }

        /**
         * 将基本类型数组转换为字符串
         */
        fun joinLongsRange(longs: LongArray?, separator: Char, startIndex: Int, endIndex: Int): String? {
            if (longs == null) return null

            val count = endIndex - startIndex
            // Checked before indexing, so startIndex >= endIndex returns "" without touching the
            // array; a positive range reaching outside the array still throws
            // ArrayIndexOutOfBoundsException.
            if (count <= 0) return ""

            // The capacity is a size hint only; longer output makes the builder grow.
            val result = createBuilder(count)
            for ( i in startIndex until endIndex) {
                // The separator goes before each element except the first: longs 1, 2, 3 with ','
                // over 0..3 give "1,2,3", and over 1..3 give "2,3".
                if (i > startIndex) result.append(separator)
                result.append(longs[i])
            }
            return result.toString()
        }

        /**
         * 可变参数版本
         */
        @SafeVarargs
        fun <T> joinElements(vararg elements: T): String? {
            // The varargs arrive as an array and the separator is null, so elements are
            // concatenated directly: joinElements("a", 1, null) gives "a1".
            return joinWithSeparator(elements, null)
        }

        /**
         * 对象数组通用版本
         */
        fun joinObjects(objects: Array<*>?, separator: Char): String? {
            return if (objects == null) null else joinObjectsRange(objects, separator, 0, objects.size)
        }

        fun joinObjectsRange(objects: Array<out Any?>?, separator: Char, startIndex: Int, endIndex: Int): String? {
            if (objects == null) return null

            val count = endIndex - startIndex
            if (count <= 0) return ""

            val result = createBuilder(count)
            for (i in startIndex until endIndex) {
                if (i > startIndex) result.append(separator)
                // A null element appends nothing but keeps its separators: a, null, b with ','
                // gives "a,,b".
                objects[i]?.let { result.append(it) }
            }
            return result.toString()
        }

        /**
         * 字符串分隔符版本
         */
        fun joinWithSeparator(objects: Array<*>?, separator: String?): String? {
            return if (objects == null) null else joinWithSeparatorRange(objects, separator, 0, objects.size)
        }

        fun joinWithSeparatorRange(objects: Array<out Any?>?, separator: String?, startIndex: Int, endIndex: Int): String? {
            if (objects == null) return null

            // A null separator acts as an empty one, so the elements run together.
            val actualSeparator = separator ?: ""
            val count = endIndex - startIndex
            if (count <= 0) return ""

            val result = createBuilder(count)
            for (i in startIndex until endIndex) {
                if (i > startIndex) result.append(actualSeparator)
                objects[i]?.let { result.append(it) }
            }
            return result.toString()
        }

        /**
         * 对基本类型的重载（避免装箱）
         */
        fun joinBytes(bytes: ByteArray?, separator: Char): String? {
            return if (bytes == null) null else joinBytesRange(bytes, separator, 0, bytes.size)
        }

        fun joinBytesRange(bytes: ByteArray?, separator: Char, startIndex: Int, endIndex: Int): String? {
            if (bytes == null) return null
            val count = endIndex - startIndex
            if (count <= 0) return ""

            val result = createBuilder(count)
            for (i in startIndex until endIndex) {
                if (i > startIndex) result.append(separator)
                // Each byte is written as a signed decimal number: bytes 10 and -1 with ':' give
                // "10:-1".
                result.append(bytes[i])
            }
            return result.toString()
        }

        fun joinShorts(shorts: ShortArray?, separator: Char): String? {
            return if (shorts == null) null else joinShortsRange(shorts, separator, 0, shorts.size)
        }

        fun joinShortsRange(shorts: ShortArray?, separator: Char, startIndex: Int, endIndex: Int): String? {
            if (shorts == null) return null
            val count = endIndex - startIndex
            if (count <= 0) return ""

            val result = createBuilder(count)
            for (i in startIndex until endIndex) {
                if (i > startIndex) result.append(separator)
                result.append(shorts[i])
            }
            return result.toString()
        }

        fun joinChars(chars: CharArray?, separator: Char): String? {
            return if (chars == null) null else joinCharsRange(chars, separator, 0, chars.size)
        }

        fun joinCharsRange(chars: CharArray?, separator: Char, startIndex: Int, endIndex: Int): String? {
            if (chars == null) return null
            val count = endIndex - startIndex
            if (count <= 0) return ""

            val result = createBuilder(count)
            for (i in startIndex until endIndex) {
                if (i > startIndex) result.append(separator)
                // Chars are appended as characters, not codes: 'a' and 'b' with '-' give "a-b".
                result.append(chars[i])
            }
            return result.toString()
        }

        fun joinFloats(floats: FloatArray?, separator: Char): String? {
            return if (floats == null) null else joinFloatsRange(floats, separator, 0, floats.size)
        }

        fun joinFloatsRange(floats: FloatArray?, separator: Char, startIndex: Int, endIndex: Int): String? {
            if (floats == null) return null
            val count = endIndex - startIndex
            if (count <= 0) return ""

            val result = createBuilder(count)
            for (i in startIndex until endIndex) {
                if (i > startIndex) result.append(separator)
                // Floats use the JVM text form, so 1f is written "1.0" and 1e7f is written
                // "1.0E7".
                result.append(floats[i])
            }
            return result.toString()
        }

        fun joinDoubles(doubles: DoubleArray?, separator: Char): String? {
            return if (doubles == null) null else joinDoublesRange(doubles, separator, 0, doubles.size)
        }

        fun joinDoublesRange(doubles: DoubleArray?, separator: Char, startIndex: Int, endIndex: Int): String? {
            if (doubles == null) return null
            val count = endIndex - startIndex
            if (count <= 0) return ""

            val result = createBuilder(count)
            for (i in startIndex until endIndex) {
                if (i > startIndex) result.append(separator)
                // Doubles use the same JVM text form, so 1e-4 is written "1.0E-4".
                result.append(doubles[i])
            }
            return result.toString()
        }

        fun joinInts(ints: IntArray?, separator: Char): String? {
            return if (ints == null) null else joinIntsRange(ints, separator, 0, ints.size)
        }

        fun joinIntsRange(ints: IntArray?, separator: Char, startIndex: Int, endIndex: Int): String? {
            if (ints == null) return null
            val count = endIndex - startIndex
            if (count <= 0) return ""

            val result = createBuilder(count)
            for (i in startIndex until endIndex) {
                if (i > startIndex) result.append(separator)
                result.append(ints[i])
            }
            return result.toString()
        }

        fun joinLongs(longs: LongArray?, separator: Char): String? {
            return if (longs == null) null else joinLongsRange(longs, separator, 0, longs.size)
        }

        /**
         * 处理Iterable
         */
        fun joinIterable(iterable: Iterable<*>?, separator: Char): String? {
            // A fresh iterator is taken from the iterable on each call; a null iterable gives
            // null.
            return iterable?.let { items ->
                items.iterator().let { joinIterator(it, separator) }
            }
        }

        fun joinIterableWithSeparator(iterable: Iterable<*>?, separator: String?): String? {
            return iterable?.let { items ->
                items.iterator().let { joinIteratorWithSeparator(it, separator) }
            }
        }

        /**
         * 处理Iterator
         */
        fun joinIterator(iterator: Iterator<*>?, separator: Char): String? {
            if (iterator == null) return null
            // An empty iterator gives an empty string.
            if (!iterator.hasNext()) return ""

            val first = iterator.next()
            // With exactly one element its toString is returned, or "" when it is null, and no
            // builder is created.
            if (!iterator.hasNext()) return Objects.toString(first, "")

            // The element count is unknown here, so a fixed 256-character start is used.
            val result = StringBuilder(256)
            first?.let { result.append(it) }
            while (iterator.hasNext()) {
                result.append(separator)
                // This loop consumes the iterator, so passing the same iterator again yields "".
                iterator.next()?.let { result.append(it) }
            }
            return result.toString()
        }

        fun joinIteratorWithSeparator(iterator: Iterator<*>?, separator: String?): String? {
            if (iterator == null) return null
            if (!iterator.hasNext()) return ""

            val first = iterator.next()
            if (!iterator.hasNext()) return Objects.toString(first, "")

            val result = StringBuilder(256)
            first?.let { result.append(it) }
            while (iterator.hasNext()) {
                // A null separator is skipped, so the elements are joined with nothing between
                // them.
                if (separator != null) {
                    result.append(separator)
                }
                iterator.next()?.let { result.append(it) }
            }
            return result.toString()
        }

        /**
         * 处理List
         */
        fun joinListRange(list: List<*>?, separator: Char, startIndex: Int, endIndex: Int): String? {
            if (list == null) return null
            val count = endIndex - startIndex
            // Tested before subList so an inverted range returns "" rather than throwing; a
            // negative start or an end past the list size still makes subList throw
            // IndexOutOfBoundsException.
            if (count <= 0) return ""

            // 直接使用subList避免创建临时列表
            return list.subList(startIndex, endIndex).iterator().let {
                joinIterator(it, separator)
            }
        }

        fun joinListWithSeparatorRange(list: List<*>?, separator: String?, startIndex: Int, endIndex: Int): String? {
            if (list == null) return null
            val count = endIndex - startIndex
            if (count <= 0) return ""

            return list.subList(startIndex, endIndex).iterator().let {
                joinIteratorWithSeparator(it, separator)
            }
        }

        /**
         * 用分隔符拼接字符串列表，列表为空时返回空字符串
         */
        fun joinStringList(list: List<String>?, separator: String): String {
            // Each item except the last is followed by the separator: "a", "b", "c" with ", " give
            // "a, b, c".
            return if (list != null && list.size > 0) {
                val result = StringBuilder()
                for (i in 0 until list.size) {
                    if (i < list.size - 1) {
                        result.append(list[i] + separator)
                    } else {
                        result.append(list[i])
                    }
                }
                result.toString()
            } else ""
        }

        fun stripControlChars(stringValue: String?): String? {
            return if (!TextUtils.isEmpty(stringValue)) {
                // Removes only tabs, carriage returns and line feeds, so spaces stay: "a\tb c\r\n"
                // gives "ab c". Null and empty input are returned unchanged.
                val pattern: Pattern = Pattern.compile("[\\t\r\n]")
                val matcher = stringValue?.let { pattern.matcher(it) }
                matcher?.replaceAll("")
            } else {
                stringValue
            }
        }

        fun extractTrimmedNonDigits(text: String?): String {
            if (TextUtils.isEmpty(text)) return ""
            // Takes the first run of non-digit characters and trims both ends: "12 ab c 34" finds
            // " ab c " and returns "ab c"; text with no non-digit run gives "".
            val pattern: Pattern = Pattern.compile("\\D+")
            val matcher = pattern.matcher(text)
            return if (matcher.find()) {
                val group = matcher.group(0)
                var start = 0
                var end = group.length - 1
                var startFound = false
                // The loop first moves start past leading whitespace, then, once a visible
                // character is found, moves end back over trailing whitespace. A run of whitespace
                // only, as in "1 2", pushes start past end, so the substring is empty.
                while (start <= end) {
                    val ch = if (startFound) group[end] else group[start]
                    // Any character with code 32 or lower counts as whitespace, covering the space
                    // and the ASCII control characters.
                    val isWhitespace: Boolean = ch.code <= 32
                    if (!startFound) {
                        if (!isWhitespace) {
                            startFound = true
                        } else {
                            start++
                        }
                    } else if (!isWhitespace) {
                        break
                    } else {
                        end--
                    }
                }
                group.subSequence(start, end + 1).toString()
            } else ""
        }

        fun splitToList(text: String, separator: String): List<String> {
            // Empty string → empty list; no occurrence of separator → a single-element list.
            if (TextUtils.isEmpty(text)) return arrayListOf()
            return if (text.contains(separator)) {
                // separator is matched literally here, as contains above matches it.
                val split = text.split(separator)
                // Trailing empty pieces are dropped while leading and inner ones stay: "a,,b,," on
                // "," gives [a, "", b], and ",a" gives ["", a]. If every piece is empty, as for
                // ",", indexOfLast returns -1 and the list is empty.
                val lastIndex = split.indexOfLast { it.isNotEmpty() }
                ArrayList(split.take(lastIndex + 1))
            } else {
                arrayListOf<String>().apply {
                    add(text)
                }
            }
        }

        fun stripSpaces(text: String): String {
            // \s* also matches empty stretches, which change nothing, so the effect is removing
            // every whitespace character: "a b\tc\n" gives "abc".
            return Regex("\\s*").replace(text, "")
        }

        fun stripAllSpaces(text: String): String {
            // Uses the same pattern as stripSpaces, so both give the same result.
            return Regex("\\s*").replace(text, "")
        }

        /**
         * Returns only the first run of digits: "ab12cd34" gives "12"; text without digits, null
         * or empty gives "".
         */
        fun extractDigits(text: String?): String? {
            if (TextUtils.isEmpty(text)) return ""
            val pattern: Pattern = Pattern.compile("\\d+")
            val matcher = pattern.matcher(text)
            return if (matcher.find()) {
                matcher.group(0)
            } else {
                ""
            }
        }

        fun <T> formatNumber(number: T): String {
            // The pattern has no grouping and up to 11 fraction digits, so trailing zeros and a
            // bare point vanish: 1234567.50 gives "1234567.5" and 3.0 gives "3". Extra digits
            // round half-even, the decimal mark follows the default locale, and a non-number makes
            // format throw IllegalArgumentException.
            return DecimalFormat("###################.###########").format(number)
        }

        fun isPositive(target: String): Boolean {
            if (TextUtils.isEmpty(target)) return false
            return target.toDouble() > 0.0
        }

        fun isDigitsOnly(text: String): Boolean {
            // Only ASCII digits over the whole text count, and the + makes an empty string false.
            val pattern = "[0-9]+".toRegex()
            return pattern.matches(text)
        }

        fun isHttpUrl(imgUrl: String?): Boolean {
            return imgUrl != null && (imgUrl.startsWith("http://") || imgUrl.startsWith("https://"))
        }

        /**
         * Declared inside the companion, this extension is callable only where StringHelper is in
         * scope; null, empty and whitespace-only strings give false.
         */
        fun String?.isNotBlank(): Boolean {
            if (this == null) return false
            return this.trim().isNotEmpty()
        }

        fun containsDigit(text: String?): Boolean {
            if (TextUtils.isEmpty(text)) return false
            // matches needs the whole text to fit, so the .* on each side lets the digit sit
            // anywhere in one-line text.
            val pattern = Pattern.compile(".*[0-9].*")
            val matcher = pattern.matcher(text)
            return matcher.matches()
        }
    }

}
