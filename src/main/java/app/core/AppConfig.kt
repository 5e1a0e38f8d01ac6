package app.core

import java.util.UUID

// Settings from system properties: -DclientId=… -DclientSecret=… -Ddemo=true (demo mode, off by default).
object AppConfig {
    var udid = UUID.randomUUID().toString()
    var clientId = System.getProperty("clientId", "")
    var clientSecret = System.getProperty("clientSecret", "")
    var demoMode = System.getProperty("demo") == "true"
}
