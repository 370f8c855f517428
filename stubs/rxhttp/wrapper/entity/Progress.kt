// Stand-in for RxHttp (not served here): download progress, as a percentage and in bytes.
package rxhttp.wrapper.entity

class Progress(val progress: Int, val currentSize: Long, val totalSize: Long)
