/*
 * Installs a JCA provider named AndroidKeyStore whose KeyGenerator and KeyStore share one
 * in-memory map from alias to key. AesKeyGenerator must be initialised with a KeyGenParameterSpec.
 * It makes a real AES key through SunJCE and files it under the spec's alias, where Store then
 * finds it. install has to run before any code asks for the provider. The map lives in this
 * object, so keys survive a second install within the same classes.
 */
package com.orange.omnis.lockscreen

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Stand-in for the device's "AndroidKeyStore" under Robolectric, whose JVM has none: a JCA
 * provider that keeps the keys it generates in memory, under the alias their KeyGenParameterSpec
 * names. The app's EncryptedSharedPreferences (its master key, and Tink's keyset wrapping) then
 * encrypt with real AES keys, as on a device.
 */
object FakeAndroidKeyStore {

    private const val NAME = "AndroidKeyStore"

    /**
     * A concurrent map, so the generator and the store can reach it from different threads.
     */
    private val keys = ConcurrentHashMap<String, Key>()

    /**
     * Registers the provider (again: each Robolectric sandbox has its own classes).
     */
    fun install() {
        // addProvider ignores a provider whose name is already registered. Removing first makes
        // each install put in the current KeyStoreProvider.
        Security.removeProvider(NAME)
        Security.addProvider(KeyStoreProvider())
    }

    class KeyStoreProvider : Provider(NAME, "1.0", "in-memory stand-in for the AndroidKeyStore") {
        init {
            // The framework instantiates these class names by reflection. KeyGenerator.AES is
            // registered here too, so KeyGenerator.getInstance("AES", "AndroidKeyStore") resolves
            // to AesKeyGenerator.
            put("KeyStore.$NAME", Store::class.java.name)
            put("KeyGenerator.AES", AesKeyGenerator::class.java.name)
        }
    }

    class AesKeyGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        /**
         * Initialising without a spec is refused, because there would be no alias to store the key
         * under.
         */
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("KeyGenParameterSpec required")

        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params as? KeyGenParameterSpec ?: throw UnsupportedOperationException("KeyGenParameterSpec required")
        }

        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("KeyGenParameterSpec required")

        override fun engineGenerateKey(): SecretKey {
            val spec = spec ?: throw IllegalStateException("not initialized")
            // The key comes from the JDK's SunJCE provider, named explicitly so the lookup cannot
            // resolve back to this provider.
            val generator = KeyGenerator.getInstance("AES", "SunJCE")
            // KeyGenParameterSpec.getKeySize returns -1 when no size was set, which falls back to
            // 256 bits; a spec asking for 128 gets 128.
            generator.init(if (spec.keySize > 0) spec.keySize else 256)
            // Generating again under the same alias replaces the earlier key.
            return generator.generateKey().also { keys[spec.keystoreAlias] = it }
        }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        /**
         * No certificates are kept, so every entry is a secret-key entry.
         */
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * The creation date is the time of this call, not of the key's generation.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * Enumerates a copy of the aliases, so later removals from the map don't change an
         * enumeration already handed out.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Store and load do nothing because the keys live only in the map; KeyStore.load(null)
         * therefore succeeds.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }
}
