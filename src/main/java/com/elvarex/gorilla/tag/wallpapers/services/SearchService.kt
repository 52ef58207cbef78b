/*
 * Service that, on each start command, launches a coroutine in its lifecycle scope for the
 * injected repository to save search data.
 */
package com.elvarex.gorilla.tag.wallpapers.services

import android.content.Intent
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.elvarex.gorilla.tag.wallpapers.repositories.SearchRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchService : Hilt_SearchService() {

    @Inject
    lateinit var searchRepository: SearchRepository

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        lifecycleScope.launch {
            searchRepository.saveSearchData()
        }

        // The system won't recreate the service after a kill unless it is started again.
        return START_NOT_STICKY
    }

}
