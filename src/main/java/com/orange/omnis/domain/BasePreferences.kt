package com.orange.omnis.domain

import android.content.SharedPreferences
import com.orange.omnis.domain.moshi.EpochDateAdapter
import com.orange.omnis.domain.moshi.LocaleAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException

/**
 * Base class for SharedPreferences.
 *
 * @param preferences the SharedPreferences objects to use for storing data
 * @param factory the Moshi adapter factory for additional custom types, or null to only use the serializers provided in the base implementation
 *
 */
public abstract class BasePreferences(private val preferences: SharedPreferences, factory: JsonAdapter.Factory? = null) {

	/**
	 * Moshi uses the first adapter that matches, so the custom adapters and the optional factory
	 * must come before KotlinJsonAdapterFactory, which accepts any Kotlin class by reflection.
	 */
	private val moshi: Moshi = Moshi.Builder()
		.add(EpochDateAdapter())
		.add(LocaleAdapter())
		.add(DomainUnit.adapterFactory)
		.apply { factory?.let { add(it) } }
		.add(KotlinJsonAdapterFactory())
		.build()


	/**
	 * Reads and returns the stored value of the [prefKey] preference, or null if this value is not present or the type is not valid
	 *
	 * @param prefKey the key for the preference
	 * @param prefClass the class for deserialisation of the preference value
	 *
	 * @return the preference value, or null if absent or cannot cast to preference type
	 *
	 */
	public fun <T> readPreference(prefKey: String, prefClass: Class<T>): T? {
		// A malformed value or a type mismatch yields null instead of throwing.
		return runCatching {
			preferences.getString(prefKey, null)?.let { moshi.adapter(prefClass).fromJson(it) }
		}.getOrNull()
	}

	/**
	 * Reads and returns the stored value of the [prefKey] preference list, or an empty list if the stored data cannot be read
	 *
	 * @param prefKey the key for the preference
	 * @param prefClass the class for deserialisation of the preference list items
	 *
	 * @return the preference list, or an empty list if the stored data cannot be read
	 *
	 */
	public fun <T> readPreferenceList(prefKey: String, prefClass: Class<T>): List<T> {
		return try {
			// Split first, then unescape each item. A missing key gives one empty string, whose
			// parse throws EOFException, so the result is an empty list. One unreadable item also
			// empties the whole list.
			preferences.getString(prefKey, "").orEmpty()
				.split(PREF_LIST_SEPARATOR)
				.map { it.replace(PREF_PROTECTED_LIST_SEPARATOR, PREF_LIST_SEPARATOR) }
				.mapNotNull { moshi.adapter(prefClass).fromJson(it) }
		} catch (e: IOException) {
			emptyList()
		} catch (e: JsonDataException) {
			emptyList()
		}
	}

	/**
	 * Reads and returns the stored value of the [prefKey] preference map, or an empty map if the stored data cannot be read
	 *
	 * @param prefKey the key for the preference
	 * @param prefKeyClass the class for deserialisation of the preference map keys
	 * @param prefValueClass the class for deserialisation of the preference map values
	 *
	 * @return the preference map, or an empty map if the stored data cannot be read
	 *
	 */
	public fun <K, V> readPreferenceMap(
		prefKey: String,
		prefKeyClass: Class<K>,
		prefValueClass: Class<V>,
	): Map<K, V> {
		return try {
			val keyAdapter = moshi.adapter(prefKeyClass)
			val valueAdapter = moshi.adapter(prefValueClass)
			preferences.getString(prefKey, "").orEmpty()
				.split(PREF_MAP_ENTRIES_SEPARATOR)
				.mapNotNull {
					// Entries are unescaped for "##" before splitting on ";;", and key and value
					// are unescaped for ";;" after. Entries without ";;" or with a null key or
					// value are skipped. For a duplicate key, toMap keeps the last entry.
					val entry = it.replace(PREF_PROTECTED_MAP_ENTRIES_SEPARATOR, PREF_MAP_ENTRIES_SEPARATOR).split(PREF_MAP_KEY_VALUE_SEPARATOR)
					if (entry.size > 1) {
						val k = keyAdapter.fromJson(entry[0].replace(PREF_PROTECTED_MAP_KEY_VALUE_SEPARATOR, PREF_MAP_KEY_VALUE_SEPARATOR))
						val v = valueAdapter.fromJson(entry[1].replace(PREF_PROTECTED_MAP_KEY_VALUE_SEPARATOR, PREF_MAP_KEY_VALUE_SEPARATOR))
						if (k != null && v != null) k to v else null
					} else {
						null
					}
				}.toMap()
		} catch (e: IOException) {
			emptyMap()
		} catch (e: JsonDataException) {
			emptyMap()
		}
	}

