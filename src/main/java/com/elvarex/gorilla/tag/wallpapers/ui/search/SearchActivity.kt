/*
 * Runs a search screen in which each edit of the query field is sent to SearchViewModel.onSearch,
 * and the view model's searchList state switches the screen between a loading indicator, the
 * result list and an error message. Tapping a result goes back to the view model, and the activity
 * only acts on the commands the view model emits on viewCommand: returning the chosen item to the
 * caller, or loading or showing an interstitial ad. adInterstitialHelper is the shared ad state,
 * where null means no ad is held. The toolbar mic item launches speech recognition and writes the
 * first recognized phrase into the query field, so it is searched through the same text listener.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.search

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration
import com.elvarex.gorilla.tag.wallpapers.R
import com.elvarex.gorilla.tag.wallpapers.databinding.ActivitySearchBinding
import com.elvarex.gorilla.tag.wallpapers.helpers.AdInterstitialHelper
import com.elvarex.gorilla.tag.wallpapers.helpers.FlowObserver
import com.elvarex.gorilla.tag.wallpapers.repositories.SearchRepository
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import java.util.Locale

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {
  private val viewModel: SearchViewModel by viewModels()
  private lateinit var binding: ActivitySearchBinding
  private lateinit var searchListAdapter: SearchListAdapter
  /**
   * Null means no ad is held; loadInterstitialAd sets it, and its dismiss and failed-to-show
   * callbacks clear it again.
   */
  private var adInterstitialHelper: AdInterstitialHelper? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivitySearchBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Set up the action bar
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    // Initialize the search result list
    searchListAdapter = SearchListAdapter {
      // The tap does not navigate by itself; leaving the screen happens only when the view model
      // emits GoToMainPage.
      viewModel.onClickSearch(it)
    }
    binding.list.layoutManager = LinearLayoutManager(this)
    binding.list.adapter = searchListAdapter
    binding.list.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

    // Focus on the search query
    binding.searchQuery.requestFocus()
    // Asks the window to show the soft keyboard at once, so the focused query field can be typed
    // into straight away.
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    binding.searchQuery.addTextChangedListener(object: TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
      // This fires on every edit, so each keystroke starts a new search with the full current
      // text.
      override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) =
        viewModel.onSearch(query.toString())
      override fun afterTextChanged(s: Editable?) = Unit
    })

    // Register observers
    viewModel.searchList.observe(this) { state ->
      when (state) {
        is SearchViewModel.SearchListState.Error -> searchListErrorState()
        is SearchViewModel.SearchListState.Loading -> searchListLoadingState()
        is SearchViewModel.SearchListState.ShowResult -> searchListShowResultState(state.searchList)
      }
    }
    // Each command is handled as it is emitted, and FlowObserver receives this activity together
    // with the flow.
    FlowObserver(this, viewModel.viewCommand.onEach {
      when (it) {
        is SearchViewModel.ViewCommand.GoToMainPage -> goToMainPage(it.searchItem)
        is SearchViewModel.ViewCommand.LoadAdInterstitial -> loadInterstitialAd(
          adNetwork = it.adNetwork,
          unitId = it.unitId,
          keywords = it.keywords,
        )
        is SearchViewModel.ViewCommand.ShowAdInterstitial -> showInterstitialAd()
      }
    }) { }
  }

  override fun onResume() {
    super.onResume()
    // Load interstitial ad if none is currently loaded
    if (adInterstitialHelper == null) {
      viewModel.loadInterstitial()
    }
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.menu_search, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        // The up arrow goes through the dispatcher, so it behaves exactly like the back action.
        onBackPressedDispatcher.onBackPressed()
        true
      }
      R.id.mic -> {
        // Sends the intent to launch the speech recognizer activity
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
          putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
          putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
          putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speak_to_search))
        }
        // launch throws when no installed activity handles the speech intent, which leads to the
        // toast instead.
        try {
          // When the speech recognizer returns the result,
          // it should be received by activity result
          micResult.launch(intent)
        } catch (e: Exception) {
          // Failed to launch the speech recognizer
          Toast.makeText(this, getString(R.string.failed_to_use_mic), Toast.LENGTH_SHORT).show()
        }
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  /**
   * The launcher is registered as a property initializer, so registration happens while the
   * activity is being constructed, before it starts, as the Activity Result API requires.
   */
  private val micResult =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode == Activity.RESULT_OK) {
        result.data?.let {
          val results = it.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) as ArrayList<String>
          // Clearing and then appending leaves the cursor at the end, and each step passes through
          // the TextWatcher: recognizing "gorilla" calls onSearch("") and then
          // onSearch("gorilla").
          binding.searchQuery.setText("")
          binding.searchQuery.append(results[0])
        }
      }
    }

  private fun searchListLoadingState() {
    binding.loading.visibility = View.VISIBLE
    // INVISIBLE hides the views but keeps their layout space, so the screen does not jump between
    // states.
    binding.list.visibility = View.INVISIBLE
    binding.errorMsg.visibility = View.INVISIBLE
  }

  /**
   * The whole list is replaced, so every row is rebound.
   */
  @SuppressLint("NotifyDataSetChanged")
  private fun searchListShowResultState(list: List<SearchRepository.SearchItem>) {
    binding.loading.visibility = View.INVISIBLE
    binding.list.visibility = View.VISIBLE
    binding.errorMsg.visibility = View.INVISIBLE
    searchListAdapter.searchItemList = list
    searchListAdapter.notifyDataSetChanged()
  }

  private fun searchListErrorState() {
    binding.loading.visibility = View.INVISIBLE
    binding.list.visibility = View.INVISIBLE
    binding.errorMsg.visibility = View.VISIBLE
    binding.errorMsg.text = getString(R.string.failed_to_load_search_data)
  }

  private fun goToMainPage(item: SearchRepository.SearchItem) {
    val intent = Intent()
    // The caller reads the chosen item from these extras under the keys title, type, url and
    // extra.
    intent.putExtra("title", item.title)
    intent.putExtra("type", item.type)
    intent.putExtra("url", item.url)
    intent.putExtra("extra", item.extra)
    setResult(RESULT_OK, intent)
    finish()
  }

  private fun loadInterstitialAd(
    adNetwork: String,
    unitId: String,
    keywords: List<String>,
  ) {
    // Reset
    adInterstitialHelper = null

    // Load new ad
    adInterstitialHelper = AdInterstitialHelper(
      activity = this,
      adNetwork = adNetwork,
      unitId = unitId,
      keywords = keywords,
    )
    // Both callbacks are set before load() so a failure or dismissal at any later point clears the
    // helper and informs the view model.
    adInterstitialHelper?.onFailedToShow = {
      adInterstitialHelper = null
      viewModel.onInterstitialAdFailedToShow()
    }
    adInterstitialHelper?.onDismiss = {
      adInterstitialHelper = null
      viewModel.onInterstitialAdDismissed()
    }
    adInterstitialHelper?.load()
  }

  private fun showInterstitialAd() {
    // Without a held ad this reports a failed show at once, so the view model is not left waiting
    // for a dismissal.
    if (adInterstitialHelper != null) {
      adInterstitialHelper!!.show()
    } else {
      viewModel.onInterstitialAdFailedToShow()
    }
  }
}
