package parcelable.util

import android.os.Parcelable

/**
 * Obtains a [Parcelable.Creator] instance for [T], or throws an [IllegalArgumentException].
 */
@Suppress("UNCHECKED_CAST")
public inline fun <reified T : Parcelable> get(): Parcelable.Creator<T> =
    T::class.java.getDeclaredField("CREATOR").get(null) as? Parcelable.Creator<T>
        ?: throw IllegalArgumentException("Could not access CREATOR field in class ${T::class.simpleName}")
