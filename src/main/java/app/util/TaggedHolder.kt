/*
 * Gathers many unrelated callbacks and helpers in one class: each instance holds a fixed integer
 * kind and two untyped slots, first and second, and every method casts those slots to the types it
 * expects. A constructor picks the kind and fills the slots for one role, such as a backup-file
 * writer, a codec adapter factory, a table section consumer, a timestamp searcher, an event
 * message encoder or an extractor loader. On that instance only the matching methods can run,
 * because the casts in other methods throw ClassCastException. Methods that serve several roles
 * branch on kind: 23 against the rest for sample times and cues, 18 for paging fragments, and 14
 * for item clicks.
 */
package app.util

import android.media.MediaCodec
import android.net.Uri
import android.text.TextUtils
import android.view.View

import banner.FragmentRef

import callback.ResultCallback

import camerafilter.FilterItem

import chunk.SampleBuffer

import codec.AsyncCodecAdapter
import codec.CodecAdapterFactory
import codec.CodecConfig
import codec.HandlerThreadSupplier

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.exoplayer2.metadata.emsg.EventMessage
import com.otaliastudios.cameraview.filter.Filter
import com.stark.camera.kit.filter.CameraActivity
import com.stark.camera.kit.filter.CameraFilterAdapter
import com.stark.camera.kit.filter.CameraFilterFragment
import com.stark.more.MoreInfoActivity
import com.stark.more.MoreItemAdapter
import com.stark.more.entity.MoreItem
import com.stark.picselect.activity.PictureSelectActivity
import com.stark.picselect.entity.SelectMediaEntity
import com.youth.banner.listener.OnBannerListener

import extractor.ContainerExtractor
import extractor.DiscardingTrackSink
import extractor.OutputSink
import extractor.SeekResult
import extractor.StreamInput
import extractor.TimestampSearcher
import extractor.TrackSink

import flc.ast.adapter.PlayLetAdapter
import flc.ast.fragment.CommentaryFragment
import flc.ast.tab.KindsFragment
import flc.ast.tab.TabFragment

import hls.BaseParserFactory

import httpconn.SocketStreams
import httpcore.IoUtil

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Constructor
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import loader.ResponseParser
import loader.SourceInputStream

import manifest.CopyableManifest

import mediacore.BitReader
import mediacore.MediaDebug
import mediacore.MediaUtil
import mediacore.ProgramTableReader
import mediacore.SafeFileOutputStream
import mediacore.TimestampMapper

import misc.ConstructorLoader
import misc.FilterSelectListener

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

import parsing.ParsableBytes

import playlist.MainPlaylist
import playlist.MediaPlaylist
import playlist.ParserFactory
import playlist.PlaylistParser

import primitives.IntBytes

import refresh.RefreshLoadListener

import stark.common.basic.base.BaseWebviewActivity
import stark.common.basic.utils.FileP2pUtil
import stark.common.basic.utils.WorkPathUtil
import stark.common.bean.StkResBean

import subtitle.CueItem
import subtitle.SubtitleTrack

import ts.ScrParser
import ts.SectionConsumer
import ts.TableSectionReader
import ts.TrackIds
import ts.TransportStreamExtractor

import upstream.StreamSource

import websocket.WebSocketSession

/**
 * Implements twelve listener, parser and factory interfaces. The object handed to a caller is just
 * this holder, and the kind picked at construction decides which interface methods it can actually
 * serve.
 */
