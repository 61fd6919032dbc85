/*
 * Registers the app's navigation targets with ARouter. The root table maps each group name to the
 * class that fills that group, each group class fills a map from path to RouteMeta, and the
 * provider table maps the InteractApp interface name to its implementation. ARouter reads the root
 * and provider tables when it is initialised, and reads a group's table only when one of that
 * group's paths is first used. For that lookup to work, the first segment of every path here must
 * be one of the root's keys.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.syrifen.template.arouter.InteractAppImpl
import com.syrifen.template.ui.MainActivity
import com.syrifen.template.ui.match.MatchCreateActivity
import com.syrifen.template.ui.match.MatchDetailActivity
import com.syrifen.template.ui.news.NewsChildFragment
import com.syrifen.template.ui.news.NewsChildFragment2
import com.syrifen.template.ui.news.NewsDetailActivity
import com.syrifen.template.ui.news.NewsFragment
import com.syrifen.template.ui.playground.PlayGroundChildFragment
import com.syrifen.template.ui.playground.PlayGroundDetailActivity
import com.syrifen.template.ui.playground.PlayGroundFragment
import com.syrifen.template.ui.product.LikeProductActivity
import com.syrifen.template.ui.product.ProductActivity
import com.syrifen.template.ui.product.ProductChildFragment
import com.syrifen.template.ui.product.ProductDetailActivity
import com.syrifen.template.ui.tutorials.TutorialsFragment
import com.template.common.activity.ContainerActivity
import com.template.user.activity.AboutUsActivity
import com.template.user.activity.FeedbackActivity
import com.template.user.activity.LoginActivity
import com.template.user.activity.UserInfoActivity
import com.template.user.arouter.InteractApp
import com.template.user.utils.ARouterUtil

/*
 * The route tables that ARouter's annotation processor would generate, written by hand (as the
 * `$$ARouter$$Autowired` classes are). ARouter finds them by their names in this package.
 */

private fun route(type: RouteType, destination: Class<*>, path: String): RouteMeta =
    RouteMeta.build(type, destination, path, path.split("/")[1], null, -1, Int.MIN_VALUE)

/**
 * Keys each entry by its full path. Adding the same path again replaces the earlier entry, so each
 * path leads to exactly one destination. The group comes from the path's first segment:
 * "/app/NewsChildFragment" splits into "", "app" and "NewsChildFragment", so its group is "app". A
 * path without a leading slash and a segment after it gives a split too short for index 1 and
 * throws.
 */
private fun MutableMap<String, RouteMeta>.add(type: RouteType, destination: Class<*>, path: String) {
    put(path, route(type, destination, path))
}

class `ARouter$$Root$$app` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>) {
        // Each key must equal the group that route derives from the paths in that class. A path
        // whose first segment has no key here cannot be found.
        routes["app"] = `ARouter$$Group$$app`::class.java
        routes["common"] = `ARouter$$Group$$common`::class.java
        routes["user"] = `ARouter$$Group$$user`::class.java
        routes["provider"] = `ARouter$$Group$$provider`::class.java
    }
}

class `ARouter$$Providers$$app` : IProviderGroup {
    override fun loadInto(providers: MutableMap<String, RouteMeta>) {
        // Keyed by the interface's class name, so a lookup of InteractApp by type returns
        // InteractAppImpl. The same implementation is also reachable by its path through the
        // provider group.
        providers[InteractApp::class.java.name] =
            route(RouteType.PROVIDER, InteractAppImpl::class.java, ARouterUtil.PROVIDER_INTERACT_APP)
    }
}

/**
 * Holds the app module's eight activity routes and seven fragment routes. The fragment routes are
 * opened by navigation results or by ContainerActivity, not as screens of their own.
 */
class `ARouter$$Group$$app` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas.add(RouteType.ACTIVITY, MainActivity::class.java, ARouterUtil.MAIN_ACTIVITY)
        atlas.add(RouteType.ACTIVITY, MatchCreateActivity::class.java, ARouterUtil.ACTIVITY_MATCH_CREATE)
        atlas.add(RouteType.ACTIVITY, MatchDetailActivity::class.java, ARouterUtil.ACTIVITY_MATCH_DETAIL)
        atlas.add(RouteType.ACTIVITY, PlayGroundDetailActivity::class.java, ARouterUtil.ACTIVITY_PLAYGROUND_DETAIL)
        atlas.add(RouteType.ACTIVITY, ProductActivity::class.java, ARouterUtil.ACTIVITY_PRODUCT)
        atlas.add(RouteType.ACTIVITY, ProductDetailActivity::class.java, ARouterUtil.ACTIVITY_PRODUCT_DETAIL)
        atlas.add(RouteType.ACTIVITY, LikeProductActivity::class.java, ARouterUtil.ACTIVITY_LIKE_PRODUCT)
        atlas.add(RouteType.ACTIVITY, NewsDetailActivity::class.java, ARouterUtil.ACTIVITY_NEWS_DETAIL)
        atlas.add(RouteType.FRAGMENT, NewsChildFragment::class.java, ARouterUtil.FRAGMENT_NEWS_CHILD)
        atlas.add(RouteType.FRAGMENT, NewsChildFragment2::class.java, ARouterUtil.FRAGMENT_NEWS_CHILD2)
        atlas.add(RouteType.FRAGMENT, PlayGroundChildFragment::class.java, ARouterUtil.FRAGMENT_PLAYGROUND_CHILD)
        atlas.add(RouteType.FRAGMENT, ProductChildFragment::class.java, ARouterUtil.FRAGMENT_PRODUCT_CHILD)
        atlas.add(RouteType.FRAGMENT, NewsFragment::class.java, ARouterUtil.FRAGMENT_NEWS)
        atlas.add(RouteType.FRAGMENT, PlayGroundFragment::class.java, ARouterUtil.FRAGMENT_PLAYGROUND)
        atlas.add(RouteType.FRAGMENT, TutorialsFragment::class.java, ARouterUtil.FRAGMENT_TUTORIALS)
    }
}

class `ARouter$$Group$$common` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas.add(RouteType.ACTIVITY, ContainerActivity::class.java, ARouterUtil.ACTIVITY_CONTAINER)
    }
}

class `ARouter$$Group$$user` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas.add(RouteType.ACTIVITY, LoginActivity::class.java, ARouterUtil.LOGIN_ACTIVITY)
        atlas.add(RouteType.ACTIVITY, UserInfoActivity::class.java, ARouterUtil.USER_INFO_ACTIVITY)
        atlas.add(RouteType.ACTIVITY, AboutUsActivity::class.java, ARouterUtil.ACTIVITY_ABOUT_US)
        atlas.add(RouteType.ACTIVITY, FeedbackActivity::class.java, ARouterUtil.ACTIVITY_FEEDBACK)
    }
}

class `ARouter$$Group$$provider` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas.add(RouteType.PROVIDER, InteractAppImpl::class.java, ARouterUtil.PROVIDER_INTERACT_APP)
    }
}
