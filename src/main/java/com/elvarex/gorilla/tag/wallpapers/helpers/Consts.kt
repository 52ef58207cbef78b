/*
 * String keys that the ad helpers compare against adNetwork; the consent keys use the same
 * strings.
 */
package com.elvarex.gorilla.tag.wallpapers.helpers

object Consts {
    const val CONSENT_ADMOB = "admob"
    const val CONSENT_APPLOVIN = "applovin"

    const val NETWORK_ADMOB = "admob"
    const val NETWORK_APPLOVIN = "applovin"
}
