/*
 * Stands in for the Kotlin extensions of AnyLayer (per.goweii.anylayer.ktx, not served): doAfterShow, doBeforeDismiss,
 * doOnDismiss. Two more keep the short names the code calls them by, the library's own names for them not being
 * known: q() (the default dim, also called through its file class as b_2.q) and d.b(layer, ms) (the length of the
 * enter animation).
 */
package per.goweii.anylayer.ktx

import per.goweii.anylayer.dialog.DialogLayer

fun <T : DialogLayer> T.doAfterShow(block: T.() -> Unit): T = apply { addOnAfterShow { block() } }

fun <T : DialogLayer> T.doBeforeDismiss(block: T.() -> Unit): T = apply { addOnBeforeDismiss { block() } }

fun <T : DialogLayer> T.doOnDismiss(block: T.() -> Unit): T = apply { addOnDismiss { block() } }

fun <T : DialogLayer> T.q(): T = apply { backgroundDimDefault() }

object b_2 {
    @JvmStatic
    fun <T : DialogLayer> q(layer: T): T = layer.q()
}

object d {
    @JvmStatic
    fun <T : DialogLayer> b(layer: T, duration: Long): T = layer.apply { setAnimDuration(duration) }
}
