package com.elvivan.implement_module_scanner.bean

/**
 * A parsed share link: a video (url, cover, music = its audio track) or a set of pictures (pics).
 */
class ParseLinkBean {
    var title: String? = null
    var cover: String? = null
    var url: String? = null
    var music: String = ""
    var pics: List<String>? = null
}
