package com.briralia.vinify

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class VinifyApplication : Hilt_VinifyApplication()
