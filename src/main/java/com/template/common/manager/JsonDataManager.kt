/*
 * Loads several JSON arrays from the app's assets with Gson and serves them from in-memory caches,
 * mostly one page at a time, alongside fixed lists of tab labels. Each data getter parses its
 * asset into its own list the first time it finds that list empty, then works only from that cache
 * on later calls. The paged getters share one slicing scheme that cuts the cached list into pages
 * of pageSize items, returning a short last page or an empty list past the end.
 */
package com.template.common.manager

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.template.common.data.json.Brand
import com.template.common.data.json.JsonTest
import com.template.common.data.json.Knowledge
import com.template.common.data.json.SportsNews2
import com.template.common.data.json.Tutorials
import com.template.common.data.net.PlayGround
import java.io.IOException
import java.io.InputStreamReader

object JsonDataManager {
    private val gson: Gson by lazy { Gson() }

    /**
     * Each cache starts empty and is filled only by its getter; an asset that parses to an empty
     * array leaves the cache empty, so that file is read and parsed again on every call.
     */
    private val jsonTest: ArrayList<JsonTest> by lazy { arrayListOf<JsonTest>() }

    private val jsonBrand: ArrayList<Brand> by lazy { arrayListOf<Brand>() }

    private val jsonKnowledge: ArrayList<Knowledge> by lazy { arrayListOf<Knowledge>() }

    private val playGrounds: ArrayList<PlayGround> by lazy { arrayListOf() }

    private val tutorials: ArrayList<Tutorials> by lazy { arrayListOf() }

    private val sportsNews2: ArrayList<SportsNews2> by lazy { arrayListOf() }

    // Returns the slice [page * pageSize, (page + 1) * pageSize), clipped to the list size
    @Throws(IOException::class)
    fun getJsonTest(context: Context, page: Int, pageSize: Int = 10): List<JsonTest> {
        if (jsonTest.isEmpty()) {
            jsonTest.addAll(
                gson.fromJson(
                    InputStreamReader(context.assets.open("test.json")).use { it.readText() },
                    object : TypeToken<ArrayList<JsonTest>>() {}.type
                )
            )
        }
        // For example, page = 2 and pageSize = 10 give next = 30 and the slice [20, 30).
        val next = (page + 1) * pageSize
        // With 25 cached items and pageSize 10, page 2 gives next = 30 > 25 and current = 20, so
        // items [20, 25) come back; page 3 gives current = 30, which is not below 25, so the
        // result is an empty list.
        val list = if (next > jsonTest.size) {
            val current = page * pageSize
            if (current < jsonTest.size) {
                jsonTest.subList(current, jsonTest.size)
            } else {
                emptyList()
            }
        } else {
            // subList returns a view backed by the cached list, not a copy. A negative page
            // reaches this branch: -1 gives subList(-10, 0), which throws
            // IndexOutOfBoundsException.
            jsonTest.subList(page * pageSize, next)
        }
        return list
    }

    fun getKnowledge(context: Context, page: Int, pageSize: Int = 10): List<Knowledge> {
        if (jsonKnowledge.isEmpty()) {
            jsonKnowledge.addAll(
                gson.fromJson(
                    InputStreamReader(context.assets.open("zhishi.json")).use { it.readText() },
                    object : TypeToken<ArrayList<Knowledge>>() {}.type
                )
            )
        }
        val next = (page + 1) * pageSize
        val list = if (next > jsonKnowledge.size) {
            val current = page * pageSize
            if (current < jsonKnowledge.size) {
                jsonKnowledge.subList(current, jsonKnowledge.size)
            } else {
                emptyList()
            }
        } else {
            jsonKnowledge.subList(page * pageSize, next)
        }
        return list
    }

    /**
     * Unlike the other data getters, this one does no paging and returns the whole Brand list.
     */
    fun getBrand(context: Context): List<Brand> {
        if (jsonBrand.isEmpty()) {
            jsonBrand.addAll(
                gson.fromJson(
                    InputStreamReader(context.assets.open("brand.json")).use { it.readText() },
                    object : TypeToken<ArrayList<Brand>>() {}.type
                )
            )
        }
        // The list returned is the cache itself, typed as read-only List, so a cast back to
        // ArrayList would let a caller change what later calls see.
        return jsonBrand
    }

