/*
 * A FileProvider subclass with no behaviour of its own beyond its parent's.
 */
package digital.wmt.mobile.android.kuathletics.util

import androidx.core.content.FileProvider

class WMTFileProvider : FileProvider() {
}
