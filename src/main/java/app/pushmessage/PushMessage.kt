/*
 * Holds the fields of one push-protocol message, filled through a fluent Builder. Callers chain
 * with* setters, each storing one value and returning the same Builder, then call build(), whose
 * constructor copies each builder field into the new message. All fields stay mutable vars
 * afterwards, and reassigning a builder field after build() does not change a message already
 * built.
 */
package app.pushmessage

class PushMessage(builder: Builder) {
    var protoType = 0
    var action = 0
    var alias: String? = null
    var tags: Set<String>? = null
    var pros: Map<String, Any>? = null
    var errorCode = 0
    var sequence = 0
    var checkTag: String? = null
    var tagCheckStateResult = false
    var tagCheckOperator = false
    var mobileNumber: String? = null

    /**
     * Fields whose setter was never called arrive with the builder's defaults: 0 for numbers,
     * false for flags, null for alias, tags, pros, checkTag and mobileNumber.
     */
    init {
        protoType = builder.protoType
        action = builder.action
        alias = builder.alias
        tags = builder.tags
        // Only the map reference is copied, so the message and the builder share the same map
        // object.
        pros = builder.pros
        errorCode = builder.errorCode
        sequence = builder.sequence
        checkTag = builder.checkTag
        tagCheckStateResult = builder.tagCheckStateResult
        tagCheckOperator = builder.tagCheckOperator
        mobileNumber = builder.mobileNumber
    }

    /**
     * Lists all eleven fields in declaration order, with nulls printed as "null".
     */
    override fun toString(): String {
        return "CSPushMessage(protoType=" + protoType + ", action=" + action + ", alias=" + alias + ", tags=" + tags + ", pros=" + pros + ", errorCode=" + errorCode + ", sequence=" + sequence + ", checkTag=" + checkTag + ", tagCheckStateResult=" + tagCheckStateResult + ", tagCheckOperator=" + tagCheckOperator + ", mobileNumber=" + mobileNumber + ")"
    }


    /**
     * A Builder can be reused: each build() call makes a separate PushMessage from the builder's
     * values at that moment.
     */
    class Builder {
        var protoType = 0
        var action = 0
        var alias: String? = null
        var tags: Set<String>? = null
        var pros: Map<String, Any>? = null
        var errorCode = 0
        var sequence = 0
        var checkTag: String? = null
        var tagCheckStateResult = false
        var tagCheckOperator = false
        var mobileNumber: String? = null
        fun withProtoType(protoType: Int): Builder {
            this.protoType = protoType
            return this
        }

        fun withAction(action: Int): Builder {
            this.action = action
            return this
        }

        fun withAlias(alias: String?): Builder {
            this.alias = alias
            return this
        }

        fun withTags(tags: Set<String>?): Builder {
            this.tags = tags
            return this
        }

        fun withPros(pros: Map<String, Any>?): Builder {
            this.pros = pros
            return this
        }

        fun withErrorCode(errorCode: Int): Builder {
            this.errorCode = errorCode
            return this
        }

        fun withSequence(sequence: Int): Builder {
            this.sequence = sequence
            return this
        }

        fun withCheckTag(checkTag: String?): Builder {
            this.checkTag = checkTag
            return this
        }

        fun withTagCheckStateResult(tagCheckStateResult: Boolean): Builder {
            this.tagCheckStateResult = tagCheckStateResult
            return this
        }

        fun withTagCheckOperator(tagCheckOperator: Boolean): Builder {
            this.tagCheckOperator = tagCheckOperator
            return this
        }

        fun withMobileNumber(mobileNumber: String?): Builder {
            this.mobileNumber = mobileNumber
            return this
        }

        /**
         * Needs no setter calls first; a bare Builder().build() yields a message holding only
         * default values.
         */
        fun build(): PushMessage {
            return PushMessage(this)
        }

    }
}
