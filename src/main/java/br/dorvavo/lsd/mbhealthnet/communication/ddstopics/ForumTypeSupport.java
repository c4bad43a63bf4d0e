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

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;

/**
 * Type support that tells CoreDX how to register, create readers and writers for, marshall,
 * unmarshall and key the Forum type. The only key field is userName.
 */
public final class ForumTypeSupport implements TypeSupport {

    @Override
    public ReturnCode_t register_type(DomainParticipant dp, String type_name) {
        // A version mismatch only prints a warning. The registration below goes ahead either way.
        if (dp.check_version(
                "3",
                "5",
                "7") != 0) {
            System.out.println("WARNING: Forum TypeSupport version does not match CoreDX Library version.");
            System.out.println("This may cause software instability or crashes.");
        }

        return dp.register_type(this, type_name);
    }

    @Override
    public String get_type_name() {
        return "Forum";
    }

    public long getCTypeSupport() {
        return cTypeSupport;
    }

    public ForumTypeSupport() {
        // A Forum is built here only so its class name can be passed along. The handle that comes
        // back is held in cTypeSupport.
        Forum tmp = new Forum();
        cTypeSupport = DomainParticipant.createTypeSupport(this,
                this.getClass().getName(),
                tmp.getClass().getName());
    }

    /**
     * Factories so that readers and writers for this topic type are the Forum-specific subclasses.
     */
    public DataReader create_datareader(Subscriber sub,
            TopicDescription td,
            SWIGTYPE_p__DataReader jni_dr) {
        return new ForumDataReader(sub, td, jni_dr);
    }

