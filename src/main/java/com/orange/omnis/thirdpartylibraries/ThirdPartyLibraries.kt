package com.orange.omnis.thirdpartylibraries

// The libraries the omnis modules name in their ThirdPartyLibrariesHandler lists.

object AndroidConstraintLayout : ThirdPartyLibrary(
    dependency = "androidx.constraintlayout:constraintlayout",
    projectName = "ConstraintLayout",
    copyright = "Copyright (C) The Android Open Source Project",
    license = License.Apache2(),
    link = "https://developer.android.com/jetpack/androidx/releases/constraintlayout"
)

/**
 * Like most entries, it takes Apache2 and leaves isTestLibrary false, so it counts as shipped
 * code.
 */
object AndroidMapsUtils : ThirdPartyLibrary(
    dependency = "com.google.maps.android:android-maps-utils",
    projectName = "Maps SDK for Android Utility Library",
    copyright = "Copyright 2013 Google Inc.",
    license = License.Apache2(),
    link = "https://github.com/googlemaps/android-maps-utils"
)

/**
 * The first test library; it still carries every field, so whether it is shown depends on the
 * reader filtering on isTestLibrary.
 */
object AssertJ : ThirdPartyLibrary(
    dependency = "org.assertj:assertj-core",
    projectName = "AssertJ",
    copyright = "Copyright 2012-2020 the original author or authors.",
    license = License.Apache2(),
    link = "https://github.com/assertj/assertj-core",
    isTestLibrary = true
)

/**
 * One of the two BSD entries, together with Shimmer; both use the same BSD subclass and link.
 */
object Glide : ThirdPartyLibrary(
    dependency = "com.github.bumptech.glide:glide",
    projectName = "Glide",
    copyright = "Copyright 2014 Google, Inc. All rights reserved.",
    license = License.BSD(),
    link = "https://github.com/bumptech/glide"
)

/**
 * The only EPL entry, and also a test library, so dropping test libraries removes every EPL
 * license from the list.
 */
object JUnit : ThirdPartyLibrary(
    dependency = "junit:junit",
    projectName = "JUnit 4",
    copyright = "Copyright (c) 2000-2020 JUnit. All Rights Reserved.",
    license = License.EPL(),
    link = "https://github.com/junit-team/junit4",
    isTestLibrary = true
)

/**
 * The first of four MIT entries; the others, Mockito, MockitoKotlin and Robolectric, are all test
 * libraries, so Kodein is the only MIT one left once those are filtered out.
 */
object Kodein : ThirdPartyLibrary(
    dependency = "org.kodein.di:kodein-di-generic-jvm",
    projectName = "Kodein-DI",
    copyright = "Copyright (c) 2018 Kodein Koders",
    license = License.MIT(),
    link = "https://github.com/Kodein-Framework/Kodein-DI"
)

object Kotlin : ThirdPartyLibrary(
    dependency = "org.jetbrains.kotlin:kotlin-stdlib",
    projectName = "Kotlin Standard Library",
    copyright = "Copyright 2010-2020 JetBrains s.r.o. and Kotlin Programming Language contributors.",
    license = License.Apache2(),
    link = "https://github.com/JetBrains/kotlin"
)

object KotlinCoroutinesAndroid : ThirdPartyLibrary(
    dependency = "org.jetbrains.kotlinx:kotlinx-coroutines-android",
    projectName = "kotlinx.coroutines Android",
    copyright = "Copyright 2016-2020 JetBrains s.r.o.",
    license = License.Apache2(),
    link = "https://github.com/Kotlin/kotlinx.coroutines"
)

object KotlinCoroutinesCore : ThirdPartyLibrary(
    dependency = "org.jetbrains.kotlinx:kotlinx-coroutines-core",
    projectName = "kotlinx.coroutines Core",
    copyright = "Copyright 2016-2020 JetBrains s.r.o.",
    license = License.Apache2(),
    link = "https://github.com/Kotlin/kotlinx.coroutines"
)

object KotlinReflect : ThirdPartyLibrary(
    dependency = "org.jetbrains.kotlin:kotlin-reflect",
    projectName = "Kotlin Reflect",
    copyright = "Copyright 2010-2020 JetBrains s.r.o. and Kotlin Programming Language contributors.",
    license = License.Apache2(),
    link = "https://github.com/JetBrains/kotlin"
)

object KotlinXDateTime : ThirdPartyLibrary(
    dependency = "org.jetbrains.kotlinx:kotlinx-datetime",
    projectName = "kotlinx-datetime",
    copyright = "Copyright 2019-2020 JetBrains s.r.o.",
    license = License.Apache2(),
    link = "https://github.com/Kotlin/kotlinx-datetime"
)

object KotlinxSerializationJson : ThirdPartyLibrary(
    dependency = "org.jetbrains.kotlinx:kotlinx-serialization-json",
    projectName = "kotlinx.serialization JSON",
    copyright = "Copyright 2017-2021 JetBrains s.r.o.",
    license = License.Apache2(),
    link = "https://github.com/Kotlin/kotlinx.serialization"
)

