/*
 * Runs the whole app once under Robolectric with native graphics against ApiStubServer, accepts
 * the privacy dialog if one shows, prints the texts on screen and saves a PNG of the main window.
 * The server is stopped in finally, so a failing step does not leave it running for later tests.
 */
package com.syrifen.template

import android.graphics.Bitmap
import android.graphics.Canvas
import com.syrifen.template.testing.settle
import com.syrifen.template.testing.texts
import com.syrifen.template.ui.MainActivity
import com.template.stub.api.ApiStubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (README): starts the API stand-in, the Application and MainActivity, agrees to
 * the privacy dialog, prints the texts on screen and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        ApiStubServer.start()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // This gives pending loads time to finish before the dialog is looked up; when no
            // dialog is showing, the agree step is skipped.
            settle(1000)
            ShadowDialog.getLatestDialog()?.let { dialog ->
                println("Dialog: " + texts(dialog.window!!.decorView).joinToString(" | "))
                dialog.findViewById<android.view.View>(R.id.btnAgreed).performClick()
                settle()
            }
            val decor = activity.window.decorView
            println("Screen: " + texts(decor).joinToString(" | "))
            // The bitmap takes the decor view's laid-out size, so setup must already have measured
            // the window before it is drawn.
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: target/screenshot.png")
        } finally {
            ApiStubServer.stop()
        }
    }
}
