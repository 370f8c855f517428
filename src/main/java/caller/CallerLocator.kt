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