    /**
     * Same load-once and paging steps as getKnowledge, applied to the PlayGround list.
     */
    fun getPlayGrounds(context: Context, page: Int, pageSize: Int = 10): List<PlayGround> {
        if (playGrounds.isEmpty()) {
            playGrounds.addAll(
                gson.fromJson(
                    InputStreamReader(context.assets.open("playground.json")).use { it.readText() },
                    object : TypeToken<ArrayList<PlayGround>>() {}.type
                )
            )
        }
        val next = (page + 1) * pageSize
        val list = if (next > playGrounds.size) {
            val current = page * pageSize
            if (current < playGrounds.size) {
                playGrounds.subList(current, playGrounds.size)
            } else {
                emptyList()
            }
        } else {
            playGrounds.subList(page * pageSize, next)
        }
        return list
    }

    /**
     * Same load-once and paging steps as getKnowledge, applied to the Tutorials list.
     */
    fun getTutorials(context: Context, page: Int, pageSize: Int = 10): List<Tutorials> {
        if (tutorials.isEmpty()) {
            tutorials.addAll(
                gson.fromJson(
                    InputStreamReader(context.assets.open("tutorials.json")).use { it.readText() },
                    object : TypeToken<ArrayList<Tutorials>>() {}.type
                )
            )
        }
        val next = (page + 1) * pageSize
        val list = if (next > tutorials.size) {
            val current = page * pageSize
            if (current < tutorials.size) {
                tutorials.subList(current, tutorials.size)
            } else {
                emptyList()
            }
        } else {
            tutorials.subList(page * pageSize, next)
        }
        return list
    }

    fun getSportNews2(context: Context, page: Int, pageSize: Int = 10): List<SportsNews2> {
        if (sportsNews2.isEmpty()) {
            sportsNews2.addAll(
                gson.fromJson(
                    InputStreamReader(context.assets.open("sportnews.json")).use { it.readText() },
                    object : TypeToken<ArrayList<SportsNews2>>() {}.type
                )
            )
            // The sort runs only inside the load branch, so the cache is ordered once and every
            // page afterwards follows that order.
            if (sportsNews2.size>1){
                // Newest createtime first, so page 0 holds the most recent entries, as far as
                // createtime's own ordering matches time.
                sportsNews2.sortByDescending { it.createtime }
            }
        }
        val next = (page + 1) * pageSize
        val list = if (next > sportsNews2.size) {
            val current = page * pageSize
            if (current < sportsNews2.size) {
                sportsNews2.subList(current, sportsNews2.size)
            } else {
                emptyList()
            }
        } else {
            sportsNews2.subList(page * pageSize, next)
        }
        return list
    }

    /**
     * Each call builds a new mutable list, so a caller can change its copy without affecting other
     * callers.
     */
    fun getTabTitles(): ArrayList<String> {
        return arrayListOf("足球", "篮球", "羽毛球", "网球")
    }

    /**
     * This and the other getTabTitles_ variants below return fixed label lists, each freshly built
     * per call.
     */
    fun getTabTitles_JianShen():ArrayList<String> {
        return arrayListOf("跑步机", "踏步机", "动感单车", "椭圆机", "划船机","史密斯机","屈腿训练器","仰卧板","卧推架","哑铃")
    }
    fun getTabTitles_XiaoTi():ArrayList<String> {
        return arrayListOf("跳高架", "铅球", "标枪", "起跑器", "体操垫","高低杠")
    }
    fun getTabTitles_ChangeGuan():ArrayList<String> {
        return arrayListOf("地胶", "羽毛球网", "篮球框", "乒乓球桌", "网球网", "排球网")
    }
    fun getTabTitles_KangTi():ArrayList<String> {
        return arrayListOf("握力器", "臂力器", "悬吊训练器", "上肢牵引器", "伸背器", "扭腰器")
    }
    fun getTabTitles_HuJu():ArrayList<String> {
        return arrayListOf("头盔", "护腕", "护腰", "护膝", "护踝", "护眼镜")
    }
    fun getTabTitles_FuShi():ArrayList<String> {
        return arrayListOf("田径服", "球服", "举重服", "摔跤服", "体操服", "登山服", "击剑服")
    }
    fun getTabTitles_XiuXian():ArrayList<String> {
        return arrayListOf("帐篷", "睡袋", "登山包", "运动手表", "望远镜")
    }
    /**
     * Holds the same four labels as getTabTitles but as a read-only List rather than an ArrayList.
     */
    fun getPlayGroundTitles(): List<String> {
        return listOf("足球", "篮球", "羽毛球", "网球")
    }
}