    public DataWriter create_datawriter(Publisher pub,
            Topic topic,
            SWIGTYPE_p__DataWriter jni_dw) {
        return new ForumDataWriter(pub, topic, jni_dw);
    }
// ---------------------------------------------------------------------------
    // marshall - convert struct into marshalled buffer
    // ---------------------------------------------------------------------------
    // Marshalled buffer format:
    // Byte 0..1: encapsulation kind (CDR_BE or CDR_LE)
    // 2..3: unused/padding (zero)
    // 4..: field data
    // ---------------------------------------------------------------------------
    public int marshall(ByteBuffer out_stream, Forum src) {
        // With a buffer, this writes the sample and returns the bytes written, including the
        // 4-byte header. With a null buffer, it returns the size the same sample would need, so a
        // caller can size the buffer first. Both branches must keep the same layout.
        int size = 0;

        if (out_stream != null) // marshall data
        {
            // offset counts only bytes after the header, so alignment is relative to the start of
            // the field data, not the buffer.
            int offset = 0;

            // clear() resets the position to 0, so the header lands at the start and the final
            // position equals the total length.
            out_stream.clear();
            out_stream.order(ByteOrder.LITTLE_ENDIAN);

            {   // encapsulation kind
            // encapsulation options
                out_stream.put((byte) 0x00);
                // Second header byte 1 marks little-endian, matching the order set above.
                // unmarshall selects the byte order from bit 0 of this byte.
                out_stream.put((byte) 0x01);
                out_stream.put((byte) 0x00);
                out_stream.put((byte) 0x00);

            }

            // align to 4-byte boundary
            while ((offset & 0x03) != 0) {
                ++offset;
                out_stream.put((byte) 0x00);
            }

            // The alignment loop above never pads, since offset is still 0 at that point.
            int str_len_pos;  // length of marshalled string, including null term.
            int str_end_pos;
            CharBuffer str_cb;
            CharsetEncoder encoder;

            str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
            encoder = Charset.forName("UTF-8").newEncoder();
            // String Length
            str_len_pos = out_stream.position();
            // Length placeholder, back-patched once the encoded byte count is known.
            out_stream.putInt(0);

            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);

            str_end_pos = out_stream.position();
            // Convert length to marshalled byte length, including null term.
            int str_len = (((str_end_pos - str_len_pos) - 4));
            out_stream.position(str_len_pos);
            // The written length includes the terminator. For "ana" it is 4, followed by
            // 'a','n','a',0.
            out_stream.putInt(str_len + 1);  // length of string
            out_stream.position(str_end_pos);
            // String null terminator
            out_stream.put((byte) 0);
            // "ana" advances offset by 4 + 3 + 1 = 8.
            offset += 4 + str_len + 1;

// align to 4-byte boundary
            while ((offset & 0x03) != 0) {
                ++offset;
                out_stream.put((byte) 0x00);
            }

            // Each sequence is a 4-byte element count, then each element as an aligned,
            // length-prefixed string. An empty array writes only the count.
            offset += 4;
            out_stream.putInt(src.forumName == null ? 0 : src.forumName.length);  // sequence length
            for (int i = 0; src.forumName != null && i < src.forumName.length; i++) {
                // align to 4-byte boundary
                while ((offset & 0x03) != 0) {
                    ++offset;
                    out_stream.put((byte) 0x00);
                }

                int str_len_pos1;  // length of marshalled string, including null term.
                int str_end_pos1;
                CharBuffer str_cb1;
                CharsetEncoder encoder1;

                // Every element uses the same string layout as userName.
                str_cb1 = CharBuffer.wrap(src.forumName[i] == null ? "" : src.forumName[i]);
                encoder1 = Charset.forName("UTF-8").newEncoder();
                // String Length
                str_len_pos1 = out_stream.position();
                out_stream.putInt(0);

                encoder1.encode(str_cb1, out_stream, true);
                encoder1.flush(out_stream);

                str_end_pos1 = out_stream.position();
                // Convert length to marshalled byte length, including null term.
                int str_len1 = (((str_end_pos1 - str_len_pos1) - 4));
                out_stream.position(str_len_pos1);
                out_stream.putInt(str_len1 + 1);  // length of string
                out_stream.position(str_end_pos1);
                // String null terminator
                out_stream.put((byte) 0);
                offset += 4 + str_len1 + 1;}
// align to 4-byte boundary
            while ((offset & 0x03) != 0) {
                ++offset;
                out_stream.put((byte) 0x00);
            }

            offset += 4;
            out_stream.putInt(src.title == null ? 0 : src.title.length);  // sequence length
            // title uses the same sequence layout as forumName.
            for (int i = 0; src.title != null && i < src.title.length; i++) {
                // align to 4-byte boundary
                while ((offset & 0x03) != 0) {
                    ++offset;
                    out_stream.put((byte) 0x00);
                }

                int str_len_pos1;  // length of marshalled string, including null term.
                int str_end_pos1;
                CharBuffer str_cb1;
                CharsetEncoder encoder1;

                str_cb1 = CharBuffer.wrap(src.title[i] == null ? "" : src.title[i]);
                encoder1 = Charset.forName("UTF-8").newEncoder();
                // String Length
                str_len_pos1 = out_stream.position();
                out_stream.putInt(0);

                encoder1.encode(str_cb1, out_stream, true);
                encoder1.flush(out_stream);

                str_end_pos1 = out_stream.position();
                // Convert length to marshalled byte length, including null term.
                int str_len1 = (((str_end_pos1 - str_len_pos1) - 4));
                out_stream.position(str_len_pos1);
                out_stream.putInt(str_len1 + 1);  // length of string
                out_stream.position(str_end_pos1);
                // String null terminator
                out_stream.put((byte) 0);
                offset += 4 + str_len1 + 1;}
            // secure is one byte with no padding after it, so the total length may end unaligned.
            ++offset;
            out_stream.put((byte) (src.secure ? 1 : 0));  // 1 or 0

            // After all fields are marshalled, the position in
            // out_stream's buffer is the length.
            size = out_stream.position();
        } // compute marshalled size only

