/*
 * Declares a single read-write PIN property for implementations to persist.
 */
package com.orange.omnis.lockscreen.storage

import com.orange.omnis.lockscreen.model.Pin

interface SecureStorage {
    var pin: Pin
}
