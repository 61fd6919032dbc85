/*
 * Copies the "title" and "tabs" extras from ProductActivity's launch intent into its fields.
 * Either field is set to null when its extra is missing.
 */
package com.syrifen.template.ui.product

import com.alibaba.android.arouter.facade.template.ISyringe

class `ProductActivity$$ARouter$$Autowired` : ISyringe {

  override fun inject(target: Any) {
    val substitute = target as ProductActivity
    substitute.title = substitute.intent.getStringExtra("title")
    substitute.tabs = substitute.intent.getStringArrayListExtra("tabs")
  }
}
