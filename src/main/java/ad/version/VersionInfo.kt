/*
 * Marks an empty internal function with ApiVersion "1.6"; calling it does nothing.
 */
package ad.version

import app.support.ApiVersion

/**
 * 版本信息
 */
@ApiVersion(
    version = "1.6"
)
internal fun declareVersion() {}
