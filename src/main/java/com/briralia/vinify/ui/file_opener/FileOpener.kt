/*
 * Lets a fragment pick any piece of content through the system GetContent picker and get it back
 * as a local temp file. openFile stores the callback, creates an empty temp file under the app's
 * external Pictures directory and launches the picker with a MIME filter. The picker result
 * streams the chosen content into that temp file on the IO dispatcher, then passes the file to the
 * callback. The picker is registered in a property initializer, so the FileOpener must be built
 * while the fragment can still register for activity results.
 */
package com.briralia.vinify.ui.file_opener

import android.os.Environment
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileOpener(private val fragment: Fragment) {
    private var file: File? = null
    private var onFile: ((File) -> Unit) = {}

    // Copies the picked content into the prepared temp file, then hands that file to onFile
    private val selectFileActivityLauncher: ActivityResultLauncher<String> =
            fragment.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
                if (uri == null) return@registerForActivityResult
                val target = file ?: return@registerForActivityResult
                fragment.lifecycleScope.launch {
                    // If the resolver returns no stream, the coroutine ends here and onFile is not
                    // called.
                    val inputStream = fragment.requireActivity().contentResolver.openInputStream(uri) ?: return@launch
                    withContext(Dispatchers.IO) {
                        // Relies on openFile having created the temp file first; a result arriving
                        // with file still null is ignored above.
                        target.outputStream().use { fileOut ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                // read returns -1 only at end of stream, so 20000 bytes are copied
                                // as 8192, 8192, then 3616.
                                val bytes = inputStream.read(buffer)
                                if (bytes == -1) break

                                fileOut.write(buffer, 0, bytes)
                            }
                        }
                        inputStream.close()
                    }
                    // The callback runs back on the lifecycle scope's dispatcher, after the output
                    // stream is closed.
                    file?.let { onFile(it) }
                }
            }

    private fun prepareFileUpload() {
        // getExternalFilesDir can return null; then mkdirs is skipped and createTempFile gets a
        // null directory, so it falls back to the default temporary directory.
        fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let { dir ->
            try {
                dir.mkdirs()
            } catch (e: Exception) { Log.d("ImageUpload", "Image prepare exception: ${e.message}") }
        }
        // With a null suffix, createTempFile names the file with a ".tmp" ending.
        file = File.createTempFile(
                "FILE_",
                null,
                fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        )
    }

    fun openFile(fileType: String? = null, onFile: (File) -> Unit) {
        // Clears the previous target so that, if temp file creation throws, a later picker result
        // finds null and is ignored.
        this@FileOpener.file = null
        this@FileOpener.onFile = onFile

        prepareFileUpload()
        selectFileActivityLauncher.launch(fileType ?: "*/*")
    }
}
