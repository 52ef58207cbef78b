/*
 * WallpaperItem subtype adding a path; equality compares both id and path.
 */
package com.elvarex.gorilla.tag.wallpapers.models

data class WallpaperImageItem(override val id: String, val path: String): WallpaperItem(id)
