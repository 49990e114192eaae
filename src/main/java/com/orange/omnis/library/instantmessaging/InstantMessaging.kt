package com.orange.omnis.library.instantmessaging

/**
 * The instant messaging feature of the messages centre. An app that offers it binds an
 * implementation in Kodein; the push notifications entry of the messages centre is shown only
 * while one is bound.
 */
interface InstantMessaging
