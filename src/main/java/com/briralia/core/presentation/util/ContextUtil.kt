package com.briralia.core.presentation.util

import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.Toast

fun Context.openMailApp() {
    val appContext = applicationContext
    val emailIntent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))
    // Only used to find apps that handle mailto; the chooser itself launches each app's main
    // entry, not a compose screen.
    // Apps with no launcher activity have no launch intent to open, so they are left out.
    val resolveInfoList = appContext.packageManager.queryIntentActivities(emailIntent, 0)
        .filter { appContext.packageManager.getLaunchIntentForPackage(it.activityInfo.packageName) != null }
    if (resolveInfoList.isNotEmpty()) {
        // The first matching app is the chooser's main target; every match is also listed again
        // through EXTRA_INITIAL_INTENTS.
        val intent = Intent.createChooser(
            appContext.packageManager.getLaunchIntentForPackage(
                resolveInfoList.first().activityInfo.packageName
            ),
            null
        )
        intent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            resolveInfoList.toLabeledIntentArray(appContext.packageManager)
        )
        // Needed because the receiver is turned into an application context, which has no activity
        // task to start into.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } else {
        // No email app available
        Toast.makeText(this, "No email apps installed", Toast.LENGTH_LONG).show()
    }
}

fun Context.openShareModal(
    content: String = ""
) {
    // An empty content still opens the chooser, sharing an empty text.
    Intent().also { intent ->
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, content)
        intent.type = "text/plain"
        startActivity(Intent.createChooser(intent, null))
    }
}

/**
 * A package with no launcher activity is skipped, since it has no launch intent to wrap.
 */
private fun List<ResolveInfo>.toLabeledIntentArray(
    packageManager: PackageManager
): Array<LabeledIntent> = mapNotNull { resolveInfo ->
    val packageName = resolveInfo.activityInfo.packageName
    packageManager.getLaunchIntentForPackage(packageName)?.let { launchIntent ->
        LabeledIntent(
            launchIntent,
            packageName,
            resolveInfo.loadLabel(packageManager),
            resolveInfo.icon
        )
    }
}.toTypedArray()
