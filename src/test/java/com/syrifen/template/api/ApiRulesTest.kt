/*
 * Checks timeFormat on a fixed epoch-second value with the default zone pinned to Asia/Shanghai,
 * so the expected minute text holds on any machine. The caller's zone is restored in finally.
 */
package com.syrifen.template.api

import com.syrifen.template.ext.timeFormat
import com.syrifen.template.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.TimeZone

class ApiRulesTest : AppTest() {
    @Test // epoch seconds in the device's zone
    fun timeFormat() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        try {
            assertEquals("2023-11-15 06:13", 1700000000L.timeFormat())
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
