// Stand-in for the reader SDK (the maker's, not served here): it keeps the newsstand id it is
// handed and whether its downloader was started; it downloads nothing.
package com.calnovo.sdk

object CalnovoPro {

    var cydenexId: Int? = null
        private set

    var downloaderStarted = false
        private set

    fun startDownloader() {
        downloaderStarted = true
    }

    fun setCydenexId(cydenexId: Int) {
        this.cydenexId = cydenexId
    }
}
