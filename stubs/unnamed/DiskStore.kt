/*
 * Stand-in for androidx DataStore's single-process store: one value kept in a file, and a version that
 * counts the writes. A value is written with Java serialization to a temporary file that then replaces
 * the store's file, so a reader finds the old value or the new one, never part of one. A file that
 * cannot be read back as a value is corrupted (CorruptedDataException). readOrRewrite and transformData
 * (InviteCodeCoroutine.kt) work on top of these steps.
 * Its steps suspend (file work runs on the IO dispatcher), so this stub is Kotlin.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DiskStore(private val file: File, private val defaultValue: Any?) {

    /** The value as last read or written, its hash code at that time, and the version it belongs to. */
    class Data(val value: Any?, val valueHash: Int, val version: Int)

    /** Counts the writes of the store. One process owns the file, so a counter in memory is enough. */
    class Coordinator {
        private val version = AtomicInteger(0)

        suspend fun currentVersion(): Int = version.get()

        fun incrementAndGetVersion(): Int = version.incrementAndGet()
    }

    private val coordinator = Coordinator()

    @Volatile
    private var cached: Data? = null

    fun coordinator(): Coordinator = coordinator

    /** The stored value; the default value while nothing has been written. */
    suspend fun readFromDisk(): Any? = withContext(Dispatchers.IO) {
        if (!file.exists()) {
            defaultValue
        } else {
            try {
                ObjectInputStream(file.inputStream().buffered()).use { it.readObject() }
            } catch (e: IOException) {
                throw CorruptedDataException("Unable to read the stored value in ${file.path}", e)
            } catch (e: ClassNotFoundException) {
                throw CorruptedDataException("Unable to read the stored value in ${file.path}", e)
            }
        }
    }

    /**
     * Writes newData (null or Serializable) and returns the store's new version. With updateCache the
     * written value becomes the current one that readCurrent answers with.
     */
    suspend fun writeToDisk(newData: Any?, updateCache: Boolean): Int {
        withContext(Dispatchers.IO) {
            file.absoluteFile.parentFile?.mkdirs()
            val scratch = File(file.path + ".tmp")
            ObjectOutputStream(scratch.outputStream().buffered()).use { it.writeObject(newData) }
            if (!scratch.renameTo(file)) {
                scratch.delete()
                throw IOException("Unable to rename ${scratch.path} to ${file.path}")
            }
        }
        val version = coordinator.incrementAndGetVersion()
        if (updateCache) {
            cached = Data(newData, newData?.hashCode() ?: 0, version)
        }
        return version
    }

    /**
     * The current value. Unless forceRead, a value read or written at the current version is reused;
     * otherwise the file is read again (a corrupted file is rewritten with the value known so far).
     */
    suspend fun readCurrent(forceRead: Boolean): Data {
        val known = cached
        if (!forceRead && known != null && known.version == coordinator.currentVersion()) {
            return known
        }
        val fallback = known?.value ?: defaultValue
        val data = try {
            val value = readFromDisk()
            Data(value, value?.hashCode() ?: 0, coordinator.currentVersion())
        } catch (e: CorruptedDataException) {
            val version = writeToDisk(fallback, false)
            Data(fallback, fallback?.hashCode() ?: 0, version)
        }
        cached = data
        return data
    }
}
