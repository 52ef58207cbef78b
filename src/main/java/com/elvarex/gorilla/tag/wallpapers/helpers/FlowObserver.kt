package com.elvarex.gorilla.tag.wallpapers.helpers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects flow, handing each value to onEach, while lifecycleOwner is started: collection stops
 * on ON_STOP, starts again on ON_START and ends with the owner.
 */
class FlowObserver<T>(lifecycleOwner: LifecycleOwner, flow: Flow<T>, onEach: suspend (T) -> Unit) {
    init {
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { onEach(it) }
            }
        }
    }
}