	/**
	 * Writes the specified [prefValue] value in the [prefKey] preference
	 *
	 * @param prefKey the key for the preference
	 * @param prefValue the value of the preference element
	 * @param prefClass the class for serialisation of the preference value
	 *
	 */
	public fun <T> writePreference(prefKey: String, prefValue: T?, prefClass: Class<T>) {
		// A null value removes the key instead of storing the JSON null, so a read returns null.
		when (prefValue) {
			null -> preferences.edit().remove(prefKey).apply()
			else -> preferences.edit().putString(prefKey, moshi.adapter(prefClass).toJson(prefValue)).apply()
		}
	}

	/**
	 * Writes the specified list of [prefsItems] values in the [prefKey] preference list
	 *
	 * @param prefKey the key for the preference
	 * @param prefsItems the collection of the preference item values
	 * @param prefClass the class for serialisation of the preference list items
	 *
	 */
	public fun <T> writePreferenceList(
		prefKey: String,
		prefsItems: Collection<T>,
		prefClass: Class<T>,
	) {
		when {
			// An empty collection removes the key; reading it back gives an empty list.
			prefsItems.isEmpty() -> preferences.edit().remove(prefKey).apply()
			else -> preferences.edit().putString(
				prefKey,
				prefsItems.mapNotNull { moshi.adapter(prefClass).toJson(it) }
					.map { it.replace(PREF_LIST_SEPARATOR, PREF_PROTECTED_LIST_SEPARATOR) }
					.joinToString(PREF_LIST_SEPARATOR),
			).apply()
		}
	}

	/**
	 * Writes the specified map of [prefsItems] values in the [prefKey] preference map
	 *
	 * @param prefKey the key for the preference
	 * @param prefsItems the collection of the preference item values
	 * @param prefKeyClass the class for serialisation of the preference map keys
	 * @param prefValueClass the class for serialisation of the preference map values
	 *
	 */
	public fun <K, V> writePreferenceMap(
		prefKey: String,
		prefsItems: Map<K, V>,
		prefKeyClass: Class<K>,
		prefValueClass: Class<V>,
	) {
		when {
			prefsItems.isEmpty() -> preferences.edit().remove(prefKey).apply()
			else -> preferences.edit().putString(
				prefKey,
				prefsItems.entries.mapNotNull {
					val key = moshi.adapter(prefKeyClass).toJson(it.key)
					val value = moshi.adapter(prefValueClass).toJson(it.value)
					if (key != null && value != null) {
						// Keys and values are escaped for ";;" first, then the whole entry for
						// "##", the reverse of the read order. Key "a" with value "b##c" is stored
						// as "a";;"b\#\#c".
						val protectedKey = key.replace(PREF_MAP_KEY_VALUE_SEPARATOR, PREF_PROTECTED_MAP_KEY_VALUE_SEPARATOR)
						val protectedValue = value.replace(PREF_MAP_KEY_VALUE_SEPARATOR, PREF_PROTECTED_MAP_KEY_VALUE_SEPARATOR)
						"$protectedKey$PREF_MAP_KEY_VALUE_SEPARATOR$protectedValue".replace(
							PREF_MAP_ENTRIES_SEPARATOR,
							PREF_PROTECTED_MAP_ENTRIES_SEPARATOR,
						)
					} else {
						null
					}
				}.joinToString(PREF_MAP_ENTRIES_SEPARATOR),
			).apply()
		}
	}

	/**
	 * Lists and map entries share "##". Each escaped form puts a backslash before every separator
	 * character, so it never contains the raw separator.
	 */
	companion object {
		private const val PREF_LIST_SEPARATOR = "##"
		private const val PREF_PROTECTED_LIST_SEPARATOR = "\\#\\#"

		private const val PREF_MAP_KEY_VALUE_SEPARATOR = ";;"
		private const val PREF_PROTECTED_MAP_KEY_VALUE_SEPARATOR = "\\;\\;"

		private const val PREF_MAP_ENTRIES_SEPARATOR = "##"
		private const val PREF_PROTECTED_MAP_ENTRIES_SEPARATOR = "\\#\\#"
	}

}
