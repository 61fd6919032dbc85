/*
 * Holds the ARouter route paths for the app in one table, plus helpers that open each destination,
 * so callers navigate by path without referencing target classes. Each helper builds a postcard
 * for one constant, attaches extras under fixed keys and calls navigation(). The receiving screen
 * must read the same keys with the same types: Parcelable, Serializable, String, String list, int
 * or boolean. Every path string must match the path its target is registered under. newInteract is
 * the only helper that returns a value, a provider object cast to InteractApp.
 */
package com.template.user.utils

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.template.common.data.db.Match
import com.template.common.data.json.Brand
import com.template.common.data.json.Knowledge
import com.template.common.data.net.PlayGround
import com.template.common.data.net.Product
import com.template.common.net.News
import com.template.user.arouter.InteractApp

object ARouterUtil {

    /**
     * This is the provider route looked up by newInteract. It resolves to a service object rather
     * than a screen.
     */
    const val PROVIDER_INTERACT_APP = "/provider/interact/app"
    //登录注册
    const val LOGIN_ACTIVITY = "/user/login"
    const val REGISTER_ACTIVITY = "/user/register"
    /**
     * ARouter takes the first path segment as the group. Login and register live under /user,
     * while the main screen lives under /app.
     */
    const val MAIN_ACTIVITY = "/app/MainActivity"
    //个人信息
    const val USER_INFO_ACTIVITY = "/user/userInfo"
    //关于我们
    const val ACTIVITY_ABOUT_US = "/user/aboutUs"
    //意见反馈
    const val ACTIVITY_FEEDBACK = "/user/feedback"
    //MainActivity子页面
    const val FRAGMENT_NEWS_CHILD = "/app/NewsChildFragment"
    /**
     * These are fragment routes: navigation() on them returns a fragment instance instead of
     * opening a screen. toContainerActivity can carry such a path in its "path" extra.
     */
    const val FRAGMENT_NEWS_CHILD2 = "/app/NewsChildFragment2"
    const val FRAGMENT_PLAYGROUND_CHILD = "/app/PlayGroundChildFragment"
    const val FRAGMENT_MATCH_CHILD = "/app/MatchChildFragment"
    const val FRAGMENT_PRODUCT_CHILD = "/app/ProductChildFragment"
    //首页搜索
    const val ACTIVITY_SEARCH = "/app/SearchActivity"
    //商品详情
    const val ACTIVITY_PRODUCT_DETAIL = "/app/ProductDetailActivity"
    //商品
    const val ACTIVITY_PRODUCT = "/app/ProductActivity"
    //容器
    const val ACTIVITY_CONTAINER = "/common/ContainerActivity"
    //消息列表
    const val MESSAGE_LIST_ACTIVITY = "/app/Message"
    //消息列表
    const val FRAGMENT_MESSAGE_LIST = "/app/MessageListFragment"
    //消息
    const val FRAGMENT_MESSAGE = "/app/MessageFragment"
    //资讯详情
    const val ACTIVITY_NEWS_DETAIL = "/app/NewsDetailActivity"
    //赛事中心详情
    const val ACTIVITY_MATCH_DETAIL = "/app/MatchDetailActivity"
    //创建比赛
    const val ACTIVITY_MATCH_CREATE = "/app/MatchCreateActivity"
    //教学详情
    const val ACTIVITY_KNOWLEDGE_DETAIL = "/app/KnowledgeDetailActivity"
    //我喜欢的产品（新的商品收藏，浏览）
    const val ACTIVITY_LIKE_PRODUCT = "/app/LikeProductActivity"
    /**
     * Like the product screen, these two "like" screens receive their mode through a "type" String
     * extra.
     */
    const val ACTIVITY_LIKE_NEWS = "/app/LikeNewsActivity"
    const val ACTIVITY_LIKE_KNOWLEDGE = "/app/LikeKnowledgeActivity"
    const val ACTIVITY_BRAND = "/app/BrandActivity"
    //回收
    const val ACTIVITY_RECYCLE = "/app/RecycleActivity"
    //回收订单
    const val ACTIVITY_RECYCLE_ORDER = "/app/RecycleOrderActivity"
    //回收-鞋子分类
    const val ACTIVITY_BALL_TYPE = "/app/BallTypeActivity"


    //首页
    const val FRAGMENT_BRAND = "/app/BrandFragment"
    const val FRAGMENT_KNOWLEDGE = "/app/KnowledgeFragment"
    const val FRAGMENT_NEWS = "/app/NewsFragment"
    const val FRAGMENT_PLAYGROUND = "/app/PlayGroundFragment"
    const val FRAGMENT_TUTORIALS = "/app/TutorialsFragment"
    /**
     * This activity route sits among the home fragment routes and is opened by
     * toPlayGroundDetailActivity.
     */
    const val ACTIVITY_PLAYGROUND_DETAIL = "/app/PlayGroundDetailActivity"

    /**
     * The result is cast unchecked, so a different object type, or a null when no provider
     * resolves, makes this throw instead of returning.
     */
    fun newInteract(): InteractApp = ARouter.getInstance().build(PROVIDER_INTERACT_APP).navigation() as InteractApp

    fun toLoginActivity(){
        ARouter.getInstance().build(LOGIN_ACTIVITY).navigation()
    }

    fun toRegisterActivity(){
        ARouter.getInstance().build(REGISTER_ACTIVITY).navigation()
    }

