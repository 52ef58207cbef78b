/*
 * Open base with an overridable id; its equality is by identity.
 */
package com.elvarex.gorilla.tag.wallpapers.models

open class WallpaperItem(open val id: String)
