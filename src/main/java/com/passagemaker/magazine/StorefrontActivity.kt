/*
 * Builds the storefront screen as a vertical column of text views inside a ScrollView. A signed-in
 * or guest line comes first, then the items that the storefront interactor loads in a coroutine.
 * show turns each item into rows, and list titles and categories get click listeners that send
 * analytics events through the same interactor. Every row goes through addText into content, so
 * content must be set in onCreate before any row is added. The scope is cancelled in onDestroy
 * along with the screen.
 */
package com.passagemaker.magazine

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.calnovo.baseapplication.common.domain.storefront.StorefrontItem
import com.calnovo.baseapplication.home.domain.model.BannerGroup
import com.calnovo.baseapplication.home.domain.model.CategoriesSection
import com.calnovo.baseapplication.home.domain.model.StorefrontList
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The storefront: whether the user is signed in, then each storefront item in order. A tap on a
 * list's title or on a category is tracked.
 */
class StorefrontActivity : Activity() {

    /**
     * MainScope runs on the main dispatcher, so views can be touched directly once getStorefront
     * resumes.
     */
    private val scope = MainScope()
    private lateinit var content: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(content) })
        val app = application as MagazineApplication
        // Registered before the load starts; StorefrontTest expects a session_start event carrying
        // the current cydenex id as soon as the screen is set up.
        app.sessionManager.registerSessionStart()
        // Added synchronously, so the screen always has one text view before the storefront
        // arrives; AppLauncher waits for more than one for that reason.
        addText(getString(if (app.sessionManager.isUserLogged()) R.string.storefront_signed_in else R.string.storefront_guest))
        scope.launch {
            try {
                // Items appear in the order returned; a failure while loading or showing keeps any
                // rows already added and appends the failure text below them.
                app.storefrontInteractor.getStorefront().forEach { show(it) }
            } catch (e: Exception) {
                Log.w("StorefrontActivity", "Storefront failed", e)
                addText(getString(R.string.storefront_failed))
            }
        }
    }

    private fun show(item: StorefrontItem) {
        val interactor = (application as MagazineApplication).storefrontInteractor
        when (item) {
            is BannerGroup -> item.banners.orEmpty().forEach { addText(it.title.orEmpty()) }
            is CategoriesSection -> item.categories.forEach { category ->
                addText(category.name).setOnClickListener {
                    // Tapping Travel, for example, logs click storefront_category
                    // {category=Travel}.
                    interactor.trackOnCategoryClicked(R.string.an_click_category, params(R.string.an_param_category, category.name))
                }
            }
            is StorefrontList -> {
                addText(item.title.orEmpty()).setOnClickListener {
                    // A null code is sent as an empty string.
                    val params = params(R.string.an_param_list, item.code.orEmpty())
                    // Only the followed_publications list counts as favorites: in StorefrontTest,
                    // Your publications logs storefront_favorites while Popular, with code
                    // storefront_list_01, logs storefront_view_all.
                    if (item.code == FOLLOWED_PUBLICATIONS) {
                        interactor.trackOnFavoritesClicked(R.string.an_click_favorites, params)
                    } else {
                        interactor.trackOnViewAllClicked(R.string.an_click_view_all, params)
                    }
                }
                // Entries are indented by two spaces and get no listener, so only titles and
                // categories are clickable.
                item.items.forEach { addText("  ${it.title.orEmpty()}") }
            }
        }
    }

    /**
     * Returns the new view so that show can attach a listener to it.
     */
    private fun addText(text: String) = TextView(this).also {
        it.text = text
        content.addView(it)
    }

    /**
     * A one-entry SparseArray keyed by a string resource id, the form the interactor's track calls
     * take.
     */
    private fun params(key: Int, value: String) = SparseArray<String>().apply { put(key, value) }

    override fun onDestroy() {
        // Cancels a storefront load still in progress before the activity goes away.
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        private const val FOLLOWED_PUBLICATIONS = "followed_publications"
    }
}
