// Stand-in for the Firebase Realtime Database: one in-memory JSON-like tree of the process (maps,
// lists and plain values), read through references and snapshots, with value and child listeners
// told of each setValue. Nothing is synchronised with a server.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class FirebaseDatabase private constructor() {

    internal var root: Any? = null
    internal val valueListeners = mutableListOf<Pair<String, ValueEventListener>>()
    internal val childListeners = mutableListOf<Pair<String, ChildEventListener>>()

    val reference: DatabaseReference
        get() = DatabaseReference(this, "")

    fun getReference(path: String): DatabaseReference = DatabaseReference(this, path.trim('/'))

    fun get(): Task<DataSnapshot> = reference.get()

    /**
     * Kept for the callers; the tree lives in memory only.
     */
    fun setPersistenceEnabled(enabled: Boolean) {}

    /**
     * Only maps are walked, so a stored List cannot be reached by a path such as "items/0"; the
     * Realtime Database turns lists into children keyed by index.
     */
    internal fun valueAt(path: String): Any? = path.split('/').filter { it.isNotEmpty() }
        .fold(root) { node, key -> (node as? Map<*, *>)?.get(key) }

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}

class DatabaseReference internal constructor(private val database: FirebaseDatabase, val path: String) {

    val key: String?
        get() = path.substringAfterLast('/').ifEmpty { null }

    fun child(pathString: String): DatabaseReference =
        DatabaseReference(database, listOf(path, pathString.trim('/')).filter { it.isNotEmpty() }.joinToString("/"))

    fun get(): Task<DataSnapshot> = Tasks.forResult(snapshot())

    /**
     * Writing null stores a null entry under the last key instead of removing the node, so the key
     * still shows in its parent's children and childrenCount, unlike the Realtime Database, where
     * setting null deletes it.
     */
    fun setValue(value: Any?): Task<Void?> {
        val keys = path.split('/').filter { it.isNotEmpty() }
        synchronized(database) {
            database.root = put(database.root, keys, value)
        }
        database.valueListeners.toList()
            .filter { (listenerPath, _) -> path.startsWith(listenerPath) || listenerPath.startsWith(path) }
            .forEach { (listenerPath, listener) -> listener.onDataChange(DatabaseReference(database, listenerPath).snapshot()) }
        // A write that creates a child is reported through onChildChanged with a null
        // previousChildName, never onChildAdded, and onChildRemoved is never called; the Realtime
        // Database reports new children through onChildAdded.
        database.childListeners.toList().forEach { (listenerPath, listener) ->
            val relative = path.removePrefix(listenerPath).trim('/')
            if (relative.isNotEmpty()) {
                val childKey = relative.substringBefore('/')
                listener.onChildChanged(DatabaseReference(database, listOf(listenerPath, childKey).filter { it.isNotEmpty() }.joinToString("/")).snapshot(), null)
            }
        }
        return Tasks.forResult(null)
    }

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        database.valueListeners += path to listener
        listener.onDataChange(snapshot())
        return listener
    }

    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        listener.onDataChange(snapshot())
    }

    fun addChildEventListener(listener: ChildEventListener): ChildEventListener {
        database.childListeners += path to listener
        snapshot().children.forEach { listener.onChildAdded(it, null) }
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) {
        database.valueListeners.removeAll { it.second === listener }
    }

    fun removeEventListener(listener: ChildEventListener) {
        database.childListeners.removeAll { it.second === listener }
    }

    private fun snapshot() = DataSnapshot(key, database.valueAt(path))

    @Suppress("UNCHECKED_CAST")
    private fun put(node: Any?, keys: List<String>, value: Any?): Any? {
        if (keys.isEmpty()) return value
        val map = (node as? Map<String, Any?>)?.toMutableMap() ?: mutableMapOf()
        map[keys.first()] = put(map[keys.first()], keys.drop(1), value)
        return map
    }
}

class DataSnapshot(val key: String?, val value: Any?) {

    fun exists(): Boolean = value != null

    fun child(path: String): DataSnapshot = DataSnapshot(
        path.substringAfterLast('/'),
        path.split('/').filter { it.isNotEmpty() }.fold(value) { node, key -> (node as? Map<*, *>)?.get(key) }
    )

    fun hasChild(path: String): Boolean = child(path).exists()

    /**
     * Children come in the order their keys were first written, not sorted by key as the Realtime
     * Database returns them.
     */
    val children: Iterable<DataSnapshot>
        get() = (value as? Map<*, *>)?.map { (key, child) -> DataSnapshot(key.toString(), child) }.orEmpty()

    val childrenCount: Long
        get() = (value as? Map<*, *>)?.size?.toLong() ?: 0L

    /**
     * The value as [valueType]: directly when it already is one, else through its JSON form.
     */
    fun <T> getValue(valueType: Class<T>): T? {
        val current = value ?: return null
        if (valueType.isInstance(current)) return valueType.cast(current)
        return try {
            val json = moshi.adapter(Any::class.java).toJson(current)
            moshi.adapter(valueType).fromJson(json)
        } catch (e: Exception) {
            throw DatabaseException("Could not read $key as ${valueType.simpleName}", e)
        }
    }

    private companion object {
        val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    }
}

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

interface ChildEventListener {
    fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?)
    fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?)
    fun onChildRemoved(snapshot: DataSnapshot)
    fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?)
    fun onCancelled(error: DatabaseError)
}

class DatabaseError(val code: Int, val message: String) {
    fun toException(): DatabaseException = DatabaseException(message)
}

class DatabaseException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
