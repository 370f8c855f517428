package com.elvivan.implement_module_scanner.bean

/**
 * Text extracted from audio, a video link or a picture; taskStatus "makeSuccess" when done.
 */
class PromptBookBean {
    var taskStatus: String? = null
    var content: String? = null
}