        else {
            // 3-byte maximum
            size = (size + 3) & 0xfffffffc;
            // This branch mirrors the write path step by step. Rounding up to a multiple of 4
            // turns, for example, 18 into 20. The 4 counts the length field.
            size += 4;
            // A null string is counted as empty: only its terminator byte.
            if (src.userName == null) ++size; // null byte
            else {
                CharBuffer str_cb = CharBuffer.wrap(src.userName);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                // The text is encoded in 64-byte chunks and the buffer is cleared after each one,
                // so strings of any length are measured without allocating their full encoded
                // size.
                ByteBuffer tmp_out = ByteBuffer.allocate(64);
                int str_bytes = 0;
                while (true) {
                    CoderResult r = encoder.encode(str_cb, tmp_out, true);
                    // Flushing happens only once encode stops overflowing, that is, after the last
                    // input has been consumed.
                    if (!r.isOverflow()) encoder.flush(tmp_out);
                    str_bytes += tmp_out.position();
                    tmp_out.clear();
                    if (!r.isOverflow()) break;
                }
                size += str_bytes + 1;// null byte
            }
// 3-byte maximum
            size = (size + 3) & 0xfffffffc;
            size += 4;
            // A null array is counted as an empty sequence: only its 4-byte count.
            if (src.forumName != null) {
                for (int i = 0; i < src.forumName.length; i++) {
                    // 3-byte maximum
                    size = (size + 3) & 0xfffffffc;
                    size += 4;
                    if (src.forumName[i] == null) ++size; // null byte
                    else {
                        CharBuffer str_cb = CharBuffer.wrap(src.forumName[i]);
                        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                        ByteBuffer tmp_out = ByteBuffer.allocate(64);
                        int str_bytes = 0;
                        while (true) {
                            CoderResult r = encoder.encode(str_cb, tmp_out, true);
                            if (!r.isOverflow()) encoder.flush(tmp_out);
                            str_bytes += tmp_out.position();
                            tmp_out.clear();
                            if (!r.isOverflow()) break;
                        }
                        size += str_bytes + 1;// null byte
                    }
                }} // 3-byte maximum
            size = (size + 3) & 0xfffffffc;
            size += 4;
            if (src.title != null) {
                for (int i = 0; i < src.title.length; i++) {
                    // 3-byte maximum
                    size = (size + 3) & 0xfffffffc;
                    size += 4;
                    if (src.title[i] == null) ++size; // null byte
                    else {
                        CharBuffer str_cb = CharBuffer.wrap(src.title[i]);
                        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                        ByteBuffer tmp_out = ByteBuffer.allocate(64);
                        int str_bytes = 0;
                        while (true) {
                            CoderResult r = encoder.encode(str_cb, tmp_out, true);
                            if (!r.isOverflow()) encoder.flush(tmp_out);
                            str_bytes += tmp_out.position();
                            tmp_out.clear();
                            if (!r.isOverflow()) break;
                        }
                        size += str_bytes + 1;// null byte
                    }
                }} ++size;
            // The ++size before this counts the secure byte. These 4 bytes are the encapsulation
            // header, which the write path puts first. Example: userName "ana", forumName {"x"}
            // and an empty title give 29 in both modes.
            size += 4;
        }
        return size;
    } // marshall
// ---------------------------------------------------------------------------
    // marshall_fixed_size - return 0, marshalled size not fixed
    // ---------------------------------------------------------------------------

    public int marshall_fixed_size() {
        // 0 means the marshalled size varies with the string contents.
        return 0;
    } 
