/*
 * A bottom sheet that applies the image at uri as wallpaper to the home screen, the lock screen or
 * both, through WallpaperManager. Each button opens a fresh input stream from the content resolver
 * and closes it with use. On success it calls onWallpaperSetSuccess and then dismisses. Any
 * exception, including a null uri, shows a toast and leaves the sheet open.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.wallpaper

import android.app.WallpaperManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvarex.gorilla.tag.wallpapers.R
import com.elvarex.gorilla.tag.wallpapers.databinding.WallpaperSetChoiceBinding

class SetWallpaperBottomSheet(
    private val uri: Uri?,
    private val onWallpaperSetSuccess: () -> Unit
) : BottomSheetDialogFragment() {
    private var _binding: WallpaperSetChoiceBinding? = null
    /**
     * Reading this before onCreateView has set _binding throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = WallpaperSetChoiceBinding.inflate(inflater, container, false)
        val wpManager = WallpaperManager.getInstance(requireContext().applicationContext)

        binding.btnHomeScreen.setOnClickListener {
            try {
                requireContext().contentResolver.openInputStream(uri!!).use { imageStream ->
                    wpManager.setStream(imageStream, null, true, WallpaperManager.FLAG_SYSTEM)
                }
                onWallpaperSetSuccess()
                dismiss()
            } catch (e: Exception) {
                Toast.makeText(context, getString(R.string.failed_to_set_wallpaper), Toast.LENGTH_LONG).show()
            }
        }

        binding.btnLockScreen.setOnClickListener {
            try {
                requireContext().contentResolver.openInputStream(uri!!).use { imageStream ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        wpManager.setStream(imageStream, null, true, WallpaperManager.FLAG_LOCK)
                    }
                }
                onWallpaperSetSuccess()
                dismiss()
            } catch (e: Exception) {
                Toast.makeText(context, getString(R.string.failed_to_set_wallpaper), Toast.LENGTH_LONG).show()
            }
        }

        // Each target reads the image from a stream of its own.
        binding.btnHomeScreenLockScreen.setOnClickListener {
            try {
                // setStream without flags sets the system wallpaper. The lock screen is set
                // explicitly only from API 24, where FLAG_LOCK exists.
                requireContext().contentResolver.openInputStream(uri!!).use { wpManager.setStream(it) }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    requireContext().contentResolver.openInputStream(uri).use {
                        wpManager.setStream(it, null, true, WallpaperManager.FLAG_LOCK)
                    }
                }
                onWallpaperSetSuccess()
                dismiss()
            } catch (e: Exception) {
                Toast.makeText(context, getString(R.string.failed_to_set_wallpaper), Toast.LENGTH_LONG).show()
            }
        }

        // Cancel closes the sheet without calling onWallpaperSetSuccess.
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    companion object {
        const val TAG = "SetWallpaperBottomSheet"
    }
}
