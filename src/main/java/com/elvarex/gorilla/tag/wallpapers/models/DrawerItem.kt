/*
 * Immutable six-string record for a drawer entry; equality compares every field.
 */
package com.elvarex.gorilla.tag.wallpapers.models

data class DrawerItem(val iconUrl: String, val name: String, val pageType: String, val pageUrl: String, val pageTitle: String, val pageExtra: String)
