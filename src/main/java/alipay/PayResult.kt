/*
 * Copies the resultStatus, result and memo entries of the SDK's raw result map into fields; a
 * missing key leaves its field null, and other keys are ignored.
 */
package alipay

import android.text.TextUtils

internal class PayResult(rawResult: Map<String, String>) {
    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    init {
        for (key in rawResult.keys) {
            when {
                TextUtils.equals(key, "resultStatus") -> this.resultStatus = rawResult[key]

                TextUtils.equals(key, "result") -> this.result = rawResult[key]

                TextUtils.equals(key, "memo") -> this.memo = rawResult[key]
            }
        }
    }
}
