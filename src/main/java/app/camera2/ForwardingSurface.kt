/*
 * Adapts one untyped target object to several roles, and each method casts target to the type its
 * role needs. The image reader methods need an ImageReaderDelegate, add, remove and removeScope
 * need an OpenHashMap used as a multimap, onSuccess needs a PendingTask and getConfig needs an
 * OptionsConfig. The constructor used decides what target holds, so only the methods matching that
 * type work, and a cast to any other type throws. Reader calls pass straight through, except that
 * frames returned by the delegate are rewrapped by toCameraConfig.
 */
package app.camera2

import app.camera.ConfigHolder
import app.camera.ImageAvailableListener
import app.camera.ImageReaderHandle
import app.camera.OptionsConfig
import app.camera.TagSet

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Build
import android.util.Size
import android.util.SparseArray
import android.view.Surface

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk

import app.collection.OpenHashMap
import app.collection.OpenHashSet
import app.core.ImageFrame
import app.core.WrappedImageFrame
import app.dynamicrange.DefaultDynamicRanges
import app.dynamicrange.DynamicRangeProfilesWrapper
import app.futures.FutureResultCallback
import app.image.FrameInfoAdapter
import app.impl.FrameMetadata
import app.quirk.DeviceQuirkList
import app.reader.ImageReaderDelegate
import app.task.ListenerAdapter
import app.task.PendingTask
import checks.Checks

import java.util.concurrent.Executor

class ForwardingSurface : ImageReaderHandle, FutureResultCallback<Void?>, ConfigHolder {
    @JvmField
    var target: Any? = null

    constructor(target: Any?) {
        this.target = target
    }

    /**
     * Picks target by variant. Both 4 and any unlisted value give a quirk lookup, 12 gives an
     * empty SparseArray with initial capacity 10, and 13 gives an empty OpenHashMap. The quirk
     * lookups are cast as nullable, so target may end up null.
     */
    constructor(variant: Int) {
        when (variant) {
            4 -> target = DeviceQuirkList.quirks.get(ExtraSupportedSurfaceCombinationsQuirk::class.java) as ExtraSupportedSurfaceCombinationsQuirk?
            12 -> target = SparseArray<Any>(10)
            13 -> target = OpenHashMap<Any?, Any?>()
            else -> target = DeviceQuirkList.quirks.get(SmallDisplaySizeQuirk::class.java) as SmallDisplaySizeQuirk?
        }
    }

    constructor()

    companion object {
        // Returns a wrapper around the camera's DynamicRangeProfiles when the API level is 33 or
        // higher and the camera reports them. On older devices, or when the key yields null, it
        // returns DefaultDynamicRanges.INSTANCE.
        @JvmStatic
        fun dynamicRangesFrom(
            characteristics: CameraCharacteristicsWrapper
        ): ForwardingSurface {
            val sdkInt = Build.VERSION.SDK_INT
            var result: ForwardingSurface? = null
            if (sdkInt >= 33) {
                val dynamicRangeProfiles =
                    characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
                if (dynamicRangeProfiles != null) {
                    Checks.checkState(
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        sdkInt >= 33
                    )
                    result = ForwardingSurface(DynamicRangeProfilesWrapper(dynamicRangeProfiles))
                }
            }
            return if (result == null) {
                DefaultDynamicRanges.INSTANCE
            } else result
        }

        // Rewraps a delegate frame with a Size built from its own width and height and with
        // metadata that keeps only its timestamp and an empty tag set. A null frame passes through
        // as null.
        @JvmStatic
        fun toCameraConfig(image: ImageFrame?): WrappedImageFrame? {
            return if (image == null) null else
                WrappedImageFrame(
                    image, Size(image.getWidth(), image.getHeight()),
                    FrameInfoAdapter(FrameMetadata(null, TagSet.EMPTY, image.getFrameInfo().getTimestamp()))
                )
        }
    }

    /**
     * Removes one value from the multimap entry for key and reports whether anything was removed.
     * A set entry loses value, and the key is dropped once the set is empty. A single stored value
     * is removed only when it equals value by ==, not by the identity check used in add and
     * removeScope. A missing key returns false.
     */
    fun remove(key: Any?, value: Any?): Boolean {
        val map = target as OpenHashMap<Any?, Any?>
        val current = map.get(key) ?: return false
        if (current is OpenHashSet<*>) {
            val set = current as OpenHashSet<Any?>
            val removed = set.remove(value)
            if (removed && set.isEmpty()) {
                map.remove(key)
            }
            return removed
        }
        if (current == value) {
            map.remove(key)
            return true
        }
        return false
    }

