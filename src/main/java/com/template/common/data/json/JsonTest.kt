/*
 * Plain data holder of three strings with no Android dependencies.
 */
package com.template.common.data.json

data class JsonTest(var id: String, var title: String, var content: String)
