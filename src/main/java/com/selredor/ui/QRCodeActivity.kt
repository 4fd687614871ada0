/*
 * Shows a QR code image for a string passed in through the launching intent's extras under
 * Constants.QRCODE_KEY. onCreate inflates the layout, reads that string, encodes it and shows the
 * bitmap in the image view. Missing extras, an empty string or an encoding failure each show an
 * alert with finish() as its callback.
 */
package com.selredor.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.BarcodeFormat
import com.selredor.R
import com.selredor.common.Constants
import com.selredor.common.applyTheme
import com.selredor.common.showAlert
import com.journeyapps.barcodescanner.BarcodeEncoder

class QRCodeActivity: AppCompatActivity() {
    private lateinit var qrcodeView: ImageView
    private lateinit var uri: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTheme(this)
        setContentView(R.layout.activity_qrcode)
        qrcodeView = findViewById<ImageView>(R.id.qrcode_image)

        val intent = intent
        val extras = intent.extras
        if (extras == null) {
            showAlert(this, "No URI pass in.") { finish() }
            return
        }

        uri = extras.getString(Constants.QRCODE_KEY)!!
        if (uri.isEmpty()) {
            showAlert(this, "No URI pass in.") { finish() }
            return
        }

        try {
            val barcodeEncoder = BarcodeEncoder()
            // Encodes the string as a QR code into a 1024 by 1024 pixel bitmap.
            val bitmap: Bitmap = barcodeEncoder.encodeBitmap(uri, BarcodeFormat.QR_CODE, 1024, 1024)
            qrcodeView.setImageBitmap(bitmap)
        } catch (e: Exception) {
            // The alert text includes the exception, so the user sees why encoding failed.
            showAlert(this, "Failed to generate QR code: $e") { finish() }
        }
    }
}
