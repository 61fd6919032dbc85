/*
 * Fills the activity's match field from the launching intent's serializable "match" extra. ARouter
 * passes the activity in as target, and the cast fails for any other type.
 */
package com.syrifen.template.ui.match

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.template.common.data.db.Match

class `MatchDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MatchDetailActivity
    substitute.match = substitute.intent.getSerializableExtra("match") as Match?
  }
}
