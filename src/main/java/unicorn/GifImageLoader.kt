package unicorn

import android.content.Context
import com.qiyukf.unicorn.api.UnicornGifImageLoader

/**
 * GIF loader handed to the customer-service SDK (CSUnicornInitializer).
 */
class GifImageLoader(private val context: Context) : UnicornGifImageLoader