object LibPhoneNumber : ThirdPartyLibrary(
    dependency = "com.googlecode.libphonenumber:libphonenumber",
    projectName = "libphonenumber",
    copyright = "Copyright (C) 2009 The Libphonenumber Authors",
    license = License.Apache2(),
    link = "https://github.com/google/libphonenumber"
)

object Lottie : ThirdPartyLibrary(
    dependency = "com.airbnb.android:lottie",
    projectName = "Lottie for Android",
    copyright = "Copyright 2018 Airbnb, Inc.",
    license = License.Apache2(),
    link = "https://github.com/airbnb/lottie-android"
)

object MapStruct : ThirdPartyLibrary(
    dependency = "org.mapstruct:mapstruct",
    projectName = "MapStruct",
    copyright = "Copyright MapStruct Authors.",
    license = License.Apache2(),
    link = "https://github.com/mapstruct/mapstruct"
)

object MaterialDialogs : ThirdPartyLibrary(
    dependency = "com.afollestad.material-dialogs:core",
    projectName = "Material Dialogs",
    copyright = "Copyright 2018 Aidan Follestad",
    license = License.Apache2(),
    link = "https://github.com/afollestad/material-dialogs"
)

/**
 * Mockito and MockitoKotlin are separate entries with different groups, both MIT and test-only;
 * listing one does not bring in the other.
 */
object Mockito : ThirdPartyLibrary(
    dependency = "org.mockito:mockito-core",
    projectName = "Mockito",
    copyright = "Copyright (c) 2007 Mockito contributors",
    license = License.MIT(),
    link = "https://github.com/mockito/mockito",
    isTestLibrary = true
)

object MockitoKotlin : ThirdPartyLibrary(
    dependency = "com.nhaarman.mockitokotlin2:mockito-kotlin",
    projectName = "Mockito-Kotlin",
    copyright = "Copyright (c) 2016 Niek Haarman",
    license = License.MIT(),
    link = "https://github.com/nhaarman/mockito-kotlin",
    isTestLibrary = true
)

object MokoGraphics : ThirdPartyLibrary(
    dependency = "dev.icerock.moko:graphics",
    projectName = "moko-graphics",
    copyright = "Copyright 2019 IceRock MAG Inc.",
    license = License.Apache2(),
    link = "https://github.com/icerockdev/moko-graphics"
)

object MokoResources : ThirdPartyLibrary(
    dependency = "dev.icerock.moko:resources",
    projectName = "moko-resources",
    copyright = "Copyright 2019 IceRock MAG Inc.",
    license = License.Apache2(),
    link = "https://github.com/icerockdev/moko-resources"
)

object Moshi : ThirdPartyLibrary(
    dependency = "com.squareup.moshi:moshi",
    projectName = "Moshi",
    copyright = "Copyright 2015 Square, Inc.",
    license = License.Apache2(),
    link = "https://github.com/square/moshi"
)

object OkHttp : ThirdPartyLibrary(
    dependency = "com.squareup.okhttp3:okhttp",
    projectName = "OkHttp",
    copyright = "Copyright 2019 Square, Inc.",
    license = License.Apache2(),
    link = "https://github.com/square/okhttp"
)

object Restring : ThirdPartyLibrary(
    dependency = "dev.b3nedikt.restring:restring",
    projectName = "Restring",
    copyright = "Copyright 2018-2021 Benedikt Löbbecke",
    license = License.Apache2(),
    link = "https://github.com/B3nedikt/restring"
)

object Retrofit : ThirdPartyLibrary(
    dependency = "com.squareup.retrofit2:retrofit",
    projectName = "Retrofit",
    copyright = "Copyright 2013 Square, Inc.",
    license = License.Apache2(),
    link = "https://github.com/square/retrofit"
)

/**
 * The last test library in the list, under MIT like Mockito and MockitoKotlin.
 */
object Robolectric : ThirdPartyLibrary(
    dependency = "org.robolectric:robolectric",
    projectName = "Robolectric",
    copyright = "Copyright (c) 2010 Xtreme Labs and Pivotal Labs",
    license = License.MIT(),
    link = "https://github.com/robolectric/robolectric",
    isTestLibrary = true
)

/**
 * The second BSD entry; it is not a test library, so it stays in any list that drops test-only
 * entries.
 */
object Shimmer : ThirdPartyLibrary(
    dependency = "com.facebook.shimmer:shimmer",
    projectName = "Shimmer for Android",
    copyright = "Copyright (c) 2015-present, Facebook, Inc. All rights reserved.",
    license = License.BSD(),
    link = "https://github.com/facebook/shimmer-android"
)

object Timber : ThirdPartyLibrary(
    dependency = "com.jakewharton.timber:timber",
    projectName = "Timber",
    copyright = "Copyright 2013 Jake Wharton",
    license = License.Apache2(),
    link = "https://github.com/JakeWharton/timber"
)

/**
 * The last entry; a new library needs another object here plus a reference in the handler list of
 * each module that uses it.
 */
object ViewPump : ThirdPartyLibrary(
    dependency = "io.github.inflationx:viewpump",
    projectName = "ViewPump",
    copyright = "Copyright 2017 InflationX & Contributors",
    license = License.Apache2(),
    link = "https://github.com/InflationX/ViewPump"
)