    override fun getConfig(): OptionsConfig? {
        return target as OptionsConfig?
    }

    override fun onError(t: Throwable?) {}

    override fun onSuccess(result: Void?) {
        (target as PendingTask).run()
    }

    /**
     * Removes scope from every entry by walking the map's slot arrays directly. A set entry loses
     * scope and is dropped if that empties it. A single value is dropped only when it is the same
     * instance as scope.
     */
    fun removeScope(scope: Any?) {
        val map = target as OpenHashMap<Any?, Any?>
        val metadata = map.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var group = 0
            while (true) {
                var controlWord = metadata[group]
                // Each long holds eight control bytes; a byte below 0x80 marks a full slot
                if ((controlWord.inv() shl 7) and controlWord and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // Every group but the last is scanned across 8 slots, and the last gives 7.
                    // With lastIndex 1, group 0 gives 8 - (0 ushr 31) = 8 and group 1 gives 8 -
                    // (-1 ushr 31) = 7, after which the check below returns.
                    val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                    for (offset in 0 until slotCount) {
                        if ((controlWord and 0xffL) < 128L) {
                            val index = (group shl 3) + offset
                            val value = map.values[index]
                            val emptied: Boolean
                            if (value is OpenHashSet<*>) {
                                val set = value as OpenHashSet<Any?>
                                set.remove(scope)
                                emptied = set.isEmpty()
                            } else {
                                emptied = value === scope
                            }
                            if (emptied) {
                                map.removeValueAt(index)
                            }
                        }
                        controlWord = controlWord shr 8
                    }
                    if (slotCount != 8) {
                        return
                    }
                }
                if (group == lastIndex) {
                    return
                }
                group++
            }
        }
    }

    override fun getWidth(): Int {
        return (target as ImageReaderDelegate).getWidth()
    }

    override fun getHeight(): Int {
        return (target as ImageReaderDelegate).getHeight()
    }

    override fun close() {
        (target as ImageReaderDelegate).close()
    }

    override fun getSurface(): Surface? {
        return (target as ImageReaderDelegate).getSurface()
    }

    override fun addListener(
        listener: ImageAvailableListener?,
        executor: Executor?
    ) {
        // The delegate is given an adapter built from this handle and the caller's listener, not
        // the listener itself; executor is passed on unchanged.
        val adapter = ListenerAdapter(11, this, listener)
        (target as ImageReaderDelegate).addListener(adapter, executor)
    }

    override fun getImageInfo(): ImageFrame? {
        return toCameraConfig((target as ImageReaderDelegate).getImageInfo())
    }

    override fun getFormat(): Int {
        return (target as ImageReaderDelegate).getFormat()
    }

    override fun getMaxImages(): Int {
        return (target as ImageReaderDelegate).getMaxImages()
    }

    override fun getCropConfig(): ImageFrame? {
        return toCameraConfig((target as ImageReaderDelegate).getCropConfig())
    }

    override fun release() {
        (target as ImageReaderDelegate).release()
    }

    /**
     * Adds value under key in the multimap. The first value is stored bare, and a second, distinct
     * instance turns the entry into an OpenHashSet holding both. Later values go into that set,
     * and adding the same instance again leaves the entry unchanged.
     */
    fun add(key: Any?, value: Any?) {
        val map = target as OpenHashMap<Any?, Any?>
        val index = map.findInsertIndex(key)
        // findInsertIndex returns a negative number for an absent key, and its bitwise inverse is
        // the slot to write, so index -4 gives slot 3.
        val absent = index < 0
        val current: Any? = if (absent) null else map.values[index]
        var newValue = value
        if (current != null) {
            if (current is OpenHashSet<*>) {
                (current as OpenHashSet<Any?>).add(value)
                newValue = current
            } else if (current !== value) {
                val set = OpenHashSet<Any?>()
                set.add(current)
                set.add(value)
                newValue = set
            } else {
                newValue = current
            }
        }
        if (absent) {
            val slot = index.inv()
            map.keys[slot] = key
            map.values[slot] = newValue
            return
        }
        map.values[index] = newValue
    }
}
