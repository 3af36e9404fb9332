/*
 * Exposes kotlinx.serialization's internal serializers for built-in types through ordinary
 * functions. Primitives, Unit, Uuid and Duration get extensions on their companion or object, and
 * primitive and unsigned arrays get top-level getters. Factories wrap caller-supplied element
 * serializers for arrays, maps, map entries, sets, lists, pairs and triples. Each function either
 * returns an existing serializer object or builds a new wrapper, and none of them holds state. The
 * file-level suppressions and opt-in let this code name classes in kotlinx.serialization.internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package serialization.builtins

import kotlin.ExperimentalUnsignedTypes
import kotlin.Pair
import kotlin.Triple
import kotlin.UByte
import kotlin.UByteArray
import kotlin.UInt
import kotlin.UIntArray
import kotlin.ULong
import kotlin.ULongArray
import kotlin.UShort
import kotlin.UShortArray
import kotlin.Unit
import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.BooleanArraySerializer
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.ByteArraySerializer
import kotlinx.serialization.internal.ByteSerializer
import kotlinx.serialization.internal.CharArraySerializer
import kotlinx.serialization.internal.CharSerializer
import kotlinx.serialization.internal.DoubleArraySerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.DurationSerializer
import kotlinx.serialization.internal.FloatArraySerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.IntArraySerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongArraySerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.MapEntrySerializer
import kotlinx.serialization.internal.NothingSerializer
import kotlinx.serialization.internal.NullableSerializer
import kotlinx.serialization.internal.PairSerializer
import kotlinx.serialization.internal.ReferenceArraySerializer
import kotlinx.serialization.internal.ShortArraySerializer
import kotlinx.serialization.internal.ShortSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.internal.UByteArraySerializer
import kotlinx.serialization.internal.UByteSerializer
import kotlinx.serialization.internal.UIntArraySerializer
import kotlinx.serialization.internal.UIntSerializer
import kotlinx.serialization.internal.ULongArraySerializer
import kotlinx.serialization.internal.ULongSerializer
import kotlinx.serialization.internal.UShortArraySerializer
import kotlinx.serialization.internal.UShortSerializer
import kotlinx.serialization.internal.UnitSerializer
import kotlinx.serialization.internal.UuidSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.LinkedHashSetSerializer

/**
 * Callers must opt in to ExperimentalUuidApi, because this annotation marks the function itself as
 * experimental.
 */
@ExperimentalUuidApi
fun Uuid.Companion.uuidSerializer(): KSerializer<Uuid> = UuidSerializer

/**
 * This is declared on the Unit object rather than on a companion, so it is called as
 * Unit.unitSerializer().
 */
fun Unit.unitSerializer(): KSerializer<Unit> = UnitSerializer

/**
 * These companion extensions are called on the type name, as in Int.intSerializer(). Each one
 * returns the same serializer object on every call rather than a new instance.
 */
fun Boolean.Companion.booleanSerializer(): KSerializer<Boolean> = BooleanSerializer

fun UByte.Companion.uByteSerializer(): KSerializer<UByte> = UByteSerializer

fun UShort.Companion.uShortSerializer(): KSerializer<UShort> = UShortSerializer

fun UInt.Companion.uIntSerializer(): KSerializer<UInt> = UIntSerializer

fun ULong.Companion.uLongSerializer(): KSerializer<ULong> = ULongSerializer

fun Byte.Companion.byteSerializer(): KSerializer<Byte> = ByteSerializer

fun Short.Companion.shortSerializer(): KSerializer<Short> = ShortSerializer

fun Int.Companion.intSerializer(): KSerializer<Int> = IntSerializer

fun Long.Companion.longSerializer(): KSerializer<Long> = LongSerializer

fun Float.Companion.floatSerializer(): KSerializer<Float> = FloatSerializer

fun Double.Companion.doubleSerializer(): KSerializer<Double> = DoubleSerializer

fun Char.Companion.charSerializer(): KSerializer<Char> = CharSerializer

fun String.Companion.stringSerializer(): KSerializer<String> = StringSerializer

fun Duration.Companion.durationSerializer(): KSerializer<Duration> = DurationSerializer

/**
 * Primitive array types have no companion object to extend, so these are plain top-level
 * functions.
 */
fun intArraySerializer(): KSerializer<IntArray> = IntArraySerializer

