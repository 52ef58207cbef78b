/*
 * Combines two roles: each instance answers several unrelated interfaces with fixed or empty
 * behaviour, and the companion object holds static helpers. The helpers copy collections into
 * arrays with growth and trimming, pack two ints or a text range into one long and clamp such
 * ranges, and format milliseconds. They also walk a view's parent chain for a tagged
 * ViewModelStoreOwner or a hint, build navigation options from a builder lambda, create or reuse a
 * lifecycle coroutine scope, and schedule a one-shot timer task. constrainRange repacks its result
 * through textRange, and the two toArray overloads share one copy-and-grow loop.
 */
package app.util

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.activity.l_2
import androidx.appcompat.widget.WithHint
import androidx.compose.ui.platform.f1_2
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.q_2
import app.ads.AdHolder
import app.animation.FrameBlock
import app.animation.ValueAnimatable
import app.animation.ValueConverters
import app.callback.Callback
import app.core.MediaFormatHolder
import app.core.NodeDelegate
import app.decoder.InputBuffer
import app.extractor.DiscardingTrackSink
import app.extractor.ExtractorSink
import app.extractor.SeekIndex
import app.extractor.TrackSink
import app.layout.MeasureModifier
import app.layout.SlotReusePolicy
import app.math.MathUtils
import app.modifier.UiModifier
import app.navigation.NavigationOptions
import app.navigation.NavigationOptionsBuilder
import app.strings.StringConcat
import app.text.TextRanges
import app.unit.PackedInts
import app.unit.ScreenDensity
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.google.android.gms.common.internal.zas
import com.google.android.gms.internal.ads.zzcmv
import com.google.android.gms.internal.ads.zzgae
import com.google.android.gms.internal.ads.zzgsz
import com.elvarex.gorilla.tag.wallpapers.R
import com.onesignal.h3_2
import com.onesignal.p0_2
import java.util.Arrays
import java.util.Timer
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ViewUtils() : MediaSampleStream, Lifecycle, zas, zzgsz, zzgae, Callback, ExtractorSink, SlotReusePolicy {

    /**
     * The Int argument is not stored or read, so this builds the same object as the no-argument
     * constructor.
     */
    constructor(value: Int) : this()

    companion object {
        // The only mutable companion field; it starts null.
        @JvmField
        var instance: ViewUtils? = null

        // DEFAULT, NO_OP and PLACEHOLDER are three separate instances, so an identity check
        // between any two of them is false.
        @JvmField
        val DEFAULT = ViewUtils()

        @JvmField
        val NO_OP = ViewUtils()

        // Returned by the one-argument toArray for every empty collection, so those calls allocate
        // nothing.
        @JvmField
        val EMPTY_OBJECT_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

        @JvmField
        val PLACEHOLDER = ViewUtils()

        /**
         * Copies the collection into [array], or into a new array of the same component type
         * when [array] is too small. A trailing null marks the end when [array] itself is used.
         */
        @JvmStatic
        fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            var index = 0
            // An empty collection writes a null marker into slot 0 if the caller's array has one,
            // then returns that same array.
            if (size == 0) {
                if (array.size > 0) {
                    array[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    @Suppress("UNCHECKED_CAST")
                    var result: Array<Any?> = if (size <= array.size) {
                        array
                    } else {
                        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                    }
                    while (true) {
                        // next is the count of elements copied once this element is stored.
                        val next = index + 1
                        result[index] = iterator.next()
                        // The array is full: if the iterator is also done, the exactly filled
                        // array is returned with no null marker, since there is no slot left for
                        // one.
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // The collection grew while copying: enlarge by about half
                            var newSize = (next * 3 + 1) ushr 1
                            // If the computed size does not exceed next, it is capped at
                            // 2147483645; once next already reaches that cap, no larger size is
                            // possible and OutOfMemoryError is thrown.
                            if (newSize <= next) {
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            // The collection ended before the array filled. In the caller's own
                            // array a null is written just after the last element, which is in
                            // range because next < result.size here; otherwise the result is
                            // trimmed, e.g. a size of 5 but only 3 elements gives a copy of length
                            // 3.
                            if (result === array) {
                                array[next] = null
                                return array
                            }
                            return Arrays.copyOf(result, next)
                        }
                        index = next
                    }
                }
                // Reached when size was non-zero but the iterator yielded nothing; it is handled
                // like the empty case.
                if (array.size > 0) {
                    array[0] = null
                }
            }
            return array
        }

        @JvmStatic
        fun repack(value: Long): Long {
            return l_2.e((value shr 32).toInt(), PackedInts.second(value))
        }

        @JvmStatic
        fun loadingStrategyName(value: Int): String {
            // Maps 0, 1 and 2 to names; any other value is kept in the text, e.g. 7 gives
            // "Invalid(value=7)".
            return when (value) {
                0 -> "Blocking"
                1 -> "Optional"
                2 -> "Async"
                else -> "Invalid(value=$value)"
            }
        }

        /** Formats a time in milliseconds as "mm:ss". */
        @JvmStatic
        fun formatTime(millis: Int): String {
            // Integer division drops the sub-second part, and minutes do not roll into hours:
            // 3725000 ms gives 3725 s, then 62 minutes and 5 seconds, so "62:05".
            val totalSeconds = millis / 1000
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60
            return (if (minutes < 10) "0$minutes" else minutes.toString()) + ":" +
                (if (seconds < 10) "0$seconds" else seconds.toString())
        }

        @JvmStatic
        suspend fun <R> awaitFrame(onFrame: (Long) -> R): R {
            // Which branch runs depends only on whether the current coroutine context holds an
            // element for the key f1_2.a_2.c.
            val policy = coroutineContext[f1_2.a_2.c]
            if (policy == null) {
                return l_2.D(coroutineContext).u(onFrame)
            }
            @Suppress("UNCHECKED_CAST")
            return policy.x(FrameBlock(onFrame, null) as suspend () -> R)
        }

        @JvmStatic
        fun createAnimatable() = ValueAnimatable(0.0f, ValueConverters.FLOAT_CONVERTER, 0.01f, "Animatable")

        @JvmStatic
        fun densityOf(context: Context): ScreenDensity {
            val density = context.resources.displayMetrics.density
            val fontScale = context.resources.configuration.fontScale
            return ScreenDensity(density, fontScale)
        }

        /** Packs a non-negative start and end into one long, start in the high 32 bits. */
        @JvmStatic
        fun textRange(start: Int, end: Int): Long {
            // Both checks run before packing, so a negative value never reaches the shift or mask.
            if (start < 0) {
                throw IllegalArgumentException("start cannot be negative. [start: $start, end: $end]")
            }
            if (end < 0) {
                throw IllegalArgumentException("end cannot be negative. [start: $start, end: $end]")
            }
            // Example: start 3 and end 7 give 0x0000000300000007.
            return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
        }

        /** Finds the first child node matching [mask] before the search reaches a node of kind 2. */
        @JvmStatic
        fun findLocalChild(delegate: NodeDelegate, mask: Int): UiModifier.Node? {
            var child = delegate.node().child
            // aggregateChildKindSet lets the walk be skipped entirely when no node below has any
            // bit of mask.
            if (child != null && (child.aggregateChildKindSet and mask) != 0) {
                while (child != null) {
                    val kindSet = child.kindSet
                    // Kind bit 2 is checked before mask, so a node carrying both bits stops the
                    // search and is not returned: with mask 4, kind sets 1 then 4 return the
                    // second node, but 2|4 returns null.
                    if ((kindSet and 2) != 0) {
                        break
                    }
                    if ((kindSet and mask) != 0) {
                        return child
                    }
                    child = child.child
                }
            }
            return null
        }

        @JvmStatic
        fun checkArgument(condition: Boolean, message: String?) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkNonNegative(value: Int) {
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun requireNonNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /** Clamps both ends of a packed range into [0, length]. */
        @JvmStatic
        fun constrainRange(length: Int, range: Long): Long {
            // The start is read from the high 32 bits, the same layout textRange writes.
            val start = (range shr 32).toInt()
            val constrainedStart = MathUtils.clamp(start, 0, length)
            val constrainedEnd = MathUtils.clamp(TextRanges.end(range), 0, length)
            // When neither end moves, the original long is returned without repacking. Example:
            // length 5 and range (3, 9) become (3, 5); a negative start becomes 0.
            if (constrainedStart == start && constrainedEnd == TextRanges.end(range)) {
                return range
            }
            return textRange(constrainedStart, constrainedEnd)
        }

        /** Looks up the ViewModelStoreOwner tagged on the view or on its nearest ancestor. */
        @JvmStatic
        fun findViewModelStoreOwner(view: View): ViewModelStoreOwner? {
            // The view's own tag is checked first, then each ancestor in turn.
            var owner = view.getTag(R.id.view_tree_view_model_store_owner) as ViewModelStoreOwner?
            if (owner != null) {
                return owner
            }
            var parent = view.parent
            // The walk stops at the first tagged owner or at a parent that is not a View, such as
            // the root of the hierarchy, and then returns null.
            while (owner == null && parent is View) {
                owner = parent.getTag(R.id.view_tree_view_model_store_owner) as ViewModelStoreOwner?
                parent = parent.parent
            }
            return owner
        }

        @JvmStatic
        fun LifecycleOwner.getLifecycleScope(): LifecycleCoroutineScopeImpl {
            while (true) {
                // Each pass first reuses any scope already stored for this lifecycle.
                var existing = this.lifecycle.a_5.get() as LifecycleCoroutineScopeImpl?
                if (existing != null) {
                    return existing
                }
                val newScope = LifecycleCoroutineScopeImpl(
                    this.lifecycle,
                    SupervisorJob() + Dispatchers.Main.immediate
                )
                // compareAndSet installs the new scope only if nothing was stored. When it fails
                // because another caller stored one first, the loop repeats and returns that
                // stored scope, and the discarded scope launches nothing.
                if (this.lifecycle.a_5.compareAndSet(null, newScope)) {
                    @Suppress("UNCHECKED_CAST")
                    newScope.launch(
                        Dispatchers.Main.immediate,
                        block = q_2(newScope, null) as suspend CoroutineScope.() -> Unit
                    )
                    return newScope
                }
            }
        }

        @JvmStatic
        fun UiModifier.layout(measure: Function3<*, *, *, *>): UiModifier {
            // The measure block is wrapped in a MeasureModifier and chained after this modifier,
            // so earlier modifiers keep their order.
            return this.then(MeasureModifier(measure))
        }

        @JvmStatic
        fun navigationOptions(optionsBuilder: (NavigationOptionsBuilder) -> Unit): NavigationOptions {
            val builder = NavigationOptionsBuilder()
            // The lambda must run before the fields are read, since the options are built from
            // whatever it set on the builder.
            optionsBuilder.invoke(builder)
            val animations = builder.animations
            val singleTop = builder.singleTop
            val popUpToId = builder.popUpToId
            val saveState = builder.saveState
            // The second and fourth arguments are always false, whatever the builder holds.
            return NavigationOptions(
                singleTop,
                false,
                popUpToId,
                false,
                saveState,
                animations.enterAnim,
                animations.exitAnim,
                animations.popEnterAnim,
                animations.popExitAnim
            )
        }

        /** Copies the hint of the nearest parent that has one into the editor info. */
        @JvmStatic
        fun applyParentHint(view: View, info: EditorInfo, connection: InputConnection?) {
            // Only acts when there is a connection and the editor info has no hint yet, so an
            // existing hint is never replaced.
            if (connection != null && info.hintText == null) {
                var parent = view.parent
                while (parent is View) {
                    // The nearest ancestor implementing WithHint wins; the walk ends at the first
                    // parent that is not a View.
                    if (parent is WithHint) {
                        info.hintText = parent.hint
                        return
                    }
                    parent = parent.parent
                }
                return
            }
        }

        @JvmStatic
        fun scheduleTrigger(task: p0_2, triggerId: String, delay: Long) {
            h3_2.b(6, "scheduleTrigger: $triggerId delay: $delay", null)
            // Each call creates a new Timer, named trigger_timer: plus the trigger id, and the
            // task runs once after delay milliseconds.
            Timer(StringConcat.concat("trigger_timer:", triggerId)).schedule(task, delay)
        }

        @JvmStatic
        fun toArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    // Unlike the two-argument overload, this always builds a new Object array and
                    // never writes a null marker.
                    var result = arrayOfNulls<Any>(size)
                    var index = 0
                    while (true) {
                        val next = index + 1
                        result[index] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // The collection grew while copying: enlarge by about half
                            var newSize = (next * 3 + 1) ushr 1
                            if (newSize <= next) {
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            // Same growth rule as the other overload, e.g. next = 4 grows to 6.
                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            // When fewer elements came than size promised, the copy is trimmed to
                            // the count actually read.
                            return Arrays.copyOf(result, next)
                        }
                        index = next
                    }
                }
            }
            return EMPTY_OBJECT_ARRAY
        }

        /** Packs two ints into one long, [first] in the high 32 bits. */
        @JvmStatic
        fun packInts(first: Int, second: Int): Long {
            // The mask stops a negative second from spreading sign bits into the high half:
            // packInts(1, -1) gives 0x00000001FFFFFFFF.
            return (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)
        }
    }

    override fun retainSlots(slotIds: SlotReusePolicy.SlotIds) {
        // Clearing the ids leaves no slot kept for reuse, which matches areCompatible always
        // returning false.
        slotIds.clear()
    }

    override fun addListener(listener: LifecycleListener) {
        // A listener is started as soon as it is added, and removeListener does nothing, so
        // nothing is ever tracked.
        listener.onStart()
    }

    /** Always reports the end of the stream: sets flag 4 on the buffer and returns -4. */
    override fun readData(formatHolder: MediaFormatHolder, buffer: InputBuffer, readFlags: Int): Int {
        buffer.flags = 4
        return -4
    }

    /**
     * Every call returns a new DiscardingTrackSink, so each track id gets its own sink.
     */
    override fun track(id: Int, type: Int): TrackSink {
        return DiscardingTrackSink()
    }

    override fun zza(): Any {
        return AdHolder()
    }

    override fun zzb(value: Any?) {
        (value as zzcmv).destroy()
    }

    override fun maybeThrowError() {}

    /**
     * Reports that no data was skipped, whatever position is asked for.
     */
    override fun skipData(positionUs: Long): Int {
        return 0
    }

    override fun removeListener(listener: LifecycleListener) {}

    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
        return false
    }

    override fun endTracks() {}

    /**
     * Always ready, so a caller reading right away gets the end-of-stream result from readData.
     */
    override fun isReady(): Boolean {
        return true
    }

    override fun seekMap(seekIndex: SeekIndex) {}

    override fun zza(e: Throwable) {}
}