// ---------------------------------------------------------------------------
    // marshall_key - marshall key fields, or return their marshalled size
    // ---------------------------------------------------------------------------
    // Marshalled buffer format:
    // Byte 0..1: encapsulation kind (CDR_BE or CDR_LE)
    // 2..3: unused/padding (zero)
    // 4..: field data
    // ---------------------------------------------------------------------------

    public int marshall_key(ByteBuffer out_stream, Forum src) {
        // Only userName, the key, is written after the header. The size for "ana" is 4 + 4 + 4 =
        // 12.
        int size = 0;

        if (out_stream != null) // marshall data
        {
            int offset = 0;

            out_stream.clear();
            out_stream.order(ByteOrder.LITTLE_ENDIAN);

            {   // encapsulation kind
            // encapsulation options
                out_stream.put((byte) 0x00);
                out_stream.put((byte) 0x01);
                out_stream.put((byte) 0x00);
                out_stream.put((byte) 0x00);

            }

            // align to 4-byte boundary
            while ((offset & 0x03) != 0) {
                ++offset;
                out_stream.put((byte) 0x00);
            }

            int str_len_pos;  // length of marshalled string, including null term.
            int str_end_pos;
            CharBuffer str_cb;
            CharsetEncoder encoder;

            str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
            encoder = Charset.forName("UTF-8").newEncoder();
            // String Length
            str_len_pos = out_stream.position();
            out_stream.putInt(0);

            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);

            str_end_pos = out_stream.position();
            // Convert length to marshalled byte length, including null term.
            int str_len = (((str_end_pos - str_len_pos) - 4));
            out_stream.position(str_len_pos);
            out_stream.putInt(str_len + 1);  // length of string
            out_stream.position(str_end_pos);
            // String null terminator
            out_stream.put((byte) 0);
            offset += 4 + str_len + 1;

            // After all fields are marshalled, the position in
            // out_stream's buffer is the length.
            size = out_stream.position();
        } // compute marshalled size only

        else {
            // 3-byte maximum
            size = (size + 3) & 0xfffffffc;
            size += 4;
            if (src.userName == null) ++size; // null byte
            else {
                CharBuffer str_cb = CharBuffer.wrap(src.userName);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                ByteBuffer tmp_out = ByteBuffer.allocate(64);
                int str_bytes = 0;
                while (true) {
                    CoderResult r = encoder.encode(str_cb, tmp_out, true);
                    if (!r.isOverflow()) encoder.flush(tmp_out);
                    str_bytes += tmp_out.position();
                    tmp_out.clear();
                    if (!r.isOverflow()) break;
                }
                size += str_bytes + 1;// null byte
            }
            size += 4;
        }
        return size;
    } // marshall_key
// ---------------------------------------------------------------------------
    // marshall_key_hash - marshall key fields big-endian, without an
    // encapsulation header, or return their marshalled size
    // ---------------------------------------------------------------------------

    public int marshall_key_hash(ByteBuffer out_stream, Forum src) {
        // Big-endian with no header, so the size branch omits the 4 header bytes. The size for
        // "ana" is 8.
        int size = 0;

        if (out_stream != null) // marshall data
        {
            int offset = 0;

            out_stream.clear();
            out_stream.order(ByteOrder.BIG_ENDIAN);

            // align to 4-byte boundary
            while ((offset & 0x03) != 0) {
                ++offset;
                out_stream.put((byte) 0x00);
            }

            int str_len_pos;  // length of marshalled string, including null term.
            int str_end_pos;
            CharBuffer str_cb;
            CharsetEncoder encoder;

            str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
            encoder = Charset.forName("UTF-8").newEncoder();
            // String Length
            str_len_pos = out_stream.position();
            out_stream.putInt(0);

            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);

            str_end_pos = out_stream.position();
            // Convert length to marshalled byte length, including null term.
            int str_len = (((str_end_pos - str_len_pos) - 4));
            out_stream.position(str_len_pos);
            out_stream.putInt(str_len + 1);  // length of string
            out_stream.position(str_end_pos);
            // String null terminator
            out_stream.put((byte) 0);
            offset += 4 + str_len + 1;

            // After all fields are marshalled, the position in
            // out_stream's buffer is the length.
            size = out_stream.position();
        } // compute marshalled size only

        else {
            // 3-byte maximum
            size = (size + 3) & 0xfffffffc;
            size += 4;
            if (src.userName == null) ++size; // null byte
            else {
                CharBuffer str_cb = CharBuffer.wrap(src.userName);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                ByteBuffer tmp_out = ByteBuffer.allocate(64);
                int str_bytes = 0;
                while (true) {
                    CoderResult r = encoder.encode(str_cb, tmp_out, true);
                    if (!r.isOverflow()) encoder.flush(tmp_out);
                    str_bytes += tmp_out.position();
                    tmp_out.clear();
                    if (!r.isOverflow()) break;
                }
                size += str_bytes + 1;// null byte
            }
        }
        return size;
    } // marshall_key_hash
