package com.syrifen.template.ext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Epoch seconds to "yyyy-MM-dd HH:mm" in the device's time zone. */
fun Long.timeFormat(): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(this * 1000L))
