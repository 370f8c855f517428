package app.scan.config

/**
 * 扫描设置配置类
 */
class ScanSettings private constructor(builder: ScanSettingsBuilder) {

    // 基础设置
     var requestCode: Int
     var width: Int
     var height: Int
     var quality: Int
     var zoom: Int
     var offsetX: Int
     var delay: Int
     var params: Map<String, Int>?
      var marginTop: Int
      var marginLeft: Int
      var marginRight: Int
     var timeout: Int


    init {
        this.requestCode = builder.requestCode
        this.width = builder.width
        this.height = builder.height
        this.quality = builder.quality
        this.zoom = builder.zoom
        this.offsetX = builder.offsetX
        this.delay = builder.delay
        // Holds the builder's map object itself, so later putParam calls on the same builder also
        // appear here.
        this.params = builder.params
        this.marginTop = builder.marginTop
        this.marginLeft = builder.marginLeft
        this.marginRight = builder.marginRight
        this.timeout = builder.timeout
    }

    /**
     * Builder for [ScanSettings].
     */
    class ScanSettingsBuilder(val requestCode: Int) {
        /**
         * Every setting left unset stays 0; requestCode has no setter and is fixed when the
         * builder is made.
         */
        var width: Int = 0
        var height: Int = 0
        var quality: Int = 0
        var zoom: Int = 0
        var offsetX: Int = 0
        var delay: Int = 0
        /**
         * LinkedHashMap keeps putParam insertion order until withParams replaces it.
         */
        var params: MutableMap<String, Int> = LinkedHashMap()
        var marginTop: Int = 0
        var marginLeft: Int = 0
        var marginRight: Int = 0
        var timeout: Int = 0

        /**
         * Put param scan settings return.
         *
         * @param key   the key
         * @param value the value
         * @return the scan settings builder
         */
        fun putParam(key: String, value: Int): ScanSettingsBuilder {
            // A duplicate key overwrites the earlier value.
            this.params[key] = value
            return this
        }

        /**
         * With params scan settings return.
         *
         * @param params the params
         * @return the scan settings builder
         */
        fun withParams(params: Map<String, Int>): ScanSettingsBuilder {
            // Copies into a HashMap, dropping earlier putParam entries and insertion order; later
            // edits to the caller's map do not reach this builder.
            this.params = HashMap(params)
            return this
        }

        /**
         * With width scan settings return.
         *
         * @param width the width
         * @return the scan settings builder
         */
        fun withWidth(width: Int): ScanSettingsBuilder {
            this.width = width
            return this
        }

        /**
         * With height scan settings return.
         *
         * @param height the height
         * @return the scan settings builder
         */
        fun withHeight(height: Int): ScanSettingsBuilder {
            this.height = height
            return this
        }

        /**
         * With quality scan settings return.
         *
         * @param quality the quality
         * @return the scan settings builder
         */
        fun withQuality(quality: Int): ScanSettingsBuilder {
            this.quality = quality
            return this
        }

        /**
         * With zoom scan settings return.
         *
         * @param zoom the zoom
         * @return the scan settings builder
         */
        fun withZoom(zoom: Int): ScanSettingsBuilder {
            this.zoom = zoom
            return this
        }

        /**
         * With off set x scan settings return.
         *
         * @param offsetX the off set x
         * @return the scan settings builder
         */
        fun withOffsetX(offsetX: Int): ScanSettingsBuilder {
            this.offsetX = offsetX
            return this
        }

        /**
         * With delay scan settings return.
         *
         * @param delay the delay
         * @return the scan settings builder
         */
        fun withDelay(delay: Int): ScanSettingsBuilder {
            this.delay = delay
            return this
        }

        /**
         * With margin top scan settings return.
         *
         * @param marginTop the margin top
         * @return the scan settings builder
         */
        fun withMarginTop(marginTop: Int): ScanSettingsBuilder {
            this.marginTop = marginTop
            return this
        }

        /**
         * With margin left scan settings return.
         *
         * @param marginLeft the margin left
         * @return the scan settings builder
         */
        fun withMarginLeft(marginLeft: Int): ScanSettingsBuilder {
            this.marginLeft = marginLeft
            return this
        }

        /**
         * With margin right scan settings return.
         *
         * @param marginRight the margin right
         * @return the scan settings builder
         */
        fun withMarginRight(marginRight: Int): ScanSettingsBuilder {
            this.marginRight = marginRight
            return this
        }

        fun withTimeout(timeout: Int): ScanSettingsBuilder {
            this.timeout = timeout
            return this
        }

        /**
         * Build scan settings.
         *
         * @return the scan settings
         */
        fun build(): ScanSettings {
            // Each call makes a new instance, but all instances from one builder share the same
            // params map.
            return ScanSettings(this)
        }
    }

}
