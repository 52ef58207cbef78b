/*
 * Covers MainViewModel's page routing and SearchViewModel backed by SearchRepository, all on
 * settings written with config. MainViewModel routes the home page when constructed and then emits
 * one command per navigate call, which next() reads. SearchViewModel loads searchData through the
 * repository and publishes Loading, then results or Error. Each onSearch call filters the cached
 * data again. If any entry lacks a required key, the whole data set fails.
 */
package com.elvarex.gorilla.tag.wallpapers.ui

import com.elvarex.gorilla.tag.wallpapers.config
import com.elvarex.gorilla.tag.wallpapers.current
import com.elvarex.gorilla.tag.wallpapers.next
import com.elvarex.gorilla.tag.wallpapers.waitFor
import com.elvarex.gorilla.tag.wallpapers.repositories.ConfigRepository
import com.elvarex.gorilla.tag.wallpapers.repositories.SearchRepository
import com.elvarex.gorilla.tag.wallpapers.ui.main.MainViewModel
import com.elvarex.gorilla.tag.wallpapers.ui.main.MainViewModel.ViewCommand
import com.elvarex.gorilla.tag.wallpapers.ui.search.SearchViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainAndSearchViewModelsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val repository = ConfigRepository(context)
    /**
     * SearchRepository reads searchData through the same ConfigRepository.
     */
    private val search = SearchRepository(context, repository)

    @Test
    fun mainTurnsEachPageTypeIntoItsCommandAndTheHomePageFirst() {
        config("homePageType" to "wallpaper", "homePageTitle" to "Home", "homePageUrl" to "http://h", "homePageExtra" to "{}")
        val main = MainViewModel(repository)
        // Construction alone emits the home page command, flagged as the home page.
        val home = main.viewCommand.next() as ViewCommand.GoToWallpaperPage
        assertEquals(listOf(true, "Home", "http://h"), listOf(home.isHomePage, home.title, home.url))

        val expected = mapOf(
            "page" to ViewCommand.GoToContentPage::class, "music" to ViewCommand.GoToMusicPage::class,
            "wallpaper" to ViewCommand.GoToWallpaperPage::class, "live_wallpaper" to ViewCommand.GoToLiveWallpaperPage::class,
            "web" to ViewCommand.GoToWebPage::class, "fullscreen" to ViewCommand.GoToFullscreenPage::class,
            "customTabChrome" to ViewCommand.GoToCustomTabChrome::class, "browser" to ViewCommand.GoToBrowser::class,
        )
        // Each page type string must map to its own command class.
        expected.forEach { (type, command) ->
            main.navigate(false, "T", type, "http://u", "{}")
            assertEquals(type, command, main.viewCommand.next()!!::class)
        }
        // An unknown type emits nothing, so next() returns null.
        main.navigate(false, "T", "unknown", "http://u", "{}")
        assertNull(main.viewCommand.next())
    }

    @Test
    fun searchFiltersTheCachedDataByTitleIgnoringCase() {
        config("searchData" to """[{"type": "page", "title": "Gorilla Jungle", "url": "u1"},
                                   {"type": "web", "title": "Forest", "url": "u2", "image": "i", "extra": {"a": 1}}]""")
        val viewModel = SearchViewModel(repository, search)
        // Waits until the initial load leaves Loading.
        waitFor { viewModel.searchList.current() !is SearchViewModel.SearchListState.Loading }
        fun results() = (viewModel.searchList.current() as SearchViewModel.SearchListState.ShowResult).searchList.map { it.title }
        // An empty query shows nothing rather than the full list.
        assertEquals(listOf<String>(), results())
        // Matching ignores case: gOR finds only Gorilla Jungle, and E finds both in data order.
        viewModel.onSearch("gOR")
        assertEquals(listOf("Gorilla Jungle"), results())
        viewModel.onSearch("E")
        assertEquals(listOf("Gorilla Jungle", "Forest"), results())
        viewModel.onSearch("")
        assertEquals(listOf<String>(), results())

        // the search screen's interstitial is an interstitial unit
        config("safeMode" to false, "adInterstitialRandomNum" to 101, "adInterstitialUnitId" to "inter", "adBannerUnitId" to "banner")
        viewModel.loadInterstitial()
        assertEquals("inter", (viewModel.viewCommand.next() as SearchViewModel.ViewCommand.LoadAdInterstitial).unitId)
    }

    @Test
    fun searchDataWithAnEntryMissingARequiredKeyFailsAsAWhole() {
        config("searchData" to """[{"type": "page", "title": "A", "url": "u1"}]""")
        // A minimal entry gets a null image and {} as its extra.
        val item = runBlocking { search.getAllResult() }.getOrThrow().single()
        assertEquals(SearchRepository.SearchItem(null, "page", "A", "u1", "{}"), item)

        // The second entry has no url, so the whole list fails and the view model ends in Error
        // instead of showing A alone.
        config("searchData" to """[{"type": "page", "title": "A", "url": "u1"}, {"type": "page", "title": "B"}]""")
        assertTrue(runBlocking { search.getAllResult() }.isFailure)
        val viewModel = SearchViewModel(repository, search)
        waitFor { viewModel.searchList.current() is SearchViewModel.SearchListState.Error }
    }
}
