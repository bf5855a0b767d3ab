package digital.wmt.mobile.android.kuathletics.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import digital.wmt.mobile.android.kuathletics.R
import java.io.File

/**
 * Base class for activities that host fragments in R.id.fragment_container. The analytics hooks do
 * nothing here, so subclasses override them to report.
 */
abstract class BaseActivity : AppCompatActivity(), FragmentCallback {


    /**
     * Shows fragment on the screen by adding it to the fragment container
     *
     * @param fragment new fragment to show
     * @param addToBackstack new fragment will be added to backstack
     * @param tag fragments tag
     */
    override fun showFragment(fragment: Fragment, addToBackstack: Boolean, tag: String) {
        supportFragmentManager.beginTransaction().apply {
            addToBackstack?.let { addToBackstack ->
                if (addToBackstack) {
                    // The tag also becomes the back-stack entry name, which isTopFragment compares
                    // against.
                    addToBackStack(tag)
                }

                // Adds the fragment on top of the existing ones instead of replacing them.
                // commitAllowingStateLoss still commits after the state is saved, but then the
                // transaction can be lost on restore.
                add(
                        R.id.fragment_container,
                        fragment,
                        tag
                ).commitAllowingStateLoss()
            }
        }
    }

    override fun analyticsViewItem(category: String, itemName: String) {
        
    }

    override fun analyticsSelectContent(type: String, id: String) {
        
    }

    override fun analyticsShare(type: String, item: String) {
        
    }

    override fun analyticsSelectItem(listName: String, category: String, itemName: String) {
    }

    override fun analyticsEmailSignUp() {
    }

    override fun analyticsEmailLogin() {
    }

    override fun isTopFragment(tag: String): Boolean {
        val backStackCount = supportFragmentManager.backStackEntryCount
        // Returns false when the back stack is empty, even if fragments were added without using
        // the back stack.
        if (backStackCount > 0) {
            val topFragmentTag =
                    supportFragmentManager.getBackStackEntryAt(backStackCount - 1).name
            return topFragmentTag == tag
        } else {
            return false
        }
    }

    /**
     * Sets the toolbar as action bar without back button and title
     */
    override fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /**
     * Set up toolbar with back button
     *
     * @param showTitle If activity title should be visible
     */
    override fun setupToolbarWithNavigateBack(toolbar: Toolbar, showTitle: Boolean) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        supportActionBar?.setDisplayShowTitleEnabled(showTitle)

        // The navigation icon behaves the same as the system back button.
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * Null means there is no custom logo file.
     */
    override val appLogoFile: File?
        get() = null
}
