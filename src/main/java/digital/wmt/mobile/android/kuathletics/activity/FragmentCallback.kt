/*
 * Contract a host activity offers its fragments: adding fragments to the container, checking which
 * tag tops the back stack, configuring the toolbar, analytics event hooks and an optional logo
 * file.
 */
package digital.wmt.mobile.android.kuathletics.activity

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import java.io.File

interface FragmentCallback {

    fun showFragment(fragment: Fragment, addToBackstack: Boolean, tag: String)

    fun setupToolbar(toolbar: Toolbar)

    fun isTopFragment(tag: String): Boolean

    fun setupToolbarWithNavigateBack(toolbar: Toolbar, showTitle: Boolean)

    fun analyticsViewItem(category: String, itemName: String)

    fun analyticsSelectContent(type: String, id: String)

    fun analyticsShare(type: String, item: String)

    fun analyticsSelectItem(listName: String, category: String, itemName: String)

    fun analyticsEmailSignUp()
    fun analyticsEmailLogin()
    val appLogoFile: File?
}
