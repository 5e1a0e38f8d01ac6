/*
 * Holds the ApiService that the request classes call through, plus a companion builder for the
 * shared headers. defaultHeaders builds a new HashMap on every call, so each caller can add its
 * own token header without touching other requests.
 */
package app.splash.repository

import api.ApiService
import app.core.AppConfig
import base.BaseRepository

class SplashRepository(
    val api: ApiService
) : BaseRepository() {

    companion object {
        // Headers sent with every request.
        fun defaultHeaders(): HashMap<String, String> = hashMapOf(
            "Content-Type" to "application/json",
            "Accept" to "application/json",
            "X-App-Device-Type" to "android"
        ).apply {
            try {
                put("X-App-Ver", "1.0")
            } catch (_: Exception) {
                put("X-App-Ver", "1.0.0")
            }
            put("X-App-Code-Ver", "1.1.10")
            // Read from AppConfig when the map is built, so later changes to these values show up
            // in later requests.
            put("UDID", AppConfig.udid)
            put("AmsClientID", AppConfig.clientId)
            // The demo token header is sent only while AppConfig.demoMode is true.
            if(AppConfig.demoMode){
                put("X-App-Demo-Token", "YOUR_DEMO_TOKEN")
            }
        }
    }

}
