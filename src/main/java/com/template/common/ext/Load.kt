package com.template.common.ext

import android.content.res.Resources
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/** Work started by [load]: it runs off the main thread once [then] gives it a receiver. */
class Loader<T>(val delay: Long, val block: () -> T)

/** Runs [block] on the io scheduler after [delay] milliseconds; [then] gets the result on the main thread. */
fun <T> load(delay: Long = 0L, block: () -> T): Loader<T> = Loader(delay, block)

fun <T> Loader<T>.then(callback: (T) -> Unit) {
    Schedulers.io().scheduleDirect({
        val result = block()
        AndroidSchedulers.mainThread().scheduleDirect { callback(result) }
    }, delay, TimeUnit.MILLISECONDS)
}

val Int.sp: Int get() = (this * Resources.getSystem().displayMetrics.scaledDensity).toInt()
