/*
 * Single activity whose fragment pages are driven by MainViewModel. Drawer settings arrive as
 * LiveData and build the drawer list. Navigation arrives as view commands, each of which opens a
 * fragment destination or starts an outside screen. Drawer taps and search results both go through
 * viewModel.navigate, so every page change flows through the command observer set up in onCreate.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvarex.gorilla.tag.wallpapers.R
import com.elvarex.gorilla.tag.wallpapers.databinding.ActivityMainBinding
import com.elvarex.gorilla.tag.wallpapers.helpers.FlowObserver
import com.elvarex.gorilla.tag.wallpapers.repositories.ConfigRepository
import com.elvarex.gorilla.tag.wallpapers.services.SearchService
import com.elvarex.gorilla.tag.wallpapers.ui.browser_fullscreen.BrowserFullscreenActivity
import com.elvarex.gorilla.tag.wallpapers.ui.search.SearchActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

/**
 * Hosts every page of the app in its navigation graph, under a toolbar and a drawer menu that
 * come from the config.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Hilt fills this during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var configRepository: ConfigRepository

    private val viewModel: MainViewModel by viewModels()
    private lateinit var binding: ActivityMainBinding
    /**
     * The fragment is looked up on every access, so this only works after setContentView has
     * inflated the layout holding nav_host_fragment.
     */
    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    // The search screen answers with the page to open
    private val searchPage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        // A cancelled search, or a result without data, changes nothing. Missing title, type or
        // url extras become empty strings, and a missing extra becomes "{}" rather than an empty
        // string.
        if (result.resultCode == RESULT_OK && data != null) {
            // Passing false means the page is not treated as home, so it is pushed on top of the
            // current page.
            viewModel.navigate(
                false,
                data.getStringExtra("title").orEmpty(),
                data.getStringExtra("type").orEmpty(),
                data.getStringExtra("url").orEmpty(),
                data.getStringExtra("extra") ?: "{}"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be in place before the toolbar is set and before the observers below
        // touch binding.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // Runs for each drawer configuration emitted while the activity is active, and rebuilds
        // the list each time.
        viewModel.drawerLiveData.observe(this) { drawer ->
            if (drawer.enableDrawer) {
                // The toggle ties the toolbar's drawer icon to the drawer, and syncState makes the
                // icon match whether the drawer is open right now.
                val toggle = ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar, R.string.open_drawer, R.string.close_drawer)
                binding.drawerLayout.addDrawerListener(toggle)
                toggle.syncState()
            } else {
                // LOCKED_CLOSED keeps the drawer shut and also stops it being swiped open.
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
            binding.drawerList.layoutManager = LinearLayoutManager(this)
            // A tapped item closes the drawer, then takes the same navigate path as a search
            // result.
            binding.drawerList.adapter = DrawerAdapter(drawer.drawerWithIcon, drawer.drawerMenuList) { item ->
                binding.drawerLayout.closeDrawers()
                viewModel.navigate(false, item.pageTitle, item.pageType, item.pageUrl, item.pageExtra)
            }
        }

        // Commands for content, music, wallpaper, live wallpaper and web pages become fragment
        // destinations. Fullscreen, custom tab and browser commands leave the navigation graph.
        FlowObserver(this, viewModel.viewCommand.onEach { command ->
            when (command) {
                is MainViewModel.ViewCommand.GoToContentPage ->
                    openPage(R.id.pageFragment, command.isHomePage, command.title, command.url, command.extra)
                is MainViewModel.ViewCommand.GoToMusicPage ->
                    openPage(R.id.musicFragment, command.isHomePage, command.title, command.url, command.extra)
                is MainViewModel.ViewCommand.GoToWallpaperPage ->
                    openPage(R.id.wallpaperFragment, command.isHomePage, command.title, command.url, command.extra)
                is MainViewModel.ViewCommand.GoToLiveWallpaperPage ->
                    openPage(R.id.liveWallpaperFragment, command.isHomePage, command.title, command.url, command.extra)
                is MainViewModel.ViewCommand.GoToWebPage ->
                    openPage(R.id.webFragment, command.isHomePage, command.title, command.url, command.extra)
                is MainViewModel.ViewCommand.GoToFullscreenPage ->
                    startActivity(Intent(this, BrowserFullscreenActivity::class.java)
                        .putExtra("title", command.title)
                        .putExtra("url", command.url))
                is MainViewModel.ViewCommand.GoToCustomTabChrome ->
                    CustomTabsIntent.Builder().setInstantAppsEnabled(true).build().launchUrl(this, Uri.parse(command.url))
                // a link that no installed app opens is left unopened
                is MainViewModel.ViewCommand.GoToBrowser -> try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(command.url)))
                } catch (e: ActivityNotFoundException) {
                }
            }
        }) {}

        // The same searchEnable flag also decides whether the search menu item is shown.
        if (configRepository.searchEnable) {
            startService(Intent(this, SearchService::class.java))
        }
    }

    /**
     * The home page takes the place of the empty start page, so Back from it leaves the app; a
     * page opened later goes on top of the one showing.
     */
    private fun openPage(destination: Int, isHomePage: Boolean, title: String, url: String, extra: String) {
        supportActionBar?.title = title
        // With popUpTo homeFragment inclusive, a stack of [home] becomes [page] rather than [home,
        // page].
        val options = if (isHomePage) NavOptions.Builder().setPopUpTo(R.id.homeFragment, true).build() else null
        // Every fragment destination receives the same three string arguments: title, url and
        // extra.
        navController.navigate(destination, bundleOf("title" to title, "url" to url, "extra" to extra), options)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        // The item is hidden rather than removed, and returning true still shows the rest of the
        // menu.
        menu.findItem(R.id.search).isVisible = configRepository.searchEnable
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.search -> {
                // Launching through searchPage routes the chosen page back into the result
                // callback above.
                searchPage.launch(Intent(this, SearchActivity::class.java))
                true
            }
            R.id.setting -> {
                // No pop options are given, so Back from settings returns to the page that was
                // showing.
                navController.navigate(R.id.settingFragment)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
