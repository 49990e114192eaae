/*
 * Names the codes, PIN, PUK and PUK2, that PukCodeConfiguration can list.
 */
package com.orange.omnis.config

enum class PukCode {
    PIN,
    PUK,
    PUK2
}
