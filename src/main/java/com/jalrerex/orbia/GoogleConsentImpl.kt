package com.jalrerex.orbia

import android.content.Context

/**
 * The app's side of ad consent. No consent service is part of this build, so the answer the user
 * last gave, kept in the app's preferences, is all there is; none given means not personalised.
 */
class GoogleConsentImpl(private val activity: AndroidLauncher) {
    var personalized = false
        private set

    fun init() {
        personalized = activity.getSharedPreferences("consent", Context.MODE_PRIVATE).getBoolean("personalized", false)
    }
}
