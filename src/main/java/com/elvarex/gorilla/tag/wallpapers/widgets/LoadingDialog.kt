package com.elvarex.gorilla.tag.wallpapers.widgets

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * A progress dialog that blocks the screen while show is true. Back and taps outside do not close
 * it.
 */
@Composable
fun LoadingDialog(show: Boolean, onDismissRequest: () -> Unit) {
    if (show) {
        Dialog(onDismissRequest, DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
            CircularProgressIndicator()
        }
    }
}