    fun toUserInfoActivity(context: Context){
        ARouter.getInstance().build(USER_INFO_ACTIVITY).navigation()
    }

    fun toAboutUsActivity(){
        ARouter.getInstance().build(ACTIVITY_ABOUT_US).navigation()
    }

    fun toFeedbackActivity(){
        ARouter.getInstance().build(ACTIVITY_FEEDBACK).navigation()
    }

    fun toMainActivity(){
        ARouter.getInstance().build(MAIN_ACTIVITY).navigation()
    }

    /**
     * This overload adds an int extra under "index". The no-argument overload sends no index at
     * all.
     */
    fun toMainActivity(index: Int){
        ARouter.getInstance().build(MAIN_ACTIVITY)
                .withInt("index", index)
                .navigation()

    }

    fun toSearchActivity(){
        ARouter.getInstance().build(ACTIVITY_SEARCH).navigation()
    }

    /**
     * The product is attached as a Parcelable under "product", which the detail screen must read
     * with the same key.
     */
    fun toProductDetailActivity(product: Product){
        ARouter.getInstance().build(ACTIVITY_PRODUCT_DETAIL)
                .withParcelable("product", product)
                .navigation()
    }

    /**
     * The tabs must be an ArrayList because withStringArrayList takes that type.
     */
    fun toProductActivity(title: String, tabs: ArrayList<String>){
        ARouter.getInstance().build(ACTIVITY_PRODUCT)
                .withString("title", title)
                .withStringArrayList("tabs", tabs)
                .navigation()
    }

    /**
     *
     * @param path 传入Fragment地址
     * @param title Activity标题
     */
    fun toContainerActivity(path: String, title: String, messageType: Int? = null){
        // "messageType" is added only when non-null, so a missing key tells the receiver there is
        // no type, even apart from a real value of 0. "fromContainer" is always true here.
        val bundle = Bundle()
        bundle.putBoolean("fromContainer", true)
        if (messageType != null) bundle.putInt("messageType", messageType)
        // ARouter's with(bundle) replaces the postcard's extras bundle, so it comes before the
        // withString calls. Moving it after them would drop "path" and "title".
        ARouter.getInstance().build(ACTIVITY_CONTAINER)
                .with(bundle)
                .withString("path", path)
                .withString("title", title)
                .navigation()
    }

    /**
     * This opens the same container screen, but puts the one type string under both "title" and
     * "type", and never sends a messageType.
     */
    fun toContainerActivity2(path: String, type: String){
        val bundle = Bundle()
        bundle.putBoolean("fromContainer", true)
        ARouter.getInstance().build(ACTIVITY_CONTAINER)
                .with(bundle)
                .withString("path", path)
                .withString("title", type)
                .withString("type", type)
                .navigation()
    }

    fun toNewsDetailActivity(news: News){
        ARouter.getInstance().build(ACTIVITY_NEWS_DETAIL)
                .withParcelable("news", news)
                .navigation()
    }

    fun toKnowledgeDetailActivity(knowledge: Knowledge){
        ARouter.getInstance().build(ACTIVITY_KNOWLEDGE_DETAIL)
                .withParcelable("knowledge", knowledge)
                .navigation()
    }

    /**
     * For example, MineFragment calls this with "starShop" or "footprint".
     */
    fun toLikeProductActivity(type: String){
        ARouter.getInstance().build(ACTIVITY_LIKE_PRODUCT)
                .withString("type", type)
                .navigation()
    }

    fun toLikeNewsActivity(type: String){
        ARouter.getInstance().build(ACTIVITY_LIKE_NEWS)
                .withString("type", type)
                .navigation()
    }

    fun toLikeKnowledgeActivity(type: String){
        ARouter.getInstance().build(ACTIVITY_LIKE_KNOWLEDGE)
                .withString("type", type)
                .navigation()
    }

    /**
     * The brand travels as a Parcelable under the key "brand".
     */
    fun toBrandActivity(brand: Brand){
        ARouter.getInstance().build(ACTIVITY_BRAND)
                .withParcelable("brand", brand)
                .navigation()
    }

    /**
     * This route carries no extras, so the recycle screen starts without input.
     */
    fun toRecycleActivity(){
        ARouter.getInstance().build(ACTIVITY_RECYCLE)
                .navigation()
    }

    fun toRecycleOrderActivity(){
        ARouter.getInstance().build(ACTIVITY_RECYCLE_ORDER)
                .navigation()
    }

    fun toBallTypeActivity(){
        ARouter.getInstance().build(ACTIVITY_BALL_TYPE)
                .navigation()
    }

    fun toPlayGroundDetailActivity(playGround: PlayGround){
        ARouter.getInstance().build(ACTIVITY_PLAYGROUND_DETAIL)
                .withParcelable("playGround", playGround)
                .navigation()
    }

    fun toMatchCreateActivity(){
        ARouter.getInstance().build(ACTIVITY_MATCH_CREATE).navigation()
    }

    /**
     * Unlike the other models, Match is sent with withSerializable, so the detail screen must read
     * "match" as a Serializable, not a Parcelable.
     */
    fun toMatchDetailActivity(match: Match){
        ARouter.getInstance().build(ACTIVITY_MATCH_DETAIL)
                .withSerializable("match", match)
                .navigation()
    }
}
