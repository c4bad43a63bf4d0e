/*
 * Registers the Dashboard record with the CoreDX DDS middleware, builds typed readers and writers
 * for it, and converts Dashboard objects to and from bytes. marshall and the two key forms each
 * work in two modes. Given a buffer, they write the fields with 4-byte alignment and return the
 * bytes written. Given null, they only estimate the size, encoding strings into a small scratch
 * buffer. The unmarshall methods read the same layouts back and rely on readStringSize and
 * readSequenceLength to reject lengths that cannot fit in what remains. Only userName goes into
 * the key forms, and the key-hash form is big-endian with no header.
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

/**
 * None of the methods changes state; the only field, cTypeSupport, is assigned in the constructor.
 */
public final class DashboardTypeSupport implements TypeSupport {
    @Override
    public ReturnCode_t register_type(DomainParticipant dp, String type_name) {
        // A nonzero check_version result only prints a warning, and registration goes ahead either
        // way.
        if (dp.check_version("3", "5", "7") != 0) {
            System.out.println("WARNING: Dashboard TypeSupport version does not match CoreDX Library version.");
            System.out.println("This may cause software instability or crashes.");
        }
        // Registers this object under the caller's type_name and returns the participant's status
        // unchanged.
        return dp.register_type(this, type_name);
    }

    @Override
    public String get_type_name() {
        // A fixed name that does not depend on the type_name passed to register_type.
        return "Dashboard";
    }

    public long getCTypeSupport() {
        return cTypeSupport;
    }

    /**
     * A new Dashboard is built only to obtain its class name, and createTypeSupport receives that
     * name along with this class's name.
     */
    public DashboardTypeSupport() {
        Dashboard tmp = new Dashboard();
        this.cTypeSupport = DomainParticipant.createTypeSupport(this, this.getClass().getName(), tmp.getClass().getName());
    }

    /**
     * A factory for the typed reader; the native reader handle is passed through unchanged.
     */
    public DataReader create_datareader(Subscriber sub, TopicDescription td, SWIGTYPE_p__DataReader jni_dr) {
        return new DashboardDataReader(sub, td, jni_dr);
    }

