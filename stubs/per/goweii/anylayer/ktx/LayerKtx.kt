/*
 * Stands in for the Kotlin extensions of AnyLayer (per.goweii.anylayer.ktx, not served), under the names the code
 * uses: doAfterShow, doBeforeDismiss, doOnDismiss, q() (the default dim, also called as the static b_2.q) and
 * d.b(layer, ms) (the length of the enter animation).
 */
package per.goweii.anylayer.ktx

import per.goweii.anylayer.dialog.a_2

fun <T : a_2> T.doAfterShow(block: T.() -> Unit): T = apply { addOnAfterShow { block() } }

fun <T : a_2> T.doBeforeDismiss(block: T.() -> Unit): T = apply { addOnBeforeDismiss { block() } }

fun <T : a_2> T.doOnDismiss(block: T.() -> Unit): T = apply { addOnDismiss { block() } }

fun <T : a_2> T.q(): T = apply { f1() }

object b_2 {
    @JvmStatic
    fun <T : a_2> q(layer: T): T = layer.q()
}

object d {
    @JvmStatic
    fun <T : a_2> b(layer: T, duration: Long): T = layer.apply { setAnimDuration(duration) }
}
