package com.briralia.vinify.ui.cellar.addwinetocellar.editcustomwine

import android.os.Bundle
import androidx.fragment.app.Fragment

// We create a nav argument producer, this is just replicating the behavior of the
// Nav library
private class NavArgsBundleProducer(val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val arguments = this.fragment.arguments
        // Throws IllegalStateException when the fragment was created without an arguments Bundle.
        checkNotNull(arguments) {
            "Fragment $fragment has null arguments"
        }
        return arguments
    }
}
