package com.orange.omnis.favoritebundles.data.model

/**
 * The outcome of a favourite bundles request: Kotlin's own [kotlin.Result].
 */
typealias Result<T> = kotlin.Result<T>
