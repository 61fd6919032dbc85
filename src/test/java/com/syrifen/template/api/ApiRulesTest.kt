package com.syrifen.template.api

import com.syrifen.template.ext.timeFormat
import com.syrifen.template.testing.AppTest
import com.syrifen.template.testing.settle
import com.template.common.data.net.Product
import com.template.common.net.RetrofitManager
import com.template.stub.api.ApiStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.util.TimeZone

class ApiRulesTest : AppTest() {
    @Before fun up() { ApiStubServer.start() }
    @After fun down() = ApiStubServer.stop()

    private fun products(page: Int, type: String): List<String> {
        var got: List<Product>? = null
        RetrofitManager.loadProductList(page, 10, type, "new") { got = it }
        settle(1500)
        return got!!.map { it.id }
    }

    @Test // a page past the end is empty; a type, or else a name keyword, filters
    fun pagingAndFilter() {
        assertEquals(4, products(2, "跑步机").size)
        assertEquals(emptyList<String>(), products(3, "跑步机"))
        assertEquals(listOf("1018", "1017", "1016", "1015"), products(1, "哑铃"))
        assertEquals(listOf("1029", "1026"), products(1, "球拍"))
    }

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
