/*
 * Repeatable annotation with no parameters for classes and properties, kept only in source.
 */
package parcelable.util

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Repeatable
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
public annotation class Tagged