// ---------------------------------------------------------------------------
    // key_must_hash - key fields are always hashed
    // ---------------------------------------------------------------------------

    public boolean key_must_hash() {
        // Keys are always hashed, using marshall_key_hash.
        return true;
    } 
// ---------------------------------------------------------------------------
    // unmarshall - create struct instance from marshalled data
    // ---------------------------------------------------------------------------
    // Marshalled buffer format:
    // Byte 0..1: encapsulation kind (CDR_BE or CDR_LE)
    // 2..3: unused/padding (zero)
    // 4..: field data
    // ---------------------------------------------------------------------------

    public int unmarshall(Forum target,
            ByteBuffer data,
            int size) {
        // data must be positioned at the encapsulation header.
        byte encoding;
        byte[] sbytes;
        int offset = 0;

        data.get();       // first byte ignored
        encoding = data.get(); // get encoding
        data.getShort();  // 2 ignored bytes
        // Bit 0 set means little-endian. Data from marshall (second byte 1) is therefore read
        // little-endian.
        if ((encoding & 1) == 0) data.order(ByteOrder.BIG_ENDIAN);
        else data.order(ByteOrder.LITTLE_ENDIAN);

        // Only encodings 0 and 1 are decoded. Any other value leaves target unchanged and still
        // returns 1.
        if ((encoding & 0xfe) == 0) { // CDR
                int slen;

                // align to 4-byte boundary
                while ((offset & 0x03) != 0) {
                    ++offset;
                    data.position(data.position() + 1);
                }

                // String Length
                slen = checkedLength(data.getInt() - 1, 1, data);
                // The wire length includes the terminator, hence the -1. A wire length of 0, or
                // one past the remaining bytes, makes checkedLength throw
                // BufferUnderflowException.
                sbytes = new byte[slen];
                data.get(sbytes, 0, slen);
                // Counting the terminator keeps offset in step with the 4 + str_len + 1 used on
                // write.
                ++slen;   // align next string
                data.get(); // read and ignore null terminator
                // String Value
                try {
                    target.userName = new String(sbytes, "UTF-8");
                } // Java strings are always Unicode
                catch (java.io.UnsupportedEncodingException e) {
                    target.userName = new String();
                } // shouldn't happen

                offset += 4 + slen;

// align to 4-byte boundary
                while ((offset & 0x03) != 0) {
                    ++offset;
                    data.position(data.position() + 1);
                }

                offset += 4;
                int slen2;
                // The element count is checked against remaining / 4, since each element needs at
                // least its 4-byte length.
                slen2 = checkedLength(data.getInt(), 4, data);
                target.forumName = new String[(int) slen2];
                 for (int i = 0; i < target.forumName.length; i++) {
                    // align to 4-byte boundary
                    while ((offset & 0x03) != 0) {
                        ++offset;
                        data.position(data.position() + 1);
                    }

                    // String Length
                    slen = checkedLength(data.getInt() - 1, 1, data);
                    sbytes = new byte[slen];
                    data.get(sbytes, 0, slen);
                    ++slen;   // align next string
                    data.get(); // read and ignore null terminator
                    // String Value
                    try {
                        target.forumName[i] = new String(sbytes, "UTF-8");
                    } // Java strings are always Unicode
                    catch (java.io.UnsupportedEncodingException e) {
                        target.forumName[i] = new String();
                    } // shouldn't happen

                    offset += 4 + slen;
                }
// align to 4-byte boundary
                while ((offset & 0x03) != 0) {
                    ++offset;
                    data.position(data.position() + 1);
                }

                offset += 4;
                int slen4;
                slen4 = checkedLength(data.getInt(), 4, data);
                // The title count is checked the same way as the forumName count.
                target.title = new String[(int) slen4];
                for (int i = 0; i < target.title.length; i++) {
                    // align to 4-byte boundary
                    while ((offset & 0x03) != 0) {
                        ++offset;
                        data.position(data.position() + 1);
                    }

                    // String Length
                    slen = checkedLength(data.getInt() - 1, 1, data);
                    sbytes = new byte[slen];
                    data.get(sbytes, 0, slen);
                    ++slen;   // align next string
                    data.get(); // read and ignore null terminator
                    // String Value
                    try {
                        target.title[i] = new String(sbytes, "UTF-8");
                    } // Java strings are always Unicode
                    catch (java.io.UnsupportedEncodingException e) {
                        target.title[i] = new String();
                    } // shouldn't happen

                    offset += 4 + slen;
                }
                ++offset;
                // Any nonzero byte reads as true.
                target.secure = (data.get() == 0) ? false : true;
        }

        return 1;
    } // unmarshall
