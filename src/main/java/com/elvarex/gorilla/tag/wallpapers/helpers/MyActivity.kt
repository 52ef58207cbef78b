package com.elvarex.gorilla.tag.wallpapers.helpers

import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the app's Hilt activities. PageFragment hands its host, which must be one, to the
 * page widgets.
 */
abstract class MyActivity : AppCompatActivity()
