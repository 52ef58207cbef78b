/*
 * Shows a dialog that holds one MREC ad, loaded by AdMrecHelper using the "adNetwork", "unitId"
 * and "keywords" fragment arguments. The loading view is hidden once the ad shows or fails to
 * load. The dialog closes itself when loading fails or the ad is opened. Pause, resume and destroy
 * are passed on to the helper.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.extraads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.elvarex.gorilla.tag.wallpapers.databinding.ExtraAdsFragmentBinding
import com.elvarex.gorilla.tag.wallpapers.helpers.AdMrecHelper

class ExtraAdsFragment : DialogFragment() {

    private var _binding: ExtraAdsFragmentBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView assigns it.
     */
    private val binding get() = _binding!!

    private var bannerHelper: AdMrecHelper? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Window features must be requested before content is added, so this runs before
        // inflation.
        this.dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        this.dialog?.setCanceledOnTouchOutside(false)
        // Missing arguments fall back to empty values instead of failing.
        val adNetwork = this.arguments?.getString("adNetwork") ?: ""
        val unitId = this.arguments?.getString("unitId") ?: ""
        val keywords = this.arguments?.getStringArray("keywords") ?: arrayOf()

        _binding = ExtraAdsFragmentBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // Touches on the close button are never consumed here
        binding.btnClose.setOnTouchListener { _, _ -> false }

        bannerHelper = AdMrecHelper(binding.vAdBanner, requireActivity(), adNetwork, unitId, keywords.toList())
        bannerHelper?.onAdShow = {
            binding.vLoading.visibility = View.GONE
        }
        // Closing on failure keeps the dialog from showing an endless loading view with no ad.
        bannerHelper?.onAdFailedToLoad = {
            this.dialog?.dismiss()
            binding.vLoading.visibility = View.GONE
        }
        bannerHelper?.onAdOpened = {
            this.dialog?.dismiss()
        }
        bannerHelper?.load()

        return root
    }

    /**
     * The helper's ad is torn down before the fragment finishes its own destruction.
     */
    override fun onDestroy() {
        this.bannerHelper?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        this.bannerHelper?.onPause()
        super.onPause()
    }

    override fun onResume() {
        this.bannerHelper?.onResume()
        super.onResume()
    }
}