// ---------------------------------------------------------------------------
    // unmarshall_key - create key struct instance from marshalled data
    // ---------------------------------------------------------------------------
    // Marshalled buffer format:
    // Byte 0..1: encapsulation kind (CDR_BE or CDR_LE)
    // 2..3: unused/padding (zero)
    // 4..: field data
    // ---------------------------------------------------------------------------

    public int unmarshall_key(Forum target,
            ByteBuffer data,
            int size) {
        // Same header handling as unmarshall, but only userName is read.
        byte encoding;
        byte[] sbytes;
        int offset = 0;

        data.get();       // first byte ignored
        encoding = data.get(); // get encoding
        data.getShort();  // 2 ignored bytes
        if ((encoding & 1) == 0) data.order(ByteOrder.BIG_ENDIAN);
        else data.order(ByteOrder.LITTLE_ENDIAN);

        if ((encoding & 0xfe) == 0) { // CDR
                int slen;

                // align to 4-byte boundary
                while ((offset & 0x03) != 0) {
                    ++offset;
                    data.position(data.position() + 1);
                }

                // String Length
                slen = checkedLength(data.getInt() - 1, 1, data);
                sbytes = new byte[slen];
                data.get(sbytes, 0, slen);
                ++slen;   // align next string
                data.get(); // read and ignore null terminator
                // String Value
                try {
                    target.userName = new String(sbytes, "UTF-8");
                } // Java strings are always Unicode
                catch (java.io.UnsupportedEncodingException e) {
                    target.userName = new String();
                } // shouldn't happen

                offset += 4 + slen;
        }

        return 1;
    } // unmarshall_key
// ---------------------------------------------------------------------------
    // unmarshall_key_hash - create key struct instance from big-endian key
    // data without an encapsulation header
    // ---------------------------------------------------------------------------

    public int unmarshall_key_hash(Forum target,
            ByteBuffer data,
            int size) {
        // Expects big-endian key data with no header, positioned at the string length. Returns 0
        // where the other unmarshall methods return 1.
        byte[] sbytes;
        int offset = 0;

        data.order(ByteOrder.BIG_ENDIAN);

        // align to 4-byte boundary
        while ((offset & 0x03) != 0) {
            ++offset;
            data.position(data.position() + 1);
        }

        // String Length
        int slen = checkedLength(data.getInt() - 1, 1, data);
        sbytes = new byte[slen];
        data.get(sbytes, 0, slen);
        ++slen;   // align next string
        data.get(); // read and ignore null terminator
        // String Value
        try {
            target.userName = new String(sbytes, "UTF-8");
        } // Java strings are always Unicode
        catch (java.io.UnsupportedEncodingException e) {
            target.userName = new String();
        } // shouldn't happen

        offset += 4 + slen;

        return 0;
    } // unmarshall_key_hash
