/*
 * Serializes ContentUpdateMetaData samples into bytes for CoreDX DDS, reads them back, and gives
 * the library factories for the matching reader and writer classes. Each marshall method has two
 * modes: with a buffer it writes bytes and returns the position reached, and with a null buffer it
 * only counts the bytes. A caller can therefore size a buffer first and then fill it. The full
 * sample is a 4-byte header followed by two strings and two string sequences, each aligned to 4
 * bytes; the key and key-hash forms hold only fromUserName. The unmarshall methods read the same
 * layouts in the same field order, so any change to one side must be mirrored in the other and in
 * the size count.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.CoreDX_FieldDef;
import com.toc.coredx.DDS.DataReader;
import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.DomainParticipant;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataReader;
import com.toc.coredx.DDS.SWIGTYPE_p__DataWriter;
import com.toc.coredx.DDS.Subscriber;
import com.toc.coredx.DDS.Topic;
import com.toc.coredx.DDS.TopicDescription;
import com.toc.coredx.DDS.TypeSupport;

import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;

public final class ContentUpdateMetaDataTypeSupport implements TypeSupport {

    @Override
    public ReturnCode_t register_type(final DomainParticipant dp,
                                      final String type_name) {
        // check_version is given the expected library version parts; a nonzero result only prints
        // a warning, and the type is registered anyway.
        if (dp.check_version("3", "5", "7") != 0) {
            System.out
                    .println("WARNING: ContentUpdateMetaData TypeSupport version does not match CoreDX Library version.");
            System.out
                    .println("This may cause software instability or crashes.");
        }
        return dp.register_type(this, type_name);
    }

    @Override
    public String get_type_name() {
        return "ContentUpdateMetaData";
    }

    /**
     * Returns the handle the constructor stored from DomainParticipant.createTypeSupport.
     */
    public long getCTypeSupport() {
        return cTypeSupport;
    }

    /**
     * A throwaway sample is built only to pass its class name, together with this class's name, to
     * createTypeSupport; the result is kept for getCTypeSupport.
     */
    public ContentUpdateMetaDataTypeSupport() {
        final ContentUpdateMetaData tmp = new ContentUpdateMetaData();
        cTypeSupport = DomainParticipant.createTypeSupport(this, getClass()
                .getName(), tmp.getClass().getName());
    }

    /**
     * Called with a native reader handle, which is wrapped in the type-specific
     * ContentUpdateMetaDataDataReader; create_datawriter does the same for writers.
     */
    public DataReader create_datareader(final Subscriber sub,
                                        final TopicDescription td, final SWIGTYPE_p__DataReader jni_dr) {
        return new ContentUpdateMetaDataDataReader(sub, td, jni_dr);
    }

    public DataWriter create_datawriter(final Publisher pub,
                                        final Topic topic, final SWIGTYPE_p__DataWriter jni_dw) {
        return new ContentUpdateMetaDataDataWriter(pub, topic, jni_dw);
    }

    /**
     * With a non-null out_stream, clears it, writes the full sample from position 0 and returns
     * the final position as the byte count; with null it returns the same count without writing.
     * offset counts payload bytes after the 4-byte header, so padding is aligned relative to the
     * payload start rather than the buffer start. Null strings are written as empty strings and a
     * null array as a zero-length sequence.
     */
    public int marshall(ByteBuffer out_stream, final ContentUpdateMetaData src) {

        int size = 0;

        if (out_stream != null) {
            int offset = 0;
            out_stream.clear();
            // Set before the header so every putInt below is little-endian; the header's second
            // byte, 1, is what tells unmarshall to read little-endian.
            out_stream.order(ByteOrder.LITTLE_ENDIAN);
            // Data Encapsulation
            out_stream.put((byte) 0);
            out_stream.put((byte) 1);
            out_stream.put((byte) 0);
            out_stream.put((byte) 0);

            // fromUserName
            while ((offset & 3) != 0) {

                // Pads with zero bytes until offset is a multiple of 4; for this first field
                // offset is 0, so nothing is written.
                ++offset;
                out_stream.put((byte) 0);
            }
            {
                final CharBuffer str_cb = CharBuffer.wrap(src.fromUserName == null ? "" : src.fromUserName);
                final CharsetEncoder encoder = Charset.forName("UTF-8")
                        .newEncoder();
                // The length slot is reserved with a placeholder, the UTF-8 bytes are encoded
                // straight into the buffer, then the code seeks back to write the real length.
                // Example: "abc" writes 4, then a, b, c, then 0, which is 9 bytes, and offset
                // becomes 9.
                final int str_len_pos = out_stream.position();
                out_stream.putInt(0);
                encoder.encode(str_cb, out_stream, true);
                encoder.flush(out_stream);
                final int str_end_pos = out_stream.position();
                // The byte count is measured from buffer positions, because a multi-byte UTF-8
                // character makes it differ from the string's char count.
                final int str_len = str_end_pos - str_len_pos - 4;
                out_stream.position(str_len_pos);
                // The stored length counts the trailing zero byte, which is why unmarshall
                // subtracts 1 before reading the characters.
                out_stream.putInt(str_len + 1);
                out_stream.position(str_end_pos);
                out_stream.put((byte) 0);
                offset += 4 + str_len + 1;
            }

            // contentId
            while ((offset & 3) != 0) {

                // With "abc" before it, offset 9 gets three padding bytes to reach 12 before this
                // field's length prefix.
                ++offset;
                out_stream.put((byte) 0);
            }
            {
                final CharBuffer str_cb = CharBuffer.wrap(src.contentId == null ? "" : src.contentId);
                final CharsetEncoder encoder = Charset.forName("UTF-8")
                        .newEncoder();
                final int str_len_pos = out_stream.position();
                out_stream.putInt(0);
                encoder.encode(str_cb, out_stream, true);
                encoder.flush(out_stream);
                final int str_end_pos = out_stream.position();
                final int str_len = str_end_pos - str_len_pos - 4;
                out_stream.position(str_len_pos);
                out_stream.putInt(str_len + 1);
                out_stream.position(str_end_pos);
                out_stream.put((byte) 0);
                offset += 4 + str_len + 1;
            }

            // metadaDataName[]
            while ((offset & 3) != 0) {

                ++offset;
                out_stream.put((byte) 0);
            }
            // The sequence count is a 4-byte int placed at the aligned offset; each element string
            // follows, aligned on its own.
            offset += 4;
            out_stream.putInt(src.metadaDataName == null ? 0 : src.metadaDataName.length);

            for (int i = 0; src.metadaDataName != null && i < src.metadaDataName.length; ++i) {
                while ((offset & 3) != 0) {

                    // Each element is aligned again, because the previous element's terminator may
                    // end at any byte.
                    ++offset;
                    out_stream.put((byte) 0);
                }
                {
                    final CharBuffer str_cb = CharBuffer
                            .wrap(src.metadaDataName[i]);
                    final CharsetEncoder encoder = Charset.forName("UTF-8")
                            .newEncoder();
                    final int str_len_pos = out_stream.position();
                    out_stream.putInt(0);
                    encoder.encode(str_cb, out_stream, true);
                    encoder.flush(out_stream);
                    final int str_end_pos = out_stream.position();
                    final int str_len = str_end_pos - str_len_pos - 4;
                    out_stream.position(str_len_pos);
                    out_stream.putInt(str_len + 1);
                    out_stream.position(str_end_pos);
                    out_stream.put((byte) 0);
                    offset += 4 + str_len + 1;
                }
            }
            // metadaDataValue[]
            while ((offset & 3) != 0) {

                ++offset;
                out_stream.put((byte) 0);
            }
            offset += 4;
            // This sequence is written with its own count; nothing here ties its length to that of
            // metadaDataName.
            out_stream.putInt(src.metadaDataValue == null ? 0 : src.metadaDataValue.length);

            for (int i = 0; src.metadaDataValue != null && i < src.metadaDataValue.length; ++i) {
                while ((offset & 3) != 0) {

                    ++offset;
                    out_stream.put((byte) 0);
                }
                {
                    final CharBuffer str_cb = CharBuffer
                            .wrap(src.metadaDataValue[i]);
                    final CharsetEncoder encoder = Charset.forName("UTF-8")
                            .newEncoder();
                    final int str_len_pos = out_stream.position();
                    out_stream.putInt(0);
                    encoder.encode(str_cb, out_stream, true);
                    encoder.flush(out_stream);
                    final int str_end_pos = out_stream.position();
                    final int str_len = str_end_pos - str_len_pos - 4;
                    out_stream.position(str_len_pos);
                    out_stream.putInt(str_len + 1);
                    out_stream.position(str_end_pos);
                    out_stream.put((byte) 0);
                    offset += 4 + str_len + 1;
                }
            }

            // The position includes the 4 header bytes and all padding; the null-buffer branch
            // below counts the same way, padding relative to the payload and adding the header at
            // the end.
            size = out_stream.position();
            return size;

        } else {
            // fromUserName
            size = size + 3 & ~3;
            // size + 3 & ~3 parses as (size + 3) & ~3, rounding up to a multiple of 4; e.g. 9
            // becomes 12 and 12 stays 12. Then 4 bytes are added for the length prefix.
            size += 4;
            if (src.fromUserName == null) {
                // A null string counts like an empty one, a prefix plus the terminator, matching
                // what the writing branch emits for null.
                size += 1;
            } else {
                final CharBuffer str_cb = CharBuffer.wrap(src.fromUserName);
                final CharsetEncoder encoder = Charset.forName("UTF-8")
                        .newEncoder();
                CoderResult r;
                int str_bytes = 0;
                // The string is encoded into a 64-byte scratch buffer in rounds, adding each
                // round's byte count, so strings of any length are measured without a buffer large
                // enough to hold them. flush runs only on the round where the input is used up.
                final ByteBuffer tmp_out = ByteBuffer.allocate(64);

                do {
                    r = encoder.encode(str_cb, tmp_out, true);
                    if (!r.isOverflow()) {
                        encoder.flush(tmp_out);
                    }
                    str_bytes += tmp_out.position();
                    tmp_out.clear();
                } while (r.isOverflow());
                // The 1 is the zero terminator.
                size += str_bytes + 1;
            }
            // contentId
            size = size + 3 & ~3;
            size += 4;
            if (src.contentId == null) {
                size += 1;
            } else {
                final CharBuffer str_cb = CharBuffer.wrap(src.contentId);
                final CharsetEncoder encoder = Charset.forName("UTF-8")
                        .newEncoder();
                CoderResult r;
                int str_bytes = 0;
                final ByteBuffer tmp_out = ByteBuffer.allocate(64);

                do {
                    r = encoder.encode(str_cb, tmp_out, true);
                    if (!r.isOverflow()) {
                        encoder.flush(tmp_out);
                    }
                    str_bytes += tmp_out.position();
                    tmp_out.clear();
                } while (r.isOverflow());
                size += str_bytes + 1;
            }
            // metadaDataName[]
            size = size + 3 & ~3;
            // These 4 bytes hold the sequence count; a null array adds nothing more, matching the
            // zero count the writer puts.
            size += 4;
            if (src.metadaDataName != null) {
                for (int i = 0; i < src.metadaDataName.length; ++i) {

                    // Each element is aligned and given its own length prefix, as in the writing
                    // loop.
                    size = size + 3 & ~3;
                    size += 4;
                    if (src.metadaDataName[i] == null) {
                        size += 1;
                    } else {
                        final CharBuffer str_cb = CharBuffer
                                .wrap(src.metadaDataName[i]);
                        final CharsetEncoder encoder = Charset.forName("UTF-8")
                                .newEncoder();
                        CoderResult r;
                        int str_bytes = 0;
                        final ByteBuffer tmp_out = ByteBuffer.allocate(64);

                        do {
                            r = encoder.encode(str_cb, tmp_out, true);
                            if (!r.isOverflow()) {
                                encoder.flush(tmp_out);
                            }
                            str_bytes += tmp_out.position();
                            tmp_out.clear();
                        } while (r.isOverflow());
                        size += str_bytes + 1;
                    }
                }
            }
            // metadaDataValue[]
            size = size + 3 & ~3;
            size += 4;
            if (src.metadaDataValue != null) {
                for (int i = 0; i < src.metadaDataValue.length; ++i) {

                    size = size + 3 & ~3;
                    size += 4;
                    if (src.metadaDataValue[i] == null) {
                        size += 1;
                    } else {
                        final CharBuffer str_cb = CharBuffer
                                .wrap(src.metadaDataValue[i]);
                        final CharsetEncoder encoder = Charset.forName("UTF-8")
                                .newEncoder();
                        CoderResult r;
                        int str_bytes = 0;
                        final ByteBuffer tmp_out = ByteBuffer.allocate(64);

                        do {
                            r = encoder.encode(str_cb, tmp_out, true);
                            if (!r.isOverflow()) {
                                encoder.flush(tmp_out);
                            }
                            str_bytes += tmp_out.position();
                            tmp_out.clear();
                        } while (r.isOverflow());
                        size += str_bytes + 1;
                    }
                }
            }

            // Data Encapsulation
            size += 4;

            // The 4 header bytes are added last; the padding above was computed without them, just
            // as offset excludes them in the writing branch.
            return size;
        }
    }

    /**
     * Returns 0 for a type whose every field is a variable-length string.
     */
    public int marshall_fixed_size() {

        int size = 0;

        return size;
    }

    /**
     * Writes or counts only fromUserName, behind the same little-endian 4-byte header as marshall,
     * so the key bytes match the start of the full sample.
     */
    public int marshall_key(ByteBuffer out_stream, final ContentUpdateMetaData src) {

        int size = 0;

        if (out_stream != null) {
            int offset = 0;
            out_stream.clear();
            out_stream.order(ByteOrder.LITTLE_ENDIAN);
            // Data Encapsulation
            out_stream.put((byte) 0);
            out_stream.put((byte) 1);
            out_stream.put((byte) 0);
            out_stream.put((byte) 0);

            // fromUserName
            while ((offset & 3) != 0) {

                ++offset;
                out_stream.put((byte) 0);
            }
            {
                final CharBuffer str_cb = CharBuffer.wrap(src.fromUserName == null ? "" : src.fromUserName);
                final CharsetEncoder encoder = Charset.forName("UTF-8")
                        .newEncoder();
                final int str_len_pos = out_stream.position();
                out_stream.putInt(0);
                encoder.encode(str_cb, out_stream, true);
                encoder.flush(out_stream);
                final int str_end_pos = out_stream.position();
                final int str_len = str_end_pos - str_len_pos - 4;
                out_stream.position(str_len_pos);
                out_stream.putInt(str_len + 1);
                out_stream.position(str_end_pos);
                out_stream.put((byte) 0);
                offset += 4 + str_len + 1;
            }

            size = out_stream.position();
            return size;

        } else {
            // fromUserName
            size = size + 3 & ~3;
            size += 4;
            if (src.fromUserName == null) {
                size += 1;
            } else {
                final CharBuffer str_cb = CharBuffer.wrap(src.fromUserName);
                final CharsetEncoder encoder = Charset.forName("UTF-8")
                        .newEncoder();
                CoderResult r;
                int str_bytes = 0;
                final ByteBuffer tmp_out = ByteBuffer.allocate(64);

                do {
                    r = encoder.encode(str_cb, tmp_out, true);
                    if (!r.isOverflow()) {
                        encoder.flush(tmp_out);
                    }
                    str_bytes += tmp_out.position();
                    tmp_out.clear();
                } while (r.isOverflow());
                size += str_bytes + 1;
            }

            // Data Encapsulation
            size += 4;

            return size;
        }
    }

    /**
     * Like marshall_key but big-endian and with no header, so the count is just the aligned
     * fromUserName string; "abc" gives 9.
     */
    public int marshall_key_hash(ByteBuffer out_stream, final ContentUpdateMetaData src) {

        int size = 0;

        if (out_stream != null) {
            int offset = 0;
            out_stream.clear();
            out_stream.order(ByteOrder.BIG_ENDIAN);

            // fromUserName
            while ((offset & 3) != 0) {

                ++offset;
                out_stream.put((byte) 0);
            }
            {
                final CharBuffer str_cb = CharBuffer.wrap(src.fromUserName == null ? "" : src.fromUserName);
                final CharsetEncoder encoder = Charset.forName("UTF-8")
                        .newEncoder();
                final int str_len_pos = out_stream.position();
                out_stream.putInt(0);
                encoder.encode(str_cb, out_stream, true);
                encoder.flush(out_stream);
                final int str_end_pos = out_stream.position();
                final int str_len = str_end_pos - str_len_pos - 4;
                out_stream.position(str_len_pos);
                out_stream.putInt(str_len + 1);
                out_stream.position(str_end_pos);
                out_stream.put((byte) 0);
                offset += 4 + str_len + 1;
            }

            size = out_stream.position();
            return size;

        } else {
            // fromUserName
            size = size + 3 & ~3;
            size += 4;
            if (src.fromUserName == null) {
                size += 1;
            } else {
                final CharBuffer str_cb = CharBuffer.wrap(src.fromUserName);
                final CharsetEncoder encoder = Charset.forName("UTF-8")
                        .newEncoder();
                CoderResult r;
                int str_bytes = 0;
                final ByteBuffer tmp_out = ByteBuffer.allocate(64);

                do {
                    r = encoder.encode(str_cb, tmp_out, true);
                    if (!r.isOverflow()) {
                        encoder.flush(tmp_out);
                    }
                    str_bytes += tmp_out.position();
                    tmp_out.clear();
                } while (r.isOverflow());
                size += str_bytes + 1;
            }

            return size;
        }
    }

    public boolean key_must_hash() {
        return true;
    }

    /**
     * Reads a sample written by marshall into t in the same field order; size is not read. Bit 0
     * of the second header byte selects little-endian when set and big-endian when clear; any
     * other bit set makes the method return 1 before reading fields. Every length passes
     * checkLength before an array is allocated, so a corrupt length throws
     * BufferUnderflowException.
     */
    public int unmarshall(final ContentUpdateMetaData t, ByteBuffer data,
                          final int size) {

        int offset = 0;
        // Data Encapsulation
        data.get(); // NOTE: byte 0 reserved
        final byte encoding = data.get();
        data.getShort(); // NOTE: bytes 2-3 opts unused
        if ((encoding & 1) == 0)
            data.order(ByteOrder.BIG_ENDIAN);
        else
            data.order(ByteOrder.LITTLE_ENDIAN);

        if ((encoding & 0xFE) != 0)
            return 1; // Unsupported encoding

        // fromUserName
        while ((offset & 3) != 0) {
            // Skips padding by moving the position, mirroring the zero bytes marshall wrote;
            // offset again counts from after the header.
            ++offset;
            data.position(data.position() + 1);
        }
        {
            // The stored length includes the terminator, so 1 is subtracted; a stored 0 gives -1
            // and checkLength throws. Example: stored 4 reads 3 bytes, then the zero byte is
            // skipped.
            final int slen = checkLength(data, data.getInt() - 1, 1);
            final byte[] sbytes = new byte[slen];
            data.get(sbytes, 0, slen);
            data.get(); // skip zero-termination byte
            try {
                // The catch is needed because this String constructor declares the checked
                // exception; UTF-8 is supported on every Java platform.
                t.fromUserName = new String(sbytes, "UTF-8");
            } catch (final UnsupportedEncodingException e) {
                t.fromUserName = new String();
            }
            offset += 4 + slen + 1;
        }

        // contentId
        while ((offset & 3) != 0) {
            ++offset;
            data.position(data.position() + 1);
        }
        {
            final int slen = checkLength(data, data.getInt() - 1, 1);
            final byte[] sbytes = new byte[slen];
            data.get(sbytes, 0, slen);
            data.get(); // skip zero-termination byte
            try {
                t.contentId = new String(sbytes, "UTF-8");
            } catch (final UnsupportedEncodingException e) {
                t.contentId = new String();
            }
            offset += 4 + slen + 1;
        }

        // metadaDataName[]
        while ((offset & 3) != 0) {
            ++offset;
            data.position(data.position() + 1);
        }

        offset += 4;
        // Each sequence element takes at least 4 bytes for its length prefix, so the remaining
        // bytes are divided by 4; e.g. 20 bytes left allows a count of at most 5.
        int _length = checkLength(data, data.getInt(), 4);
        t.metadaDataName = new String[_length];

        for (int i = 0; i < t.metadaDataName.length; ++i) {
            while ((offset & 3) != 0) {
                ++offset;
                data.position(data.position() + 1);
            }
            {
                final int slen = checkLength(data, data.getInt() - 1, 1);
                final byte[] sbytes = new byte[slen];
                data.get(sbytes, 0, slen);
                data.get(); // skip zero-termination byte
                try {
                    t.metadaDataName[i] = new String(sbytes, "UTF-8");
                } catch (final UnsupportedEncodingException e) {
                    t.metadaDataName[i] = new String();
                }
                offset += 4 + slen + 1;
            }
        }
        // metadaDataValue[]
        while ((offset & 3) != 0) {
            ++offset;
            data.position(data.position() + 1);
        }

        offset += 4;
        // This count is checked separately; it does not have to equal the name count read above.
        _length = checkLength(data, data.getInt(), 4);
        t.metadaDataValue = new String[_length];

        for (int i = 0; i < t.metadaDataValue.length; ++i) {
            while ((offset & 3) != 0) {
                ++offset;
                data.position(data.position() + 1);
            }
            {
                final int slen = checkLength(data, data.getInt() - 1, 1);
                final byte[] sbytes = new byte[slen];
                data.get(sbytes, 0, slen);
                data.get(); // skip zero-termination byte
                try {
                    t.metadaDataValue[i] = new String(sbytes, "UTF-8");
                } catch (final UnsupportedEncodingException e) {
                    t.metadaDataValue[i] = new String();
                }
                offset += 4 + slen + 1;
            }
        }

        return 1;
    }

    /**
     * Reads only the header and fromUserName, matching marshall_key's layout; the other fields of
     * t keep their values.
     */
    public int unmarshall_key(final ContentUpdateMetaData t, ByteBuffer data,
                              final int size) {

        int offset = 0;
        // Data Encapsulation
        data.get(); // NOTE: byte 0 reserved
        final byte encoding = data.get();
        data.getShort(); // NOTE: bytes 2-3 opts unused
        if ((encoding & 1) == 0)
            data.order(ByteOrder.BIG_ENDIAN);
        else
            data.order(ByteOrder.LITTLE_ENDIAN);

        if ((encoding & 0xFE) != 0)
            return 1; // Unsupported encoding

        // fromUserName
        while ((offset & 3) != 0) {
            ++offset;
            data.position(data.position() + 1);
        }
        {
            final int slen = checkLength(data, data.getInt() - 1, 1);
            final byte[] sbytes = new byte[slen];
            data.get(sbytes, 0, slen);
            data.get(); // skip zero-termination byte
            try {
                t.fromUserName = new String(sbytes, "UTF-8");
            } catch (final UnsupportedEncodingException e) {
                t.fromUserName = new String();
            }
            offset += 4 + slen + 1;
        }

        return 1;
    }

    /**
     * Reads the headerless layout from marshall_key_hash, so the big-endian order is set here
     * instead of read from a header. Returns 0, where unmarshall_key returns 1.
     */
    public int unmarshall_key_hash(final ContentUpdateMetaData t, ByteBuffer data,
                                   final int size) {

        int offset = 0;
        data.order(ByteOrder.BIG_ENDIAN);

        // fromUserName
        while ((offset & 3) != 0) {
            ++offset;
            data.position(data.position() + 1);
        }
        {
            final int slen = checkLength(data, data.getInt() - 1, 1);
            final byte[] sbytes = new byte[slen];
            data.get(sbytes, 0, slen);
            data.get(); // skip zero-termination byte
            try {
                t.fromUserName = new String(sbytes, "UTF-8");
            } catch (final UnsupportedEncodingException e) {
                t.fromUserName = new String();
            }
            offset += 4 + slen + 1;
        }

        return 0;
    }

    /**
     * Copies a fixed byte table into b when b is non-null and returns its length either way, so a
     * call with null gives the size to allocate.
     */
    public int gen_typecode(ByteBuffer b) {

        final byte[] tc_data = { 10, 0, 0, 0, (byte) 218, 0, 0, 0,
                (byte) 22, 0, 0, 0, (byte) 67, (byte) 111, (byte) 110,
                (byte) 116, (byte) 101, (byte) 110, (byte) 116, (byte) 85,
                (byte) 112, (byte) 100, (byte) 97, (byte) 116, (byte) 101,
                (byte) 77, (byte) 101, (byte) 116, (byte) 97, (byte) 68,
                (byte) 97, (byte) 116, (byte) 97, 0, 0, 0,
                (byte) 4, 0, 0, 0, (byte) 38, 0, 0, 0, (byte) 13, 0,
                0, 0, (byte) 102, (byte) 114, (byte) 111, (byte) 109,
                (byte) 85, (byte) 115, (byte) 101, (byte) 114, (byte) 78,
                (byte) 97, (byte) 109, (byte) 101, 0, 0,
                (byte) 255, (byte) 255, 1, 0, 0, 0, (byte) 13,
                0, 0, 0, 6, 0, 0, 0, (byte) 255, (byte) 255,
                (byte) 255, (byte) 255, (byte) 34, 0, 0, 0, (byte) 10,
                0, 0, 0, (byte) 99, (byte) 111, (byte) 110, (byte) 116,
                (byte) 101, (byte) 110, (byte) 116, (byte) 73, (byte) 100, 0,
                0, 0, (byte) 255, (byte) 255, 0, 0, (byte) 13, 0, 0, 0,
                6, 0, 0, 0, (byte) 255, (byte) 255, (byte) 255,
                (byte) 255, (byte) 50, 0, 0, 0, (byte) 15, 0,
                0, 0, (byte) 109, (byte) 101, (byte) 116, (byte) 97,
                (byte) 100, (byte) 97, (byte) 68, (byte) 97, (byte) 116,
                (byte) 97, (byte) 78, (byte) 97, (byte) 109, (byte) 101,
                0, 0, (byte) 255, (byte) 255, 0, 0, 14, 0, 0, 0,
                (byte) 18, 0, 0, 0, (byte) 255, (byte) 255, (byte) 255,
                (byte) 255, (byte) 13, 0, 0, 0, 6, 0,
                0, 0, (byte) 255, (byte) 255, (byte) 255, (byte) 255,
                (byte) 54, 0, 0, 0, (byte) 16, 0, 0, 0,
                (byte) 109, (byte) 101, (byte) 116, (byte) 97, (byte) 100,
                (byte) 97, (byte) 68, (byte) 97, (byte) 116, (byte) 97,
                (byte) 86, (byte) 97, (byte) 108, (byte) 117, (byte) 101,
                0, 0, 0, (byte) 255, (byte) 255, 0, 0, 0, 0, 14, 0, 0, 0,
                (byte) 18, 0, 0, 0, (byte) 255, (byte) 255, (byte) 255,
                (byte) 255, (byte) 13, 0, 0, 0, 6, 0,
                0, 0, (byte) 255, (byte) 255, (byte) 255, (byte) 255, };

        if (b != null) {
            b.put(tc_data, 0, tc_data.length);
        }
        return tc_data.length;
    }

    /**
     * Constant values reported to the library; no method in this class reads them.
     */
    public int get_typecode_enc() {

        return 1;
    }

    public int get_encoding() {

        return 0;
    }

    public int get_decoding() {

        return 0;
    }

    /**
     * Reports that the type has a key; marshall_key and unmarshall_key carry fromUserName as that
     * key.
     */
    public boolean has_key() {

        return true;
    }

    public ContentUpdateMetaData alloc() {

        return new ContentUpdateMetaData();
    }

    /**
     * alloc, clear and copy delegate to ContentUpdateMetaData, so their behavior is set by that
     * class.
     */
    public void clear(final ContentUpdateMetaData instance) {

        instance.clear();
    }

    public void destroy(final ContentUpdateMetaData instance) {
    }

    public void copy(final ContentUpdateMetaData to, final ContentUpdateMetaData from) {

        to.copy(from);
    }

    /**
     * Reports no field definition for any name and leaves fdef untouched.
     */
    public boolean get_field(final String fieldname,
                             final CoreDX_FieldDef fdef) {
        return false;
    }

    /**
     * Throws BufferUnderflowException when length is negative or when that many elements of at
     * least minElementSize bytes could not fit in the remaining data. Integer division rounds
     * down: 10 bytes remaining with minElementSize 4 allows at most 2.
     */
    private static int checkLength(final ByteBuffer data, final int length,
                                   final int minElementSize) {
        if (length < 0 || length > data.remaining() / minElementSize) {
            throw new BufferUnderflowException();
        }
        return length;
    }

    // *** Attributes ***
    private long cTypeSupport = 0;
}
