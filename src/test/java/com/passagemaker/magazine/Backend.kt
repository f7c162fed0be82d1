/*
 * Called from field initializers, it brings the backend up before each test body runs.
 */
package com.passagemaker.magazine

import org.robolectric.RuntimeEnvironment
import standin.StandInBackend

/** The app as Robolectric starts it, and the stand-in backend on the port its base URL names. */
internal fun startedApp(): Pair<MagazineApplication, StandInBackend> {
    val app = RuntimeEnvironment.getApplication() as MagazineApplication
    return app to StandInBackend.start(app.getString(R.string.api_base_url))
}
