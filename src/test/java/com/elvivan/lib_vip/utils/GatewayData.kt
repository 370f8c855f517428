package com.elvivan.lib_vip.utils

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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

/** The goods' showPrice as the VIP centre's package list reads it: a JSON list of texts (price, period, original price). */
fun vipGoodsPrices(data: File) {
    val file = File(data, "goodsList.json")
    val goods = JsonParser.parseString(file.readText()).asJsonArray
    goods.map { it.asJsonObject }.forEach { g ->
        val texts = JsonArray().apply {
            listOf(g["discountPrice"].asString, "/" + g["showPrice"].asString, g["price"].asString).forEach { add(JsonObject().apply { addProperty("text", it) }) }
        }
        g.addProperty("showPrice", texts.toString())
    }
    file.writeText(goods.toString())
}