// ---------------------------------------------------------------------------
    // gen_typecode - output CDR representation of this structure
    // ---------------------------------------------------------------------------

    public int gen_typecode(ByteBuffer buffer) {
        // A fixed 178-byte table. Bytes not assigned below stay zero from the array allocation.
        byte[] typeCodeBytes = new byte[178];

        typeCodeBytes[0] = 0x0a;
        typeCodeBytes[4] = (byte) 0xac; // length 172
        typeCodeBytes[8] = 0x06; // string length (including null term)
        typeCodeBytes[12] = 'F'; // string value
        typeCodeBytes[13] = 'o'; // string value
        typeCodeBytes[14] = 'r'; // string value
        typeCodeBytes[15] = 'u'; // string value
        typeCodeBytes[16] = 'm'; // string value
        typeCodeBytes[20] = 0x04; // member count
        typeCodeBytes[24] = 0x22;
        typeCodeBytes[28] = 0x09; // string length (including null term)
        typeCodeBytes[32] = 'u'; // string value
        typeCodeBytes[33] = 's'; // string value
        typeCodeBytes[34] = 'e'; // string value
        typeCodeBytes[35] = 'r'; // string value
        typeCodeBytes[36] = 'N'; // string value
        typeCodeBytes[37] = 'a'; // string value
        typeCodeBytes[38] = 'm'; // string value
        typeCodeBytes[39] = 'e'; // string value
        typeCodeBytes[42] = (byte) 0xff;
        typeCodeBytes[43] = (byte) 0xff;
        typeCodeBytes[44] = 1;
        typeCodeBytes[48] = 0x0d;
        typeCodeBytes[52] = 0x06;
        typeCodeBytes[56] = (byte) 0xff;
        typeCodeBytes[57] = (byte) 0xff;
        typeCodeBytes[58] = (byte) 0xff;
        typeCodeBytes[59] = (byte) 0xff;
        typeCodeBytes[60] = 0x2e;
        typeCodeBytes[64] = 0x0a; // field name length
        typeCodeBytes[68] = 'f'; // field name string value
        typeCodeBytes[69] = 'o'; // field name string value
        typeCodeBytes[70] = 'r'; // field name string value
        typeCodeBytes[71] = 'u'; // field name string value
        typeCodeBytes[72] = 'm'; // field name string value
        typeCodeBytes[73] = 'N'; // field name string value
        typeCodeBytes[74] = 'a'; // field name string value
        typeCodeBytes[75] = 'm'; // field name string value
        typeCodeBytes[76] = 'e'; // field name string value
        typeCodeBytes[80] = (byte) 0xff;
        typeCodeBytes[81] = (byte) 0xff;
        typeCodeBytes[84] = 0x0e;
        typeCodeBytes[88] = 0x12;
        typeCodeBytes[92] = (byte) 0xff;
        typeCodeBytes[93] = (byte) 0xff;
        typeCodeBytes[94] = (byte) 0xff;
        typeCodeBytes[95] = (byte) 0xff;
        typeCodeBytes[96] = 0x0d;
        typeCodeBytes[100] = 0x06;
        typeCodeBytes[104] = (byte) 0xff;
        typeCodeBytes[105] = (byte) 0xff;
        typeCodeBytes[106] = (byte) 0xff;
        typeCodeBytes[107] = (byte) 0xff;
        typeCodeBytes[108] = 0x2a;
        typeCodeBytes[112] = 0x06; // field name length
        typeCodeBytes[116] = 't'; // field name string value
        typeCodeBytes[117] = 'i'; // field name string value
        typeCodeBytes[118] = 't'; // field name string value
        typeCodeBytes[119] = 'l'; // field name string value
        typeCodeBytes[120] = 'e'; // field name string value
        typeCodeBytes[124] = (byte) 0xff;
        typeCodeBytes[125] = (byte) 0xff;
        typeCodeBytes[128] = 0x0e;
        typeCodeBytes[132] = 0x12;
        typeCodeBytes[136] = (byte) 0xff;
        typeCodeBytes[137] = (byte) 0xff;
        typeCodeBytes[138] = (byte) 0xff;
        typeCodeBytes[139] = (byte) 0xff;
        typeCodeBytes[140] = 0x0d;
        typeCodeBytes[144] = 0x06;
        typeCodeBytes[148] = (byte) 0xff;
        typeCodeBytes[149] = (byte) 0xff;
        typeCodeBytes[150] = (byte) 0xff;
        typeCodeBytes[151] = (byte) 0xff;
        typeCodeBytes[152] = 0x18;
        typeCodeBytes[156] = 0x07; // field name length
        typeCodeBytes[160] = 's'; // field name string value
        typeCodeBytes[161] = 'e'; // field name string value
        typeCodeBytes[162] = 'c'; // field name string value
        typeCodeBytes[163] = 'u'; // field name string value
        typeCodeBytes[164] = 'r'; // field name string value
        typeCodeBytes[165] = 'e'; // field name string value
        typeCodeBytes[168] = (byte) 0xff;
        typeCodeBytes[169] = (byte) 0xff;
        typeCodeBytes[172] = 0x07; // field boolean type code

        byte[] tc_data = typeCodeBytes;

        // With a null buffer only the length is returned, so a caller can size a buffer first.
        if (buffer != null) {
            buffer.put(tc_data, 0, tc_data.length);
        }

        return tc_data.length;
    } // gen_typecode
