package com.elvivan.lib_vip.utils

import java.io.File
import java.nio.file.Files
import testing.AppJob

/** Starts the gateway stand-in as [AppJob.startGateway] does, on a copy of its data that [edit] changes (called from a job test's own @BeforeClass startGateway, which shadows AppJob's). */
fun startGatewayOnCopy(edit: (File) -> Unit) {
    val data = Files.createTempDirectory("gateway-data").toFile()
    File("stubs/gateway/data").listFiles()!!.forEach { it.copyTo(File(data, it.name)) }
    edit(data)
    System.setProperty("gateway.data", data.path)
    AppJob.startGateway()
    System.clearProperty("gateway.data")
}
