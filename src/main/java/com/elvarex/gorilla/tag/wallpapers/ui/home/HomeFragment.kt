/*
 * Inflates the home layout through view binding and returns its root, with no other logic; Hilt
 * can inject into it.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elvarex.gorilla.tag.wallpapers.databinding.HomeFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    private var binding: HomeFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = HomeFragmentBinding.inflate(inflater, container, false)
        return this.binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding onto views that have been
        // destroyed.
        this.binding = null
    }
}
