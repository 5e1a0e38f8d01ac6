package app.consent.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

// The consent text, as snapshot state: changing it recomposes the consent content.
class ConsentData(text: String) {
    var text by mutableStateOf(text)
}