    public DataWriter create_datawriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter jni_dw) {
        return new DashboardDataWriter(pub, topic, jni_dw);
    }

    /**
     * Field order is userName, then the senderName, message and messageId sequences, then the
     * secure byte; unmarshall reads them back in this same order.
     */
    public int marshall(ByteBuffer out_stream, Dashboard src) {
        int size = 0;
        if (out_stream != null) {
            // offset counts payload bytes from just after the 4-byte header. Because the header is
            // itself 4 bytes, alignment measured from the payload start matches alignment in the
            // whole stream.
            int offset = 0;
            // clear() sets position to 0 and limit to capacity, so earlier contents are
            // overwritten and the final position equals the bytes written.
            out_stream.clear();
            // Every putInt below writes little-endian, which matches the header's second byte of 1
            // that unmarshall reads as its byte-order flag.
            out_stream.order(java.nio.ByteOrder.LITTLE_ENDIAN);
            /* First 4 bytes of encoding header for XCDR format LE*/
            out_stream.put((byte) 0x00);
            out_stream.put((byte) 0x01);
            out_stream.put((byte) 0x00);
            out_stream.put((byte) 0x00);

            /* Alignment */
            while ((offset & 3) != 0) {
                // offset is 0 here, so nothing is padded; the same loop before each field keeps
                // each length prefix on a 4-byte boundary.
                offset++;
                out_stream.put((byte) 0);
            }
            // A null userName is written as an empty string, which is a prefix of 1 followed by a
            // single zero byte.
            CharBuffer str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
            // Each string gets a fresh encoder, because a flushed CharsetEncoder cannot encode
            // again until it is reset.
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            /* Save position in case string is empty and we don't know the length yet */
            int lenPos = out_stream.position();
            // This is a placeholder prefix: the UTF-8 byte count is known only after encoding
            // ("héllo" is 5 chars but 6 bytes), so the real value is back-patched below.
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true); // this moves 'out_stream' position
            encoder.flush(out_stream); // this moves 'out_stream' position
            int endPos = out_stream.position (); // get position following encoding
            // For "abc", lenPos 4 and endPos 11 give 11 - 4 - 4 = 3 bytes.
            int length = endPos - lenPos - 4; // calc actual length of string
            // Go back and write real length
            out_stream.position(lenPos);
            // The stored prefix counts the terminator, so "abc" is sent as 4, then a, b, c and a
            // zero byte.
            out_stream.putInt(length + 1); //strlen + null terminator
            out_stream.position(endPos);
            out_stream.put((byte) 0);
            // For "abc" offset goes from 0 to 8, already aligned; for "ab" it reaches 7, and the
            // next loop pads one byte.
            offset = offset + 4 + length + 1;

            /* Alignment */
            while ((offset & 3) != 0) {
                offset++;
                out_stream.put((byte) 0);
            }
            // This accounts for the 4-byte element count that is written next.
            offset = offset + 4;
            // A null array is sent as a count of 0, so the reader rebuilds it as an empty array
            // rather than null.
            out_stream.putInt(src.senderName == null ? 0 : src.senderName.length);
            for (int i = 0; src.senderName != null && i < src.senderName.length; i++) {
                /* Alignment */
                while ((offset & 3) != 0) {
                    // Each element is padded to a 4-byte boundary, because the previous string may
                    // end at any offset.
                    offset++;
                    out_stream.put((byte) 0);
                }
                // Null elements become empty strings on the wire, just as userName does.
                CharBuffer str_cb_ = CharBuffer.wrap(src.senderName[i] == null ? "" : src.senderName[i]);
                CharsetEncoder encoder_ = Charset.forName("UTF-8").newEncoder();
                /* Save position in case string is empty and we don't know the length yet */
                int lenPos_ = out_stream.position();
                out_stream.putInt(0);
                encoder_.encode(str_cb_, out_stream, true); // this moves 'out_stream' position
                encoder_.flush(out_stream); // this moves 'out_stream' position
                int endPos_ = out_stream.position (); // get position following encoding
                int length_ = endPos_ - lenPos_ - 4; // calc actual length of string
                // Go back and write real length
                out_stream.position(lenPos_);
                out_stream.putInt(length_ + 1); //strlen + null terminator
                out_stream.position(endPos_);
                out_stream.put((byte) 0);
                offset = offset + 4 + length_ + 1;
            }

            /* Alignment */
            while ((offset & 3) != 0) {
                offset++;
                out_stream.put((byte) 0);
            }
            offset = offset + 4;
            // message uses the same layout as senderName: a count, then aligned, length-prefixed
            // strings.
            out_stream.putInt(src.message == null ? 0 : src.message.length);
            for (int i = 0; src.message != null && i < src.message.length; i++) {
                /* Alignment */
                while ((offset & 3) != 0) {
                    offset++;
                    out_stream.put((byte) 0);
                }
                CharBuffer str_cb_ = CharBuffer.wrap(src.message[i] == null ? "" : src.message[i]);
                CharsetEncoder encoder_ = Charset.forName("UTF-8").newEncoder();
                /* Save position in case string is empty and we don't know the length yet */
                int lenPos_ = out_stream.position();
                out_stream.putInt(0);
                encoder_.encode(str_cb_, out_stream, true); // this moves 'out_stream' position
                encoder_.flush(out_stream); // this moves 'out_stream' position
                int endPos_ = out_stream.position (); // get position following encoding
                int length_ = endPos_ - lenPos_ - 4; // calc actual length of string
                // Go back and write real length
                out_stream.position(lenPos_);
                out_stream.putInt(length_ + 1); //strlen + null terminator
                out_stream.position(endPos_);
                out_stream.put((byte) 0);
                offset = offset + 4 + length_ + 1;
            }

            /* Alignment */
            while ((offset & 3) != 0) {
                offset++;
                out_stream.put((byte) 0);
            }
            offset = offset + 4;
            // messageId uses the same layout again.
            out_stream.putInt(src.messageId == null ? 0 : src.messageId.length);
            for (int i = 0; src.messageId != null && i < src.messageId.length; i++) {
                /* Alignment */
                while ((offset & 3) != 0) {
                    offset++;
                    out_stream.put((byte) 0);
                }
                CharBuffer str_cb_ = CharBuffer.wrap(src.messageId[i] == null ? "" : src.messageId[i]);
                CharsetEncoder encoder_ = Charset.forName("UTF-8").newEncoder();
                /* Save position in case string is empty and we don't know the length yet */
                int lenPos_ = out_stream.position();
                out_stream.putInt(0);
                encoder_.encode(str_cb_, out_stream, true); // this moves 'out_stream' position
                encoder_.flush(out_stream); // this moves 'out_stream' position
                int endPos_ = out_stream.position (); // get position following encoding
                int length_ = endPos_ - lenPos_ - 4; // calc actual length of string
                // Go back and write real length
                out_stream.position(lenPos_);
                out_stream.putInt(length_ + 1); //strlen + null terminator
                out_stream.position(endPos_);
                out_stream.put((byte) 0);
                offset = offset + 4 + length_ + 1;
            }

            // The boolean is one byte with no alignment before it and comes last, so the payload
            // may end at any offset.
            out_stream.put((byte) (src.secure ? 1 : 0));
            offset = offset + 1;
            // The returned size is the stream position, which includes the 4 header bytes and all
            // padding.
            size = out_stream.position();
        } else {

            /* alignment for string */
            size = (size + 3) & ~0x03;
            /* size of string: 4 byte length + data */
            size = size + 4;
            // The estimate counts from 0 without the header, adds 4 at the end, and follows the
            // same steps. Example: userName "ab", all arrays null: 4+2+1=7, aligned to 8, then
            // three counts give 20, secure gives 21, plus 4 gives 25. That equals marshall's 4
            // header bytes plus 21 payload bytes.
            if (src.userName == null) {
                size = size + 1;
            } else {
                CharBuffer str_cb = CharBuffer.wrap(src.userName);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                // Encoding runs in 64-byte chunks and each chunk's output is summed, so a string
                // of any length is counted; a 150-byte string counts as 64+64+22.
                ByteBuffer temp_out = ByteBuffer.allocate(64);
                int bytesRead = 0;
                CoderResult cr;
                do {
                    // flush once all input is encoded (cr not "overflow")
                    cr = encoder.encode(str_cb, temp_out, true);
                    // flush runs only after the last chunk, because flushing before all input is
                    // consumed would end the encoding early.
                    if( !cr.isOverflow() ) {
                        encoder.flush(temp_out);
                    }
                    // Position is read before clear(), so only this chunk's bytes are added.
                    bytesRead += temp_out.position();
                    temp_out.clear();
                } while( cr.isOverflow() ); // loop while data left
                // The +1 is the null terminator that marshall appends.
                size = size + bytesRead + 1;
            }

            /* alignment for sequence */
            size = (size + 3) & ~0x03;
            /* size of sequence: 4 byte size indicator */
            size = size + 4;
            // A null array adds only the 4-byte count, matching the count of 0 that marshall
            // writes.
            if (src.senderName != null) {
                for (int i = 0; i < src.senderName.length; i++) {
                    /* alignment for string */
                    size = (size + 3) & ~0x03;
                    /* size of string: 4 byte length + data */
                    size = size + 4;
                    // A null element costs 4+1 bytes, the same as the empty string marshall writes
                    // for it.
                    if (src.senderName[i] == null) {
                        size = size + 1;
                    } else {
                        CharBuffer str_cb = CharBuffer.wrap(src.senderName[i]);
                        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                        ByteBuffer temp_out = ByteBuffer.allocate(64);
                        int bytesRead = 0;
                        CoderResult cr;
                        do {
                            // flush once all input is encoded (cr not "overflow")
                            cr = encoder.encode(str_cb, temp_out, true);
                            if( !cr.isOverflow() ) {
                                encoder.flush(temp_out);
                            }
                            bytesRead += temp_out.position();
                            temp_out.clear();
                        } while( cr.isOverflow() ); // loop while data left
                        size = size + bytesRead + 1;
                    }
                }
            }

            /* alignment for sequence */
            size = (size + 3) & ~0x03;
            /* size of sequence: 4 byte size indicator */
            size = size + 4;
            if (src.message != null) {
                for (int i = 0; i < src.message.length; i++) {
                    /* alignment for string */
                    size = (size + 3) & ~0x03;
                    /* size of string: 4 byte length + data */
                    size = size + 4;
                    if (src.message[i] == null) {
                        size = size + 1;
                    } else {
                        CharBuffer str_cb = CharBuffer.wrap(src.message[i]);
                        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                        ByteBuffer temp_out = ByteBuffer.allocate(64);
                        int bytesRead = 0;
                        CoderResult cr;
                        do {
                            // flush once all input is encoded (cr not "overflow")
                            cr = encoder.encode(str_cb, temp_out, true);
                            if( !cr.isOverflow() ) {
                                encoder.flush(temp_out);
                            }
                            bytesRead += temp_out.position();
                            temp_out.clear();
                        } while( cr.isOverflow() ); // loop while data left
                        size = size + bytesRead + 1;
                    }
                }
            }

            /* alignment for sequence */
            size = (size + 3) & ~0x03;
            /* size of sequence: 4 byte size indicator */
            size = size + 4;
            if (src.messageId != null) {
                for (int i = 0; i < src.messageId.length; i++) {
                    /* alignment for string */
                    size = (size + 3) & ~0x03;
                    /* size of string: 4 byte length + data */
                    size = size + 4;
                    if (src.messageId[i] == null) {
                        size = size + 1;
                    } else {
                        CharBuffer str_cb = CharBuffer.wrap(src.messageId[i]);
                        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                        ByteBuffer temp_out = ByteBuffer.allocate(64);
                        int bytesRead = 0;
                        CoderResult cr;
                        do {
                            // flush once all input is encoded (cr not "overflow")
                            cr = encoder.encode(str_cb, temp_out, true);
                            if( !cr.isOverflow() ) {
                                encoder.flush(temp_out);
                            }
                            bytesRead += temp_out.position();
                            temp_out.clear();
                        } while( cr.isOverflow() ); // loop while data left
                        size = size + bytesRead + 1;
                    }
                }
            }

            /* size of boolean is 1 */
            size = size + 1;
            /* 4 extra bytes */
            size = size + 4;
        }

        // Returns the bytes written when a buffer was given, otherwise the estimate.
        return size;
    }

    public int marshall_fixed_size() {
        return 0;
    }

    /**
     * Writes the same header and userName encoding as marshall but stops after userName. The
     * estimate for "ab" is 4+2+1+4 = 11, which equals the 4 header bytes plus 7 written.
     */
    public int marshall_key(ByteBuffer out_stream, Dashboard src) {
        int size = 0;
        if (out_stream != null) {
            int offset = 0;
            out_stream.clear();
            out_stream.order(java.nio.ByteOrder.LITTLE_ENDIAN);
            /* First 4 bytes of encoding header for XCDR format LE*/
            out_stream.put((byte) 0x00);
            out_stream.put((byte) 0x01);
            out_stream.put((byte) 0x00);
            out_stream.put((byte) 0x00);

            /* Alignment */
            while ((offset & 3) != 0) {
                offset++;
                out_stream.put((byte) 0);
            }
            CharBuffer str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            /* Save position in case string is empty and we don't know the length yet */
            int lenPos = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true); // this moves 'out_stream' position
            encoder.flush(out_stream); // this moves 'out_stream' position
            int endPos = out_stream.position (); // get position following encoding
            int length = endPos - lenPos - 4; // calc actual length of string
            // Go back and write real length
            out_stream.position(lenPos);
            out_stream.putInt(length + 1); //strlen + null terminator
            out_stream.position(endPos);
            out_stream.put((byte) 0);
            offset = offset + 4 + length + 1;
            // This position includes the 4 header bytes.
            size = out_stream.position();
        } else {
            /* alignment for string */
            size = (size + 3) & ~0x03;
            /* size of string: 4 byte length + data */
            size = size + 4;
            if (src.userName == null) {
                size = size + 1;
            } else {
                CharBuffer str_cb = CharBuffer.wrap(src.userName);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                ByteBuffer temp_out = ByteBuffer.allocate(64);
                int bytesRead = 0;
                CoderResult cr;
                do {
                    // flush once all input is encoded (cr not "overflow")
                    cr = encoder.encode(str_cb, temp_out, true);
                    if( !cr.isOverflow() ) {
                        encoder.flush(temp_out);
                    }
                    bytesRead += temp_out.position();
                    temp_out.clear();
                } while( cr.isOverflow() ); // loop while data left
                size = size + bytesRead + 1;
            }
            /* 4 extra bytes */
            size = size + 4;
        }
        return size;
    }

    /**
     * Writes userName with no encapsulation header, and the estimate has no extra 4 to match. For
     * "ab", both the estimate and the bytes written are 4+2+1 = 7.
     */
    public int marshall_key_hash(ByteBuffer out_stream, Dashboard src) {
        int size = 0;
        if (out_stream != null) {
            int offset = 0;
            out_stream.clear();
            // Big-endian here, unlike marshall; unmarshall_key_hash uses the same order because no
            // header carries a flag.
            out_stream.order(java.nio.ByteOrder.BIG_ENDIAN);

            /* Alignment */
            while ((offset & 3) != 0) {
                offset++;
                out_stream.put((byte) 0);
            }
            // A null userName gives the empty form: a prefix of 1 and a zero byte.
            CharBuffer str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            /* Save position in case string is empty and we don't know the length yet */
            int lenPos = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true); // this moves 'out_stream' position
            encoder.flush(out_stream); // this moves 'out_stream' position
            int endPos = out_stream.position (); // get position following encoding
            int length = endPos - lenPos - 4; // calc actual length of string
            // Go back and write real length
            out_stream.position(lenPos);
            out_stream.putInt(length + 1); //strlen + null terminator
            out_stream.position(endPos);
            out_stream.put((byte) 0);
            offset = offset + 4 + length + 1;
            size = out_stream.position();
        } else {
            /* alignment for string */
            size = (size + 3) & ~0x03;
            /* size of string: 4 byte length + data */
            size = size + 4;
            if (src.userName == null) {
                size = size + 1;
            } else {
                CharBuffer str_cb = CharBuffer.wrap(src.userName);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                ByteBuffer temp_out = ByteBuffer.allocate(64);
                int bytesRead = 0;
                CoderResult cr;
                do {
                    // flush once all input is encoded (cr not "overflow")
                    cr = encoder.encode(str_cb, temp_out, true);
                    if( !cr.isOverflow() ) {
                        encoder.flush(temp_out);
                    }
                    bytesRead += temp_out.position();
                    temp_out.clear();
                } while( cr.isOverflow() ); // loop while data left
                size = size + bytesRead + 1;
            }
        }
        return size;
    }

    public boolean key_must_hash() {
        return true;
    }

    /**
     * Fills dst in marshall's field order. Bad lengths surface as BufferUnderflowException from
     * the helper checks or from the ByteBuffer reads.
     */
    public int unmarshall(Dashboard dst, ByteBuffer data, int length) {
        int offset = 0;
        data.get(); // first header byte is not used
        // Only bit 0 of the second header byte picks the order: 0 means big-endian, 1 means
        // little-endian.
        byte header_byte2 = data.get();
        data.getShort(); // encapsulation options
        if( ((header_byte2 & 0x1) == 0) )
            data.order(ByteOrder.BIG_ENDIAN);
        else
            data.order(ByteOrder.LITTLE_ENDIAN);
        // If any other bit is set, the method returns 1 before touching dst.
        if( ((header_byte2 & 0xfe) != 0x00) )
            return 1;

        // offset is 0 just after the header, so no bytes are skipped here.
        while ((offset & 3) != 0) {
            offset++;
            data.position(data.position() + 1);
        }
        // The prefix includes the terminator; for example, a prefix of 4 yields 3 bytes to copy.
        int size = readStringSize(data);
        byte[] tempBuf = new byte[size];
        data.get(tempBuf, 0, size);
        data.get(); // consume "null" terminator on the string
        try {
            // The catch exists because String(byte[], String) declares
            // UnsupportedEncodingException; on that path the field becomes empty.
            dst.userName = new String(tempBuf, "UTF-8");
        }
        catch(UnsupportedEncodingException e) {
            dst.userName = new String();
        }
        // Mirrors marshall's offset so that padding is skipped at the same places; a 3-byte string
        // brings offset to 8.
        offset = offset + 4 + size + 1;

        while ((offset & 3) != 0) {
            offset++;
            data.position(data.position() + 1);
        }
        offset = offset + 4;
        // readSequenceLength rejects negative or oversized counts before the array is allocated.
        dst.senderName = new String[readSequenceLength(data)];
        // Each element is aligned and then read the same way as userName.
        for (int i = 0; i < dst.senderName.length; i++) {
            while ((offset & 3) != 0) {
                offset++;
                data.position(data.position() + 1);
            }
            size = readStringSize(data);
            byte[] tempBuf_ = new byte[size];
            data.get(tempBuf_, 0, size);
            data.get(); // consume "null" terminator on the string
            try {
                dst.senderName[i] = new String(tempBuf_, "UTF-8");
            }
            catch(UnsupportedEncodingException e) {
                dst.senderName[i] = new String();
            }
            // Advances the offset by the prefix, the text and the terminator, so the next
            // element's padding matches marshall's.
            offset = offset + 4 + size + 1;
        }

        while ((offset & 3) != 0) {
            offset++;
            data.position(data.position() + 1);
        }
        offset = offset + 4;
        // message is read the same way as senderName.
        dst.message = new String[readSequenceLength(data)];
        for (int i = 0; i < dst.message.length; i++) {
            while ((offset & 3) != 0) {
                offset++;
                data.position(data.position() + 1);
            }
            size = readStringSize(data);
            byte[] tempBuf_ = new byte[size];
            data.get(tempBuf_, 0, size);
            data.get(); // consume "null" terminator on the string
            try {
                dst.message[i] = new String(tempBuf_, "UTF-8");
            }
            catch(UnsupportedEncodingException e) {
                dst.message[i] = new String();
            }
            offset = offset + 4 + size + 1;
        }

        while ((offset & 3) != 0) {
            offset++;
            data.position(data.position() + 1);
        }
        offset = offset + 4;
        // messageId is read the same way.
        dst.messageId = new String[readSequenceLength(data)];
        for (int i = 0; i < dst.messageId.length; i++) {
            while ((offset & 3) != 0) {
                offset++;
                data.position(data.position() + 1);
            }
            size = readStringSize(data);
            byte[] tempBuf_ = new byte[size];
            data.get(tempBuf_, 0, size);
            data.get(); // consume "null" terminator on the string
            try {
                dst.messageId[i] = new String(tempBuf_, "UTF-8");
            }
            catch(UnsupportedEncodingException e) {
                dst.messageId[i] = new String();
            }
            offset = offset + 4 + size + 1;
        }

        offset = offset + 1;
        // Any nonzero byte reads as true; marshall writes only 1 or 0.
        dst.secure = ((data.get() != 0 ? true : false));

        return 1;
    }

    /**
     * Reads marshall_key's output: header handling as in unmarshall, then userName only.
     */
    public int unmarshall_key(Dashboard dst, ByteBuffer data, int length) {
        int offset = 0;
        data.get(); // first header byte is not used
        byte header_byte2 = data.get();
        data.getShort(); // encapsulation options
        if( ((header_byte2 & 0x1) == 0) )
            data.order(ByteOrder.BIG_ENDIAN);
        else
            data.order(ByteOrder.LITTLE_ENDIAN);
        // Other bits set in that byte return 1 with dst untouched.
        if( ((header_byte2 & 0xfe) != 0x00) )
            return 1;

        while ((offset & 3) != 0) {
            offset++;
            data.position(data.position() + 1);
        }
        int size = readStringSize(data);
        byte[] tempBuf = new byte[size];
        data.get(tempBuf, 0, size);
        data.get(); // consume "null" terminator on the string
        try {
            dst.userName = new String(tempBuf, "UTF-8");
        }
        catch(UnsupportedEncodingException e) {
            dst.userName = new String();
        }
        offset = offset + 4 + size + 1;

        return 1;
    }

    /**
     * Reads marshall_key_hash's headerless form, so there is no header to consume and the order is
     * fixed as big-endian.
     */
    public int unmarshall_key_hash(Dashboard dst, ByteBuffer data, int length) {
        int offset = 0;
        data.order(ByteOrder.BIG_ENDIAN);

        while ((offset & 3) != 0) {
            offset++;
            data.position(data.position() + 1);
        }
        int size = readStringSize(data);
        byte[] tempBuf = new byte[size];
        data.get(tempBuf, 0, size);
        data.get(); // consume "null" terminator on the string
        try {
            dst.userName = new String(tempBuf, "UTF-8");
        }
        catch(UnsupportedEncodingException e) {
            dst.userName = new String();
        }
        offset = offset + 4 + size + 1;

        // Returns 0, while the other unmarshall methods return 1.
        return 0;
    }

    /**
     * Copies a fixed 234-byte table into buffer when one is given and returns the table length
     * either way, so a null buffer yields only the size.
     */
    public int gen_typecode(ByteBuffer buffer) {

        byte[] tmp = {
                /*                      ( 000-003 )   */  10,   0,   0,   0,
                /*                      ( 004-007 )   */ -28,   0,   0,   0,
                /*                      ( 008-011 )   */  10,   0,   0,   0,
                /* D   a   s   h        ( 012-015 )   */  68,  97, 115, 104,
                /* b   o   a   r        ( 016-019 )   */  98, 111,  97, 114,
                /* d                    ( 020-023 )   */ 100,   0,   0,   0,
                /*                      ( 024-027 )   */   5,   0,   0,   0,
                /*                      ( 028-031 )   */  34,   0,   0,   0,
                /*                      ( 032-035 )   */   9,   0,   0,   0,
                /* u   s   e   r        ( 036-039 )   */ 117, 115, 101, 114,
                /* N   a   m   e        ( 040-043 )   */  78,  97, 109, 101,
                /*                      ( 044-047 )   */   0,   0,  -1,  -1,
                /*                      ( 048-051 )   */   1,   0,   0,   0,
                /*                      ( 052-055 )   */  13,   0,   0,   0,
                /*                      ( 056-059 )   */   6,   0,   0,   0,
                /*                      ( 060-063 )   */  -1,  -1,  -1,  -1,
                /*                      ( 064-067 )   */  46,   0,   0,   0,
                /*                      ( 068-071 )   */  11,   0,   0,   0,
                /* s   e   n   d        ( 072-075 )   */ 115, 101, 110, 100,
                /* e   r   N   a        ( 076-079 )   */ 101, 114,  78,  97,
                /* m   e                ( 080-083 )   */ 109, 101,   0,   0,
                /*                      ( 084-087 )   */  -1,  -1,   0,   0,
                /*                      ( 088-091 )   */  14,   0,   0,   0,
                /*                      ( 092-095 )   */  18,   0,   0,   0,
                /*                      ( 096-099 )   */  -1,  -1,  -1,  -1,
                /*                      ( 100-103 )   */  13,   0,   0,   0,
                /*                      ( 104-107 )   */   6,   0,   0,   0,
                /*                      ( 108-111 )   */  -1,  -1,  -1,  -1,
                /*                      ( 112-115 )   */  46,   0,   0,   0,
                /*                      ( 116-119 )   */   8,   0,   0,   0,
                /* m   e   s   s        ( 120-123 )   */ 109, 101, 115, 115,
                /* a   g   e            ( 124-127 )   */  97, 103, 101,   0,
                /*                      ( 128-131 )   */   0,   0,  -1,  -1,
                /*                      ( 132-135 )   */   0,   0,   0,   0,
                /*                      ( 136-139 )   */  14,   0,   0,   0,
                /*                      ( 140-143 )   */  18,   0,   0,   0,
                /*                      ( 144-147 )   */  -1,  -1,  -1,  -1,
                /*                      ( 148-151 )   */  13,   0,   0,   0,
                /*                      ( 152-155 )   */   6,   0,   0,   0,
                /*                      ( 156-159 )   */  -1,  -1,  -1,  -1,
                /*                      ( 160-163 )   */  46,   0,   0,   0,
                /*                      ( 164-167 )   */  10,   0,   0,   0,
                /* m   e   s   s        ( 168-171 )   */ 109, 101, 115, 115,
                /* a   g   e   I        ( 172-175 )   */  97, 103, 101,  73,
                /* d                    ( 176-179 )   */ 100,   0,   0,   0,
                /*                      ( 180-183 )   */  -1,  -1,   0,   0,
                /*                      ( 184-187 )   */  14,   0,   0,   0,
                /*                      ( 188-191 )   */  18,   0,   0,   0,
                /*                      ( 192-195 )   */  -1,  -1,  -1,  -1,
                /*                      ( 196-199 )   */  13,   0,   0,   0,
                /*                      ( 200-203 )   */   6,   0,   0,   0,
                /*                      ( 204-207 )   */  -1,  -1,  -1,  -1,
                /*                      ( 208-211 )   */  24,   0,   0,   0,
                /*                      ( 212-215 )   */   7,   0,   0,   0,
                /* s   e   c   u        ( 216-219 )   */ 115, 101,  99, 117,
                /* r   e                ( 220-223 )   */ 114, 101,   0,   0,
                /*                      ( 224-227 )   */  -1,  -1,   0,   0,
                /*                      ( 228-231 )   */   7,   0,   0,   0,
                /*                      ( 232-233 )   */   0,   0,
        };
        if( buffer != null )
            buffer.put(tmp, 0, tmp.length);
        return tmp.length;
    }

    public int get_typecode_enc() {
        return 1;
    }

    public int get_encoding() {
        return 0;
    }

    public int get_decoding() {
        return 0;
    }

    public boolean has_key() {
        return true;
    }

    public Dashboard alloc() {
        return new Dashboard();
    }

    public void clear(Dashboard instance) {
        instance.clear();
    }

    public void destroy(Dashboard instance) {
    }

    /**
     * Destination comes first; the work is done by Dashboard.copy.
     */
    public void copy(Dashboard to,Dashboard from) {
        to.copy(from);
    }

    /**
     * Returns false for every name and leaves fdef untouched.
     */
    public boolean get_field(String name, CoreDX_FieldDef fdef) {
        return false;
    }

    /**
     * Converts a length prefix into the count of text bytes by subtracting the terminator. A
     * prefix of 0 or less throws, and so does one whose text plus terminator exceeds what remains.
     * Example: a prefix of 4 with 3 bytes left gives size 3, and 3 >= 3 throws.
     */
    private static int readStringSize(ByteBuffer data) {
        int size = data.getInt() - 1;
        if (size < 0 || size >= data.remaining()) {
            throw new BufferUnderflowException();
        }
        return size;
    }

    private static int readSequenceLength(ByteBuffer data) {
        int count = data.getInt();
        // Each element needs at least its 4-byte prefix, so a count above remaining/4 cannot fit;
        // with 10 bytes left, at most 2 elements pass.
        if (count < 0 || count > data.remaining() / 4) {
            throw new BufferUnderflowException();
        }
        return count;
    }

    /**
     * Holds the value returned by createTypeSupport, which getCTypeSupport hands back.
     */
    private long cTypeSupport = 0;
}
