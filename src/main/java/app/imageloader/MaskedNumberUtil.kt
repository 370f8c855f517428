/*
 * Produces 30 masked phone-number strings, cycling through the 19 prefixes split from one
 * comma-separated string, starting at a random prefix.
 */
package app.imageloader

import java.util.Random

object MaskedNumberUtil {
    @JvmField
    val MASK_PREFIXES = arrayOf(
        "134,135,136,137,138,139,150,151,152,157,158,159,130,131,132,155,156,133,153"
    ).get(0).split(",").toTypedArray()

    fun generateMaskedNumbers(): MutableList<String> {
        val random = Random()
        var prefixIndex = random.nextInt(MASK_PREFIXES!!.size - 1)
        val numbers: MutableList<String> = ArrayList()
        for (i in 0..29) {
            if (prefixIndex >= MASK_PREFIXES.size) {
                prefixIndex = 0
            }
            val prefix = MASK_PREFIXES[prefixIndex]
            // The value lies in 10000..29117, always five digits, so dropping the first digit
            // leaves four. For example, 12345 gives "2345" and the number "134****2345".
            var sixRandomDigits = random.nextInt(19100) + 10000 + prefixIndex
            val sixDigitStr = sixRandomDigits.toString().substring(1)
            val maskedNumber = prefix + "****" + sixDigitStr
            numbers.add(maskedNumber)
            prefixIndex++
        }
        return numbers
    }
}
