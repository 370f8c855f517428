/*
 * Collects the fields of a custom push message through a chained Builder and then copies them into
 * a message object. The builder's values are read once, in the constructor; changing the builder
 * afterwards does not change a message that has already been built. The message's properties are
 * var, so they can still be changed after the object is built.
 */
package app.pushmessage

/**
 * Because the constructor is private, Builder.build() is the only way to create an instance.
 */
class CSCustomMessage private constructor(
    builder: Builder,
) {
    var messageId: String? = builder.messageId

    var extra: String? = builder.extra

    var message: String? = builder.message

    var contentType: String? = builder.contentType

    var title: String? = builder.title

    var senderId: String? = builder.senderId

    var appId: String? = builder.appId

    /**
     * Holds 0 when Builder.platform() was never called.
     */
    var platform: Byte = builder.platform

    class Builder {
        var messageId: String? = null

        var extra: String? = null

        var message: String? = null

        var contentType: String? = null

        var title: String? = null

        var senderId: String? = null

        var appId: String? = null

        var platform: Byte = 0

        /**
         * Each setter returns the same Builder so calls can be chained; a repeated call replaces
         * the earlier value.
         */
        fun messageId(messageId: String): Builder {
            this.messageId = messageId
            return this
        }

        fun extra(extra: String): Builder {
            this.extra = extra
            return this
        }

        fun message(message: String): Builder {
            this.message = message
            return this
        }

        fun contentType(contentType: String): Builder {
            this.contentType = contentType
            return this
        }

        fun title(title: String): Builder {
            this.title = title
            return this
        }

        fun senderId(senderId: String): Builder {
            this.senderId = senderId
            return this
        }

        fun appId(appId: String): Builder {
            this.appId = appId
            return this
        }

        fun platform(platform: Byte): Builder {
            this.platform = platform
            return this
        }

        /**
         * Each call creates a new, independent message from the current values, so one builder can
         * be reused.
         */
        fun build(): CSCustomMessage {
            return CSCustomMessage(this)
        }
    }

    override fun toString(): String {
        // Fields that were never set print as "null".
        return "CSCustomMessage(messageId=$messageId, extra=$extra, message=$message, contentType=$contentType, title=$title, senderId=$senderId, appId=$appId, platform=$platform)"
    }

}