// ---------------------------------------------------------------------------
    // get_typecode_enc - return CDR encoding of typecode structure
    // ---------------------------------------------------------------------------

    public int get_typecode_enc() {
        return 1; // CDR
    } 
// ---------------------------------------------------------------------------
    // get_encoding - return string byte encoding
    // ---------------------------------------------------------------------------

    public int get_encoding() {
        return 0; // UTF-8
    } 
// ---------------------------------------------------------------------------
    // get_decoding - return string byte decoding
    // ---------------------------------------------------------------------------

    public int get_decoding() {
        return 0; // UTF-8
    } 
// ---------------------------------------------------------------------------
    // has_key - true or false if type has keys
    // ---------------------------------------------------------------------------

    public boolean has_key() {
        return true;
    } 
// ---------------------------------------------------------------------------
    // alloc - pointer to new struct
    // ---------------------------------------------------------------------------

    public Forum alloc() {
        return new Forum();
    } 
// ---------------------------------------------------------------------------
    // clear - contents of struct allocated using alloc
    // ---------------------------------------------------------------------------

    public void clear(Forum instance) {
        // Delegates to Forum.clear on the given instance.
        instance.clear();
    } 
// ---------------------------------------------------------------------------
    // destroy - nothing to free for struct allocated via alloc
    // ---------------------------------------------------------------------------

    public void destroy(Forum instance) {
    } 
// ---------------------------------------------------------------------------
    // copy - instance1 = instance2
    // ---------------------------------------------------------------------------

    public void copy(Forum to,
            Forum from) {
        // to receives the contents of from.
        to.copy(from);
    } 
    // ---------------------------------------------------------------------------
    // get_field - field lookup by name is not supported
    // ---------------------------------------------------------------------------

    public boolean get_field(String fieldname, CoreDX_FieldDef fdef) {
        // Always false: field lookup by name is not available for this type.
        return false;
    }

    private static int checkedLength(int len, int unit, ByteBuffer data) {
        // Dividing instead of multiplying len by unit avoids int overflow. With 10 bytes remaining
        // and a unit of 4, at most 2 is allowed.
        if (len < 0 || len > data.remaining() / unit) {
            throw new BufferUnderflowException();
        }
        return len;
    }

    /**
     * Stays 0 until the constructor stores the handle from createTypeSupport.
     */
    private long cTypeSupport = 0;

} // ForumTypeSupport
