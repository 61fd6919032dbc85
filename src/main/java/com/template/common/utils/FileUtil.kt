package com.template.common.utils

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * 缓存大小与清除缓存：the app's cache folders (internal, and external when there is one).
 */
object FileUtil {

    /**
     * Total size of the cache folders as text, e.g. "0.0B", "12.5KB", "1.2MB".
     */
    fun getCacheSize(context: Context): String {
        val size = cacheDirs(context).sumOf { folderSize(it) }
        return formatSize(size)
    }

    /**
     * Deletes everything inside the cache folders; the folders themselves stay.
     */
    fun clearCache(context: Context) {
        cacheDirs(context).forEach { dir ->
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    fun formatSize(size: Long): String {
        val kb = 1024.0
        return when {
            size < kb -> String.format(Locale.US, "%.1fB", size.toDouble())
            size < kb * kb -> String.format(Locale.US, "%.1fKB", size / kb)
            size < kb * kb * kb -> String.format(Locale.US, "%.1fMB", size / (kb * kb))
            else -> String.format(Locale.US, "%.1fGB", size / (kb * kb * kb))
        }
    }

    private fun cacheDirs(context: Context): List<File> =
            listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun folderSize(file: File): Long =
            if (file.isDirectory) file.listFiles()?.sumOf { folderSize(it) } ?: 0L else file.length()
}
