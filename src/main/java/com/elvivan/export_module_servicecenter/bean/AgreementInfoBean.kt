/*
 * Pairs a fixed text with a reassignable list of RuleBean entries.
 */
package com.elvivan.export_module_servicecenter.bean

data class AgreementInfoBean(
    val text: String,

    var typeList: List<RuleBean>
)
