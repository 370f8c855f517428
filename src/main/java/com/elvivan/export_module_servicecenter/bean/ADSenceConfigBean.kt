/*
 * Holds one ad space's config: an id, a status defaulting to 1, and a value object whose fields
 * all start with fixed defaults.
 */
package com.elvivan.export_module_servicecenter.bean

class ADSenceConfigBean {
    var spaceId: String? = null
    var status: Int = 1
    /**
     * Starts as a fresh ADValueBean, so value is non-null from construction.
     */
    var value: ADValueBean = ADValueBean()

    class ADValueBean {
        var times: Int = 3

        var time: Int = 60

        var switchNumber: String = "3"

        var eachShowTime: Int = 0

        var bgTime: Int = 15

        var makeTimes: Int = 1

        var ecpm: Int = 0

        var firstPosition: Int = 3

        var intervalPosition: Int = 5
    }

}
