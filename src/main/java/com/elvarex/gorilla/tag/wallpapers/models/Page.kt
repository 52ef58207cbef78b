/*
 * Immutable record pairing a page type string with its URL.
 */
package com.elvarex.gorilla.tag.wallpapers.models

data class Page(val type: String, val url: String)
