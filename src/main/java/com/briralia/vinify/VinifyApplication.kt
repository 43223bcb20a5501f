package com.briralia.vinify

import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class VinifyApplication : Hilt_VinifyApplication() {

    override fun onCreate() {
        super.onCreate()
        // On a device FirebaseInitProvider has done this already (then this call is a no-op);
        // Robolectric, the host here, starts no content providers.
        FirebaseApp.initializeApp(this)
    }
}