fun longArraySerializer(): KSerializer<LongArray> = LongArraySerializer

fun shortArraySerializer(): KSerializer<ShortArray> = ShortArraySerializer

fun byteArraySerializer(): KSerializer<ByteArray> = ByteArraySerializer

fun doubleArraySerializer(): KSerializer<DoubleArray> = DoubleArraySerializer

fun floatArraySerializer(): KSerializer<FloatArray> = FloatArraySerializer

fun booleanArraySerializer(): KSerializer<BooleanArray> = BooleanArraySerializer

fun charArraySerializer(): KSerializer<CharArray> = CharArraySerializer

/**
 * Call sites must opt in to both experimental serialization and experimental unsigned types to use
 * the unsigned array serializers.
 */
@ExperimentalSerializationApi
@ExperimentalUnsignedTypes
fun uByteArraySerializer(): KSerializer<UByteArray> = UByteArraySerializer

@ExperimentalSerializationApi
@ExperimentalUnsignedTypes
fun uShortArraySerializer(): KSerializer<UShortArray> = UShortArraySerializer

@ExperimentalSerializationApi
@ExperimentalUnsignedTypes
fun uIntArraySerializer(): KSerializer<UIntArray> = UIntArraySerializer

@ExperimentalSerializationApi
@ExperimentalUnsignedTypes
fun uLongArraySerializer(): KSerializer<ULongArray> = ULongArraySerializer

@Suppress("UNCHECKED_CAST")
fun <T : Any> KSerializer<T>.nullable(): KSerializer<T?> {
    // A serializer whose descriptor is already nullable is only cast, so it is never wrapped
    // twice. For example, Int.intSerializer().nullable() is wrapped in NullableSerializer and
    // yields KSerializer<Int?>.
    return if (descriptor.isNullable) this as KSerializer<T?> else NullableSerializer(this)
}

@ExperimentalSerializationApi
fun <T : Any, E : T?> arraySerializer(kClass: KClass<T>, elementSerializer: KSerializer<E>): KSerializer<Array<E>> {
    // The KClass is needed because creating an Array<E> at runtime requires the element class.
    // Element values go through elementSerializer, which may itself be nullable since E can be T?.
    return ReferenceArraySerializer(kClass, elementSerializer)
}

@ExperimentalSerializationApi
inline fun <reified T : Any, E : T?> arrayOfSerializer(elementSerializer: KSerializer<E>): KSerializer<Array<E>> {
    return arraySerializer(T::class, elementSerializer)
}

fun <K, V> mapSerializer(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>): KSerializer<Map<K, V>> {
    // Decoded maps are LinkedHashMap instances, so entries keep the order they had in the input.
    return LinkedHashMapSerializer(keySerializer, valueSerializer)
}

fun <K, V> mapEntrySerializer(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>): KSerializer<Map.Entry<K, V>> {
    // Covers a single Map.Entry, using the same key and value serializers a map would use.
    return MapEntrySerializer(keySerializer, valueSerializer)
}

fun <T> setSerializer(elementSerializer: KSerializer<T>): KSerializer<Set<T>> {
    // Decoded sets are LinkedHashSet instances, so elements keep their input order.
    return LinkedHashSetSerializer(elementSerializer)
}

fun <T> listSerializer(elementSerializer: KSerializer<T>): KSerializer<List<T>> {
    // Decoded lists are ArrayList instances built with elementSerializer for each item.
    return ArrayListSerializer(elementSerializer)
}

fun <K, V> pairSerializer(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>): KSerializer<Pair<K, V>> {
    // first is written with keySerializer and second with valueSerializer, as two elements of one
    // structure.
    return PairSerializer(keySerializer, valueSerializer)
}

fun <A, B, C> tripleSerializer(
    aSerializer: KSerializer<A>,
    bSerializer: KSerializer<B>,
    cSerializer: KSerializer<C>
): KSerializer<Triple<A, B, C>> {
    // Each component uses its own serializer, in the order a, b, c.
    return TripleSerializer(aSerializer, bSerializer, cSerializer)
}

/**
 * No value of type Nothing exists, so this serializer can appear in descriptors, but serialize can
 * never be called with an argument.
 */
@ExperimentalSerializationApi
fun nothingSerializer(): KSerializer<Nothing> = NothingSerializer

// Does nothing with the given serializer.
fun touchSerializer(serializer: KSerializer<*>?) {}
