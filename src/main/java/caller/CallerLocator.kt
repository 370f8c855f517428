package caller

class CallerLocator() {
    // Builds a stack frame tagged with the marker class name
    fun locateFirstMarker(): StackTraceElement {
        // The Exception is created here, so its stack trace starts at this call.
        return locate(Exception(), BitmapSaver::class.java.getSimpleName())
    }

    // Builds a stack frame tagged with the marker class name
    fun locateSecondMarker(): StackTraceElement {
        return locate(Exception(), CompoundButtonBase::class.java.getSimpleName())
    }
}

// A frame at the throwable's first frame, named after the marker
private fun locate(throwable: Throwable, marker: String): StackTraceElement =
    throwable.stackTrace[0].let { StackTraceElement(marker, "_", it.fileName, it.lineNumber) }
