/*
 * Marks one throwable as suppressed by another. It calls the method directly on SDK 19 or later
 * and uses the inherited implementation below that.
 */
package compat

import kotlin.internal.PlatformImplementations

open class ThrowableCompat : PlatformImplementations() {
    private object SdkVersion {
        /**
         * Read once, on first use of the object.
         */
        val sdkInt: Int? = try {
            val buildClass = Class.forName("android.os.Build\$VERSION")
            val sdkIntField = buildClass.getField("SDK_INT")
            val value = sdkIntField.get(null)
            (value as? Int)?.takeIf { it > 0 }
        } catch (ignored: Throwable) {
            null
        }
    }

    private fun sdkAtLeast(minSdk: Int): Boolean {
        val sdk = SdkVersion.sdkInt
        // An unknown level, as off Android or when the field can't be read, counts as new enough.
        return sdk == null || sdk >= minSdk
    }

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (sdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }
}
