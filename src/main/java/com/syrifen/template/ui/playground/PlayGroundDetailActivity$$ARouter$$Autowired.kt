/*
 * Supplies the detail screen's data: inject casts the target and assigns the Parcelable taken from
 * its intent, so it must run before the activity reads that field.
 */
package com.syrifen.template.ui.playground

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.template.common.data.net.PlayGround

/**
 * Injects the "playGround" extra into [PlayGroundDetailActivity]; ARouter finds this class by its name.
 */
class `PlayGroundDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than PlayGroundDetailActivity makes this cast throw ClassCastException.
        val substitute = target as PlayGroundDetailActivity
        substitute.playGround = substitute.intent.getParcelableExtra("playGround") as PlayGround?
    }
}
