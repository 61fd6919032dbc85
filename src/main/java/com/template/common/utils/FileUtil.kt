package com.template.common.utils

import android.content.Context
import java.io.File
import java.util.Locale

/** 缓存大小与清除缓存：the app's cache folders (internal, and external when there is one). */
object FileUtil {

    /** Total size of the cache folders as text, e.g. "0.0B", "12.5KB", "1.2MB". */
    fun getCacheSize(context: Context): String = formatSize(cacheDirs(context).sumOf { folderSize(it) })

    /** Deletes everything inside the cache folders; the folders themselves stay. */
    fun clearCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    fun formatSize(size: Long): String {
        var value = size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < 3) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f%s", value, listOf("B", "KB", "MB", "GB")[unit])
    }

    private fun cacheDirs(context: Context) = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun folderSize(file: File): Long =
            if (file.isDirectory) file.listFiles()?.sumOf { folderSize(it) } ?: 0L else file.length()
}
