/*
 * Serializable holder for one material entry. Most of its values are read from query parameters of
 * routePath, which is parsed again on every call, so the getters share no cached state and can be
 * called in any order. Text getters return null when routePath or the parameter is absent. The
 * three count getters turn a missing or empty value into 0.
 */
package com.elvivan.module.bean

import android.net.Uri
import java.io.Serializable

class Material : Serializable {
    var name: String? = null
    var routePath: String? = null
    var coverImage: String? = null
    /**
     * Defaults to false; no getter in this class reads or changes it.
     */
    var isSelect: Boolean = false

    /**
     * The return inside the inline apply block leaves this function, so the trailing return null
     * runs only when routePath is null. A missing model_type parameter also yields null.
     */
    fun getModelType(): String? {
        routePath?.apply {
            return Uri.parse(this)?.getQueryParameter("model_type")
        }
        return null
    }

    fun getTrueImage3(): String? {
        routePath?.apply {
            return Uri.parse(this)?.getQueryParameter("true_image3")
        }
        return null
    }

    fun getTrueImage2(): String? {
        routePath?.apply {
            return Uri.parse(this)?.getQueryParameter("true_image2")
        }
        return null
    }

    fun getTrueImage1(): String? {
        routePath?.apply {
            return Uri.parse(this)?.getQueryParameter("true_image1")
        }
        return null
    }

    fun getFalseImage1(): String? {
        routePath?.apply {
            return Uri.parse(this)?.getQueryParameter("false_image1")
        }
        return null
    }

    /**
     * An absent or empty false_image1_count is replaced by "0" before toInt, so
     * false_image1_count=3 gives 3 and false_image1_count= gives 0. A non-numeric value makes
     * toInt throw NumberFormatException.
     */
    fun getFalseImage1Count(): Int {
        var count: String? = ""
        routePath?.apply {
            count = Uri.parse(this)?.getQueryParameter("false_image1_count")
        }
        if (count.isNullOrEmpty()) count = "0"
        return count!!.toInt()
    }

    fun getFalseImage2(): String? {
        routePath?.apply {
            return Uri.parse(this)?.getQueryParameter("false_image2")
        }
        return null
    }

    /**
     * Uses the same defaulting as getFalseImage1Count, applied to false_image2_count.
     */
    fun getFalseImage2Count(): Int {
        var count: String? = ""
        routePath?.apply {
            count = Uri.parse(this)?.getQueryParameter("false_image2_count")
        }
        if (count.isNullOrEmpty()) count = "0"
        return count!!.toInt()
    }

    fun getFalseImage3(): String? {
        routePath?.apply {
            return Uri.parse(this)?.getQueryParameter("false_image3")
        }
        return null
    }

    /**
     * Uses the same defaulting as getFalseImage1Count, applied to false_image3_count.
     */
    fun getFalseImage3Count(): Int {
        var count: String? = ""
        routePath?.apply {
            count = Uri.parse(this)?.getQueryParameter("false_image3_count")
        }
        if (count.isNullOrEmpty()) count = "0"
        return count!!.toInt()
    }

    /**
     * Returns the decoded value of example_diagram_text, or null if routePath or the parameter is
     * missing; the example diagram getters below follow the same pattern.
     */
    fun getExampleDiagramText(): String? {
        routePath?.apply {
            return Uri.parse(this)?.getQueryParameter("example_diagram_text")
        }
        return null
    }

    fun getExampleDiagram(): String? {
        routePath?.apply {
            return Uri.parse(this)?.getQueryParameter("example_diagram")
        }
        return null
    }

    fun getExampleDiagramFalseOneText(): String? {
        routePath?.apply {
            return Uri.parse(this)?.getQueryParameter("example_diagram_false_one_text")
        }
        return null
    }

    fun getExampleDiagramFalseOne(): String? {
        routePath?.apply {
            return Uri.parse(this)?.getQueryParameter("example_diagram_false_one")
        }
        return null
    }

    fun getExampleDiagramFalseTwoText(): String? {
        routePath?.apply {
            return Uri.parse(this)?.getQueryParameter("example_diagram_false_two_text")
        }
        return null
    }

    fun getExampleDiagramFalseTwo(): String? {
        routePath?.apply {
            return Uri.parse(this)?.getQueryParameter("example_diagram_false_two")
        }
        return null
    }

    fun getExampleDiagramFalseThreeText(): String? {
        routePath?.apply {
            return Uri.parse(this)?.getQueryParameter("example_diagram_false_three_text")
        }
        return null
    }

    fun getExampleDiagramFalseThree(): String? {
        routePath?.apply {
            return Uri.parse(this)?.getQueryParameter("example_diagram_false_three")
        }
        return null
    }
}
