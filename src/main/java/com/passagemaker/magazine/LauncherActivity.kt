/*
 * Shows a status text while the application's splash interactor runs its startup check in a
 * main-thread coroutine scope. On success it opens StorefrontActivity and finishes; otherwise it
 * shows an update or failure message.
 */
package com.passagemaker.magazine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import com.calnovo.core.domain.exception.CalnovoErrorType
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Runs the startup check, then opens the storefront.
 */
class LauncherActivity : Activity() {

    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val message = TextView(this)
        message.setText(R.string.splash_checking)
        setContentView(message)
        scope.launch {
            try {
                (application as MagazineApplication).splashInteractor.checkInitialData()
                startActivity(Intent(this@LauncherActivity, StorefrontActivity::class.java))
                finish()
            } catch (e: CalnovoErrorType.AndroidVersionException) {
                message.setText(R.string.splash_update_needed)
            } catch (e: Exception) {
                Log.w("LauncherActivity", "Startup check failed", e)
                message.setText(R.string.splash_start_failed)
            }
        }
    }

    override fun onDestroy() {
        // Cancelling the scope first stops a pending check, so it does not go on to start the
        // storefront after the activity is gone.
        scope.cancel()
        super.onDestroy()
    }
}
