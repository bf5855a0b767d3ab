/*
 * Pairs a block string with an integer position; both fields are mutable.
 */
package digital.wmt.mobile.android.kuathletics.home

data class IndexedHomeBlock(
    var position:Int,
    var block:String
) {
}