class TaggedHolder :
    Callback, TimestampSearcher, SectionConsumer, CodecAdapterFactory, ResponseParser, OnItemClickListener,
    OnBannerListener<Any>, RefreshLoadListener, ResultCallback, ParserFactory, SubtitleTrack, ObservableOnSubscribe<Any> {
    /**
     * Fixed at construction. It chooses the branch in getNextTimeIndex, getCues, getTimeUs and
     * getTimeCount (23 or other), in onRefresh and onLoadMore (18 or other) and in onItemClick (14
     * or other).
     */
    @JvmField
    val kind: Int
    /**
     * Mutable working slot. Its type depends on the constructor used, and reset() clears it.
     */
    @JvmField
    var first: Any? = null
    /**
     * Second working slot. Besides the constructors and reset(), unmodifiableMap fills it lazily.
     */
    @JvmField
    var second: Any? = null

    /**
     * Here first is a list of StkResBean and second is a FragmentRef wrapping a
     * CommentaryFragment. The clicked entry's url and name open in a web view, and the entry is
     * written to history only when checkHistory returns true. The o argument is ignored.
     */
    override fun OnBannerClick(o: Any?, position: Int) {
        val f = (second as FragmentRef).fragment as CommentaryFragment
        val mBannerList = first as List<*>
        BaseWebviewActivity.open(f.mContext, (mBannerList[position] as StkResBean).url, (mBannerList[position] as StkResBean).name)
        if (CommentaryFragment.checkHistory(f, mBannerList[position] as StkResBean)) {
            CommentaryFragment.saveHistory(f, mBannerList[position] as StkResBean)
        }
    }

    /**
     * Left empty: consume takes everything it needs from the slots set by the
     * TransportStreamExtractor constructor.
     */
    override fun initialize(timestampMapper: TimestampMapper?, output: OutputSink?, trackIds: TrackIds?) {
    }

    /**
     * The first byte must be 0 and the top bit of the second must be set, or the section is
     * dropped. Because of short-circuiting, the second byte is read only when the first byte is 0.
     */
    override fun consume(sectionData: ParsableBytes) {
        if (sectionData.readUnsignedByte() != 0 || (sectionData.readUnsignedByte() and 0x80) == 0) {
            return
        }
        sectionData.skipBytes(6)
        // The remaining bytes are read as 4-byte entries, and integer division drops a tail. For
        // example, 13 bytes left gives 3 entries and leaves 1 byte unread.
        val bytesLeft = sectionData.bytesLeft() / 4
        for (i in 0 until bytesLeft) {
            // This is the 4-byte BitReader from the extractor constructor. It is refilled and
            // rewound to position 0 for every entry, so no state carries over between entries.
            val wrapper = first as BitReader
            sectionData.readBytes(0, 4, wrapper.data)
            wrapper.setPosition(0)
            val programNumber = wrapper.readBits(16)
            wrapper.skipBits(3)
            // An entry is 16 bits of program number, 3 skipped bits and a 13-bit pid. For bytes 00
            // 01 E1 00, the program number is 1 and the pid is 256. Program number 0 has its
            // remaining 13 bits skipped and registers nothing.
            if (programNumber == 0) {
                wrapper.skipBits(13)
            } else {
                val pid = wrapper.readBits(13)
                val sectionMap = (second as TransportStreamExtractor).readers
                // The null check means a repeated pid neither replaces its reader nor counts twice
                // in pendingTables.
                if (sectionMap[pid] == null) {
                    val header = ProgramTableReader(second as TransportStreamExtractor, pid)
                    sectionMap.put(pid, TableSectionReader(header))
                    (second as TransportStreamExtractor).pendingTables++
                }
            }
        }
        // Outside mode 2, the entry under key 0 is removed from the extractor's readers once a
        // section has been handled. In mode 2 it stays.
        if ((second as TransportStreamExtractor).mode != 2) {
            (second as TransportStreamExtractor).readers.remove(0)
        }
    }

    /**
     * Finds the first sample index whose time is strictly greater than timeUs, or -1 if there is
     * none. The kind 23 branch needs the list sorted ascending for binarySearch.
     */
    override fun getNextTimeIndex(timeUs: Long): Int {
        when (kind) {
            23 -> {
                val sampleTimesUs = first as ArrayList<Long>
                var insertionPoint = Collections.binarySearch(sampleTimesUs, timeUs)
                // On a miss, binarySearch returns -(insertion point) - 1, and this turns it back
                // into the index of the first larger time.
                if (insertionPoint < 0) {
                    insertionPoint = -(insertionPoint + 1)
                } else {
                    val sampleCount = sampleTimesUs.size
                    // On a hit, the index steps past every equal time. With times [0, 100, 100,
                    // 200] and timeUs 100, the result is 3, whichever 100 was found. With timeUs
                    // 250 the index reaches 4, which gives -1.
                    do {
                        insertionPoint++
                    } while (insertionPoint < sampleCount && sampleTimesUs[insertionPoint] == timeUs)
                }
                return if (insertionPoint < sampleTimesUs.size) insertionPoint else -1
            }
            else -> {
                val sampleTimesUs = second as LongArray
                // For other kinds the times are a LongArray in second, and ceilIndex supplies the
                // candidate. An index at or past the end is mapped to -1.
                val insertionPoint = MediaUtil.ceilIndex(sampleTimesUs, timeUs, false)
                return if (insertionPoint < sampleTimesUs.size) insertionPoint else -1
            }
        }
    }

    /**
     * Peeks a window from the current position and walks its packs, mapping each readable
     * timestamp through the TimestampMapper in first. It returns code -1 if the first mapped time
     * is already past the target. It returns code 0 with an offset once the target is bracketed or
     * nearly reached, code -2 with the last time if the whole window is earlier, and NONE if no
     * timestamp was found.
     */
    override fun searchForTimestamp(input: StreamInput, targetTimeUs: Long): SeekResult {
        val startPosition = input.position
        // The window is at most 20000 bytes. With 5000 bytes left in the input, 5000 bytes are
        // peeked.
        val length = Math.min(20000L, input.length - startPosition).toInt()
        // Reuses the ParsableBytes from the TimestampMapper constructor, resized by reset(length)
        // for this window. onSeekFinished empties it again.
        val scratchBuffer = second as ParsableBytes
        scratchBuffer.reset(length)
        input.peekFully(scratchBuffer.data, 0, length, false)
        var lastPackEndPosition = -1
        var lastPackStartPosition = -1
        // The value -9223372036854775807L marks "no timestamp seen yet". It is compared against
        // both ScrParser's result and durationUs.
        var durationUs = -9223372036854775807L
        while (scratchBuffer.bytesLeft() >= 4) {
            val nextStartCode = IntBytes.readInt(scratchBuffer.data, scratchBuffer.position)
            // Scans one byte at a time until the next four bytes read as the integer 442, which
            // the code below handles as the start of a pack.
            if (nextStartCode != 442) {
                scratchBuffer.skipBytes(1)
                continue
            }
            scratchBuffer.skipBytes(4)
            val possibleScrValue = ScrParser.readScrValue(scratchBuffer)
            if (possibleScrValue != -9223372036854775807L) {
                val possibleDurationUs = (first as TimestampMapper).adjust(possibleScrValue)
                // If the first timestamp found already passes the target, there is no earlier pack
                // to return, so code -1 reports that time. Otherwise the search returns the
                // position recorded for the previous pack.
                if (possibleDurationUs > targetTimeUs) {
                    if (durationUs == -9223372036854775807L) {
                        return SeekResult(-1, possibleDurationUs, startPosition)
                    }
                    return SeekResult(0, -9223372036854775807L, startPosition + lastPackStartPosition)
                }
                // Timestamps just under the target count as a hit. With target 1000000 and a pack
                // at 950000, 950000 + 100000 > 1000000, so the offset just after this timestamp is
                // returned.
                if (possibleDurationUs + 100000L > targetTimeUs) {
                    return SeekResult(0, -9223372036854775807L, startPosition + scratchBuffer.position)
                }
                // Records the buffer position just after this pack's timestamp, not the position
                // of its start code.
                lastPackStartPosition = scratchBuffer.position
                durationUs = possibleDurationUs
            }
            // Skip the rest of the current pack.
            val previousLimit = scratchBuffer.limit
            // Any pack cut off by the window end moves the position to the limit. That leaves
            // bytesLeft at 0, which ends the outer scan.
            run skipPack@{
                if (scratchBuffer.bytesLeft() < 10) {
                    scratchBuffer.setPosition(previousLimit)
                    return@skipPack
                }
                scratchBuffer.skipBytes(9) // Skip to the pack stuffing length.
                // Only the low three bits give the stuffing length, so 0 to 7 bytes are skipped.
                val packStuffingLength = scratchBuffer.readUnsignedByte() and 0x07
                if (scratchBuffer.bytesLeft() < packStuffingLength) {
                    scratchBuffer.setPosition(previousLimit)
                    return@skipPack
                }
                scratchBuffer.skipBytes(packStuffingLength) // Skip the pack stuffing bytes.
                // Skip all following system headers and pes headers.
                if (scratchBuffer.bytesLeft() < 4) {
                    scratchBuffer.setPosition(previousLimit)
                    return@skipPack
                }
                val nextStartCode2 = IntBytes.readInt(scratchBuffer.data, scratchBuffer.position)
                // A 443 code is followed by a 2-byte length, and that whole header is skipped.
                if (nextStartCode2 == 443) {
                    scratchBuffer.skipBytes(4)
                    val systemHeaderLength = scratchBuffer.readUnsignedShort()
                    if (scratchBuffer.bytesLeft() < systemHeaderLength) {
                        scratchBuffer.setPosition(previousLimit)
                        return@skipPack
                    }
                    scratchBuffer.skipBytes(systemHeaderLength)
                }
                while (scratchBuffer.bytesLeft() >= 4) {
                    val nextStartCode3 = IntBytes.readInt(scratchBuffer.data, scratchBuffer.position)
                    // Skips units whose four bytes start with 0, 0, 1 and that are neither 441 nor
                    // 442. For example, 480 is skipped by its 2-byte length, capped at the limit.
                    // A 442 stops the loop, so the outer scan picks up the next pack.
                    if (nextStartCode3 != 441 && nextStartCode3 != 442 && nextStartCode3 ushr 8 == 0x000001) {
                        scratchBuffer.skipBytes(4) // Skip start code prefix and stream id of the PES packet.
                        if (scratchBuffer.bytesLeft() < 2) {
                            scratchBuffer.setPosition(previousLimit)
                            break
                        }
                        val pesPacketLength = scratchBuffer.readUnsignedShort()
                        scratchBuffer.setPosition(Math.min(scratchBuffer.limit, scratchBuffer.position + pesPacketLength))
                    } else {
                        break
                    }
                }
            }
            // Stores where this pack's parsing stopped. Code -2 returns this offset so a caller
            // can carry on from there.
            lastPackEndPosition = scratchBuffer.position
        }
        return if (durationUs != -9223372036854775807L) SeekResult(-2, durationUs, startPosition + lastPackEndPosition)
            else SeekResult.NONE
    }

    /**
     * Kind 18 drives a KindsFragment and other kinds a TabFragment. Both reset to page 1, reload
     * with the key string in first and close the refresh after the fragment's refresh time.
     */
    override fun onRefresh() {
        when (kind) {
            18 -> {
                val f = second as KindsFragment
                KindsFragment.setPage(f, 1)
                KindsFragment.loadData(f, first as String?)
                f.mDataBinding.refreshLayout.finishRefresh(KindsFragment.getRefreshTime(f))
            }
            else -> {
                val f = second as TabFragment
                TabFragment.setPage(f, 1)
                TabFragment.loadData(f, first as String?)
                f.mDataBinding.refreshLayout.finishRefresh(TabFragment.getRefreshTime(f))
            }
        }
    }

    /**
     * Kind 23 keeps times in first and a parallel list of cue lists in second. Other kinds keep
     * times in second and one CueItem per time in first. An index of -1 from the floor lookup
     * gives an empty list.
     */
    override fun getCues(timeUs: Long): List<*> {
        when (kind) {
            23 -> {
                val sampleTimesUs = first as ArrayList<*>
                val sampleIndex = MediaUtil.floorIndexInList(sampleTimesUs, timeUs, false)
                return if (sampleIndex == -1) Collections.EMPTY_LIST else (second as ArrayList<*>)[sampleIndex] as List<*>
            }
            else -> {
                val sampleIndex = MediaUtil.floorIndex(second as LongArray, timeUs, false)
                if (sampleIndex != -1) {
                    val sample = (first as Array<CueItem>)[sampleIndex]
                    // A slot holding CueItem.EMPTY means no cue is active at that time, so it
                    // yields an empty list instead of a list with one empty cue.
                    if (sample != CueItem.EMPTY) {
                        return Collections.singletonList(sample)
                    }
                }
                return Collections.EMPTY_LIST
            }
        }
    }

    /**
     * Points the scratch buffer from searchForTimestamp at an empty array, so no bytes peeked
     * before the seek remain in it.
     */
    override fun onSeekFinished() {
        val payload = MediaUtil.EMPTY_BYTES
        val scratch = second as ParsableBytes
        scratch.resetData(payload, payload.size)
    }

    /**
     * Reports whether second is non-null. The cast expects any value held there to be a Boolean.
     */
    fun isSet(): Boolean {
        return second as Boolean? != null
    }

    /**
     * Checks the index against both bounds before reading. For kind 23 the boxed element in the
     * list is cast back to Long.
     */
    override fun getTimeUs(index: Int): Long {
        when (kind) {
            23 -> {
                MediaDebug.checkArgument(index >= 0)
                val sampleTimesUs = first as ArrayList<*>
                MediaDebug.checkArgument(index < sampleTimesUs.size)
                return sampleTimesUs[index] as Long
            }
            else -> {
                MediaDebug.checkArgument(index >= 0)
                val sampleTimesUs = second as LongArray
                MediaDebug.checkArgument(index < sampleTimesUs.size)
                return sampleTimesUs[index]
            }
        }
    }

    /**
     * Wraps the factory's parser in a kind 12 holder whose parse() delegates to it.
     */
    override fun createParser(): ResponseParser = TaggedHolder((first as BaseParserFactory).createParser())

    @Throws(IOException::class)
    override fun parse(uri: Uri, stream: SourceInputStream): Any {
        // Delegates to the wrapped parser, whose result has to be a CopyableManifest for the cast
        // to pass.
        val manifest = (first as ResponseParser).parse(uri, stream) as CopyableManifest
        val list = Collections.EMPTY_LIST
        return if (list != null && !list.isEmpty()) manifest.copy() else manifest
    }

    /**
     * Uses the map and list from the byte-flag constructor's default branch. The key is set in the
     * map and then removed from the list, and repeating a key overwrites its value.
     */
    fun addEntry(o: Any, s: String) {
        val map = first as HashMap<String, Any>
        map[s] = o
        (second as ArrayList<*>).remove(s)
    }

    /**
     * Counts the same collection that getTimeUs indexes: the list in first for kind 23 and the
     * array in second otherwise.
     */
    override fun getTimeCount(): Int = when (kind) {
        23 -> (first as ArrayList<*>).size
        else -> (second as LongArray).size
    }

    /**
     * Clears both slots. Afterwards, any method that casts a slot to a non-null type throws.
     */
    fun reset() {
        first = null
        second = null
    }

    /**
     * Passes the transport error to the WebSocketSession in first, with no response attached.
     */
    override fun onFailure(call: Call, e: IOException) {
        (first as WebSocketSession).fail(e, null)
    }

    /**
     * Kind 14 runs the clicked MoreItem's action against the MoreInfoActivity in second. Other
     * kinds handle camera filter selection, using the CameraFilterAdapter in first rather than the
     * adapter argument.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            14 -> {
                val item = (first as MoreItemAdapter).getItem(position) as MoreItem
                item.action(second as MoreInfoActivity)
            }
            else -> {
                val adapter = first as CameraFilterAdapter
                // Redraws the whole list only when the selection actually moves. The filter is
                // still applied again on a repeat click.
                if (adapter.selectedPosition != position) {
                    adapter.selectedPosition = position
                    adapter.notifyDataSetChanged()
                }
                val f = second as CameraFilterFragment
                // Without a listener the selection still updates, but no filter is applied to the
                // camera.
                if (f.mListener != null) {
                    val bean = adapter.data[position] as FilterItem
                    val filter: Filter = bean.filter
                    val listener = f.mListener as FilterSelectListener
                    CameraActivity.applyFilter(listener.host as CameraActivity, filter)
                }
            }
        }
    }

    override fun onLoadMore() {
        when (kind) {
            18 -> {
                val f = second as KindsFragment
                KindsFragment.setPage(f, KindsFragment.getPage(f) + 1)
                KindsFragment.loadData(f, first as String?)
                f.mDataBinding.refreshLayout.finishLoadMore(KindsFragment.getRefreshTime(f))
            }
            else -> {
                val f = second as TabFragment
                TabFragment.setPage(f, TabFragment.getPage(f) + 1)
                TabFragment.loadData(f, first as String?)
                f.mDataBinding.refreshLayout.finishLoadMore(TabFragment.getRefreshTime(f))
            }
        }
    }

    /**
     * Checks the upgrade and opens the socket streams first. If that fails with IOException, the
     * exchange is completed with -1, the session is failed with the response, and the response is
     * closed. Otherwise the streams are named from the redacted URL of the Request in second, the
     * listener's onOpen runs, and loopReader runs on this callback's thread.
     */
    override fun onResponse(call: Call, response: Response) {
        val webSocket = first as WebSocketSession
        val exchange = response.exchange()
        val streams: SocketStreams
        try {
            webSocket.checkUpgrade(response, exchange)
            streams = exchange.openStreams()
        } catch (e: IOException) {
            exchange?.complete(-1L, true, true, null)
            webSocket.fail(e, response)
            IoUtil.closeQuietly(response)
            return
        }

        try {
            webSocket.initStreams("OkHttp WebSocket " + (second as Request).url().redact(), streams)
            webSocket.listener.onOpen(webSocket, response)
            webSocket.loopReader()
        } catch (e: Exception) {
            // Errors from initStreams, onOpen or the read loop are reported without the response,
            // which the earlier branch still had.
            webSocket.fail(e, null)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResult(success: Boolean, msg: String?, obj: Any?) {
        // Failed, null or empty results leave the PlayLetAdapter in first untouched. Only a
        // non-empty list replaces its data and is then marked against the CommentaryFragment in
        // second.
        val data = obj as List<*>?
        if (success && data != null && data.size != 0) {
            val adapter = first as PlayLetAdapter
            adapter.setList(data as List<Nothing>)
            CommentaryFragment.markCollected(second as CommentaryFragment, adapter)
        }
    }

    /**
     * Each call returns a new kind 12 holder around a fresh PlaylistParser for the given
     * playlists.
     */
    override fun createPlaylistParser(mainPlaylist: MainPlaylist, mediaPlaylist: MediaPlaylist?): ResponseParser {
        return TaggedHolder(PlaylistParser(mainPlaylist, mediaPlaylist))
    }

    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecConfig): AsyncCodecAdapter {
        val codecName = configuration.codecInfo.name
        var config: AsyncCodecAdapter? = null
        var codec: MediaCodec? = null
        try {
            MediaDebug.beginSection("createCodec:$codecName")
            codec = MediaCodec.createByCodecName(codecName)
            config = AsyncCodecAdapter(
                codec,
                (first as HandlerThreadSupplier).get(),
                (second as HandlerThreadSupplier).get()
            )
            MediaDebug.endSection()
            AsyncCodecAdapter.configure(config, configuration.format, configuration.surface, configuration.crypto)
            return config
        } catch (e: Exception) {
            if (config == null) {
                codec?.release()
            } else {
                config.release()
            }
            throw e
        }

    }

    fun toBytes(message: EventMessage): ByteArray {
        val output = first as ByteArrayOutputStream
        // The stream pair from the kind 11 constructor is shared, and resetting here keeps bytes
        // from an earlier message out of this one. For a scheme of 2 chars, a null value and 3
        // data bytes, the output is 2 + 1 + 0 + 1 + 8 + 8 + 3 = 23 bytes.
        output.reset()
        val dataOutputStream = second as DataOutputStream
        try {
            // writeBytes keeps only the low byte of each char. Each string is followed by a 0
            // byte, and a null value is written as empty.
            dataOutputStream.writeBytes(message.schemeIdUri)
            dataOutputStream.writeByte(0)
            dataOutputStream.writeBytes(message.value ?: "")
            dataOutputStream.writeByte(0)
            dataOutputStream.writeLong(message.durationMs)
            dataOutputStream.writeLong(message.id)
            dataOutputStream.write(message.messageData)
            dataOutputStream.flush()
            // toByteArray returns a copy, so a later call's reset does not change arrays already
            // handed out.
            return output.toByteArray()
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Loads the extension constructor through the ConstructorLoader in first, under a lock on the
     * AtomicBoolean in second. After one ClassNotFoundException the flag stays set, and later
     * calls return null without trying to load again. Other load errors are wrapped in a
     * RuntimeException.
     */
    fun createExtractor(vararg args: Any?): ContainerExtractor? {
        var constructor: Constructor<*>?
        synchronized(second as AtomicBoolean) {
            if ((second as AtomicBoolean).get()) {
                constructor = null
            } else {
                try {
                    constructor = (first as ConstructorLoader).loadConstructor()
                } catch (e: ClassNotFoundException) {
                    (second as AtomicBoolean).set(true)
                    constructor = null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }

            }
        }

        if (constructor == null) {
            return null
        }

        return try {
            // The loaded constructor is invoked with the caller's arguments. Any failure here is
            // wrapped in an IllegalStateException.
            constructor!!.newInstance(*args) as ContainerExtractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }

    }

    @Throws(Exception::class)
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        var isSuccess = true
        for (i in (first as List<*>).indices) {
            val selectMedia = (first as List<*>)[i] as SelectMediaEntity
            val copyPath = WorkPathUtil.generateFilePathByNameInCopyDir(selectMedia.mediaName, false)
            val f = File(copyPath)
            if (!f.exists()) {
                // 文件不存在，插入文件去
                val resPath = FileP2pUtil.copyToPrivate(android.net.Uri.parse(((first as List<*>)[i] as SelectMediaEntity).uri), copyPath)
                // An empty path from copyToPrivate counts as a failed copy.
                if (!TextUtils.isEmpty(resPath)) {
                    ((first as List<*>)[i] as SelectMediaEntity).androidQPath = resPath//刷新路径（android q）
                } else {
                    isSuccess = false
                    break
                }
            } else {
                if (f.length() == selectMedia.size) {//文件名相同，大小相同，不再进行拷贝
                    ((first as List<*>)[i] as SelectMediaEntity).androidQPath = copyPath//刷新路径（android q）
                } else {
                    val resPath = FileP2pUtil.copyToPrivate(android.net.Uri.parse(((first as List<*>)[i] as SelectMediaEntity).uri), copyPath)
                    if (!TextUtils.isEmpty(resPath)) {
                        ((first as List<*>)[i] as SelectMediaEntity).androidQPath = resPath//刷新路径（android q）
                    } else {
                        isSuccess = false
                        break
                    }
                }
            }
            // Progress is based on the index before this item counts as done. With 4 items the
            // activity sees 0, 25, 50 and 75.
            val progress = i.toDouble() / (first as List<*>).size * 100
            (second as PictureSelectActivity).setProgress(progress.toInt(), i)
            isSuccess = true
        }
        emitter.onNext(isSuccess)
    }

    /**
     * The synchronized getter builds the map on first use from a copy of the HashMap in first and
     * caches it in second. Later changes to first do not show until second is cleared.
     */
    @get:Synchronized
    val unmodifiableMap: Map<*, *>?
        get() {
            if (second as Map<*, *>? == null) {
                second = Collections.unmodifiableMap(HashMap(first as HashMap<*, *>))
            }
            return second as Map<*, *>?
        }

    @Throws(IOException::class)
    fun openAtomicFile(): SafeFileOutputStream {
        // Uses the base file and its ".bak" sibling from the File constructor.
        val baseDirectoryFile = first as File
        if (baseDirectoryFile.exists()) {
            val backupDirectoryFile = second as File
            if (!backupDirectoryFile.exists()) {
                // The base file exists but has no backup yet: move it to the backup.
                if (!baseDirectoryFile.renameTo(backupDirectoryFile)) {
                    // A failed rename only logs a warning, and opening the base file goes ahead.
                    MediaDebug.warn("AtomicFile", "Couldn't rename file $baseDirectoryFile to backup file $backupDirectoryFile")
                }
            } else {
                // When a backup already exists it is kept, and the base file is deleted before
                // writing starts.
                baseDirectoryFile.delete()
            }
        }

        try {
            return SafeFileOutputStream(baseDirectoryFile)
        } catch (e: FileNotFoundException) {
            // If the base file can't be opened, the parent directories are created and one more
            // attempt is made. A null parent, or mkdirs returning false, wraps the first error in
            // an IOException.
            val directoryFile = baseDirectoryFile.parentFile
            if (directoryFile == null || !directoryFile.mkdirs()) {
                throw IOException("Couldn't create $baseDirectoryFile", e)
            }
            // We've created the directory.  Attempt to open the file again.
            try {
                return SafeFileOutputStream(baseDirectoryFile)
            } catch (e2: FileNotFoundException) {
                throw IOException("Couldn't create $baseDirectoryFile", e2)
            }

        }

    }

    /**
     * First holds track types and second holds SampleBuffers at the same indices. With duplicate
     * types, the first match wins.
     */
    fun getOutputForTrack(type: Int): TrackSink {
        var trackIndex = 0
        while (trackIndex < (first as IntArray).size) {
            if (type == (first as IntArray)[trackIndex]) {
                return (second as Array<SampleBuffer>)[trackIndex]
            }
            trackIndex++
        }

        // An unmatched type is logged, and a new DiscardingTrackSink is returned instead of
        // throwing.
        MediaDebug.error("BaseMediaChunkOutput", "Unmatched track of type: $type")
        return DiscardingTrackSink()
    }

    /**
     * The marker is ignored, and both slots stay null.
     */
    constructor(kind: Int, marker: Char) {
        this.kind = kind
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Same as the positional constructor except for the argument order. The flag is ignored.
     */
    constructor(second: Any?, first: Any?, kind: Int, flag: Boolean) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    /**
     * Kind 20 serves createParser, and the factory in first supplies each inner parser.
     */
    constructor(factory: BaseParserFactory) {
        kind = 20
        first = factory
        second = Collections.EMPTY_LIST
    }

    /**
     * Kind 12 serves parse() by delegating to the parser in first.
     */
    constructor(parser: ResponseParser) {
        kind = 12
        first = parser
        second = Collections.EMPTY_LIST
    }

    /**
     * Kind 1 serves openAtomicFile. For a base path "notes", the backup is "notes.bak".
     */
    constructor(base: File) {
        kind = 1
        first = base
        second = File(base.path + ".bak")
    }

    /**
     * Kind 7 serves searchForTimestamp and onSeekFinished. The 1-byte buffer is resized on each
     * search.
     */
    constructor(mapper: TimestampMapper) {
        kind = 7
        first = mapper
        second = ParsableBytes(1, false)
    }

    /**
     * Kind 10 serves createAdapter. Both suppliers share the id and differ by the second argument,
     * 0 or 1.
     */
    constructor(id: Int) {
        kind = 10
        val firstSupplier = HandlerThreadSupplier(id, 0)
        val secondSupplier = HandlerThreadSupplier(id, 1)
        first = firstSupplier
        second = secondSupplier
    }

    /**
     * The kind argument selects the slot setup. Kind 11 gets a byte stream with a data stream over
     * it for toBytes, starting at 512 bytes and growing as needed. Kind 29 gets a map with second
     * left null for unmodifiableMap. Any other kind gets a map and a list for addEntry.
     */
    constructor(kind: Int, flag: Byte) {
        this.kind = kind
        when (kind) {
            11 -> {
                val baos = ByteArrayOutputStream(512)
                first = baos
                second = DataOutputStream(baos)
            }
            29 -> {
                first = HashMap<Any, Any>()
            }
            else -> {
                first = HashMap<Any, Any>()
                second = ArrayList<Any>()
            }
        }
    }

    /**
     * Kind 2 pairs the given CryptoInfo with a CryptoInfo.Pattern made from (0, 0).
     */
    constructor(cryptoInfo: MediaCodec.CryptoInfo) {
        kind = 2
        first = cryptoInfo
        second = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    /**
     * Kind 3 serves createExtractor, and the flag starts as false so the first call tries to load.
     */
    constructor(loader: ConstructorLoader) {
        kind = 3
        first = loader
        second = AtomicBoolean(false)
    }

    /**
     * Kind 8 serves consume. The 4-byte BitReader holds exactly one section entry at a time.
     */
    constructor(extractor: TransportStreamExtractor) {
        kind = 8
        second = extractor
        first = BitReader(ByteArray(4), 4)
    }

    /**
     * Kind 21 keeps the source in second and the result of MediaUtil.createDefault(null) in first.
     */
    constructor(source: StreamSource) {
        kind = 21
        second = source
        first = MediaUtil.createDefault(null)
    }

    /**
     * Kind 13 keeps the name and the values array. The single value argument is not stored.
     */
    constructor(name: String?, value: String?, values: Array<String>?) {
        kind = 13
        first = name
        second = values
    }
}
