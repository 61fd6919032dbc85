/*
 * Checks JsonDataManager's paging of the bundled JSON assets and that every parsed row survives a
 * Parcel round trip. raw reads an asset with Gson into a plain list, which serves as the expected
 * data.
 */
package com.syrifen.template.home

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syrifen.template.testing.AppTest
import com.template.common.data.json.SportsNews2
import com.template.common.data.json.Tutorials
import com.template.common.data.net.PlayGround
import com.template.common.manager.JsonDataManager
import org.junit.Assert.assertEquals
import org.junit.Test

class ContentRulesTest : AppTest() {
    private inline fun <reified T> raw(file: String): List<T> =
        Gson().fromJson<List<T>>(app.assets.open(file).reader(), TypeToken.getParameterized(List::class.java, T::class.java).type)

    private fun <T> assertPages(all: List<T>, page: (Int) -> List<T>) {
        // k runs one page past the last. With 23 rows, pages 0 to 3 are checked and must hold 10,
        // 10, 3 and then nothing.
        for (k in 0..all.size / 10 + 1) assertEquals(all.drop(10 * k).take(10), page(k))
    }

    @Test // pages of 10, a short last page, then empty; news newest first
    fun pagingAndNewsOrder() {
        assertPages(raw<PlayGround>("playground.json")) { JsonDataManager.getPlayGrounds(app, it) }
        assertPages(raw<Tutorials>("tutorials.json")) { JsonDataManager.getTutorials(app, it) }
        assertPages(raw<SportsNews2>("sportnews.json").sortedByDescending { it.createtime }) { JsonDataManager.getSportNews2(app, it) }
        assertEquals(emptyList<PlayGround>(), JsonDataManager.getPlayGrounds(app, 99))
    }

    @Test // every row survives the Bundle parcelling ARouter's extras go through
    fun parcelRoundTrips() {
        listOf(raw<PlayGround>("playground.json"), raw<SportsNews2>("sportnews.json"), raw<Tutorials>("tutorials.json")).flatten().forEach {
            val p = Parcel.obtain()
            // Writing the row inside a Bundle and reading it back after setDataPosition(0) goes
            // through the row's Parcelable code. assertEquals then needs the read copy to be equal
            // to the original.
            p.writeBundle(Bundle().apply { putParcelable("k", it as Parcelable) })
            p.setDataPosition(0)
            assertEquals(it, p.readBundle(javaClass.classLoader)!!.getParcelable<Parcelable>("k"))
            p.recycle()
        }
    }
}
