/*
 * Serializes and deserializes UserRemoveFriend samples for the CoreDX DDS library as CDR. The
 * layout is a 4-byte encapsulation header, then two NUL-terminated UTF-8 strings, each preceded by
 * a 4-byte length and aligned to 4 bytes, then one byte for the secure flag. Each marshall method
 * has two modes: with a null buffer it only computes the byte count, so a caller can size a buffer
 * and call again to write. The key is userName alone, and the key-hash form is big-endian with no
 * header.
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

public final class UserRemoveFriendTypeSupport implements TypeSupport {
    public UserRemoveFriendTypeSupport() {
        // The instance exists only to supply its class name; the library receives both class names
        // and returns the handle kept in cTypeSupport.
        UserRemoveFriend tmp = new UserRemoveFriend();
        cTypeSupport = DomainParticipant.createTypeSupport(this, getClass().getName(), tmp.getClass().getName());
    }

    public ReturnCode_t register_type(DomainParticipant dp, String type_name) {
        // A nonzero check_version result only prints a warning; registration still goes ahead and
        // its return code is passed back.
        if (dp.check_version("3", "5", "7") != 0) {
            System.out.println("WARNING: UserRemoveFriend TypeSupport version does not match CoreDX Library version.");
            System.out.println("This may cause software instability or crashes.");
        }
        return dp.register_type(this, type_name);
    }

    public String get_type_name() {
        return "UserRemoveFriend";
    }

    public long getCTypeSupport() {
        return cTypeSupport;
    }

    public DataReader create_datareader(Subscriber sub, TopicDescription td, SWIGTYPE_p__DataReader jni_dr) {
        return new UserRemoveFriendDataReader(sub, td, jni_dr);
    }

    public DataWriter create_datawriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter jni_dw) {
        return new UserRemoveFriendDataWriter(pub, topic, jni_dw);
    }

    /**
     * Writes src from position 0 and returns the byte count, or with a null out_stream returns the
     * count it would write; out_stream must have room for the whole encoding, so size it with the
     * null call first. Example: userName "ana", friendUserName "bo", secure true gives header
     * 0..3, length 4 at 4, "ana" plus NUL at 8..11, length 3 at 12, "bo" plus NUL at 16..18,
     * secure at 19, and returns 20.
     */
    public int marshall(ByteBuffer out_stream, UserRemoveFriend src) {
        int size = 0;
        if (out_stream != null) {
            int offset = 0;
            // clear() resets position to 0 and limit to capacity, so earlier contents are
            // overwritten and output always starts at byte 0.
            out_stream.clear();
            out_stream.order(ByteOrder.LITTLE_ENDIAN);
            // encapsulation header: little-endian CDR
            out_stream.put((byte) 0);
            out_stream.put((byte) 1);
            out_stream.put((byte) 0);
            out_stream.put((byte) 0);
            // offset counts bytes after the header, so alignment is relative to the body start; it
            // is 0 here and this loop adds nothing.
            while ((offset & 3) != 0) {
                offset++;
                out_stream.put((byte) 0);
            }
            // A null userName is encoded exactly like an empty string: a length of 1 followed by a
            // lone NUL.
            CharBuffer str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            // The length slot is written as 0 and patched after encoding, because the UTF-8 byte
            // count is only known once the encoder has run.
            int str_len_pos = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            int str_end_pos = out_stream.position();
            // str_len excludes the 4-byte slot; the stored value adds 1 for the NUL, which
            // readStringLength subtracts again.
            int str_len = str_end_pos - str_len_pos - 4;
            out_stream.position(str_len_pos);
            out_stream.putInt(str_len + 1);
            // go to end for next field
            out_stream.position(str_end_pos);
            out_stream.put((byte) 0);
            // Example: "ana" advances offset by 4+3+1=8, already a multiple of 4, so no padding
            // follows; "ab" advances it by 7 and one zero byte is added.
            offset += 4 + str_len + 1;
            while ((offset & 3) != 0) {
                offset++;
                out_stream.put((byte) 0);
            }
            CharBuffer str_cb1 = CharBuffer.wrap(src.friendUserName == null ? "" : src.friendUserName);
            CharsetEncoder encoder1 = Charset.forName("UTF-8").newEncoder();
            int str_len_pos1 = out_stream.position();
            out_stream.putInt(0);
            encoder1.encode(str_cb1, out_stream, true);
            encoder1.flush(out_stream);
            int str_end_pos1 = out_stream.position();
            int str_len1 = str_end_pos1 - str_len_pos1 - 4;
            out_stream.position(str_len_pos1);
            out_stream.putInt(str_len1 + 1);
            // go to end for next field
            out_stream.position(str_end_pos1);
            out_stream.put((byte) 0);
            offset += 4 + str_len1 + 1;
            // The boolean takes no alignment, so it follows the friendUserName NUL directly as one
            // byte, 1 for true and 0 for false.
            offset++;
            out_stream.put((byte)(src.secure ? 1 : 0));
            size = out_stream.position();
            return size;
        }
        // Parses as (size + 3) & ~3 because + binds tighter than &, rounding up to a multiple of
        // 4, e.g. 15 becomes 16, mirroring the padding loops above.
        size = size + 3 & ~3;
        if (src.userName == null) {
            size += 4 + 1;
        } else {
            CharBuffer str_cb = CharBuffer.wrap(src.userName);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            // The UTF-8 byte count is measured through a 64-byte scratch buffer: each pass adds
            // the bytes produced and clears it, looping while the encoder reports overflow, and
            // flush runs only once all input is consumed.
            ByteBuffer tmp_out = ByteBuffer.allocate(64);
            CoderResult r;
            int str_bytes = 0;
            do {
                r = encoder.encode(str_cb, tmp_out, true);
                if (!r.isOverflow()) {
                    encoder.flush(tmp_out);
                }
                str_bytes += tmp_out.position();
                tmp_out.clear();
            } while (r.isOverflow());
            size += 4 + str_bytes + 1;
        }
        size = size + 3 & ~3;
        if (src.friendUserName == null) {
            size += 4 + 1;
        } else {
            CharBuffer str_cb = CharBuffer.wrap(src.friendUserName);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            ByteBuffer tmp_out = ByteBuffer.allocate(64);
            CoderResult r;
            int str_bytes = 0;
            do {
                r = encoder.encode(str_cb, tmp_out, true);
                if (!r.isOverflow()) {
                    encoder.flush(tmp_out);
                }
                str_bytes += tmp_out.position();
                tmp_out.clear();
            } while (r.isOverflow());
            size += 4 + str_bytes + 1;
        }
        // One unpadded byte for secure, then the 4 header bytes, which the alignment steps leave
        // out just as offset does; for the example in marshall, 8 + 7 + 1 + 4 = 20.
        size += 1;
        // encapsulation header
        size += 4;
        return size;
    }

    public int marshall_fixed_size() {
        return 0;
    }

    /**
     * Same layout as marshall but stops after userName; for "ana" both modes give 12: header 4,
     * length 4, three bytes, NUL.
     */
    public int marshall_key(ByteBuffer out_stream, UserRemoveFriend src) {
        int size = 0;
        if (out_stream != null) {
            int offset = 0;
            out_stream.clear();
            out_stream.order(ByteOrder.LITTLE_ENDIAN);
            // encapsulation header: little-endian CDR
            out_stream.put((byte) 0);
            out_stream.put((byte) 1);
            out_stream.put((byte) 0);
            out_stream.put((byte) 0);
            while ((offset & 3) != 0) {
                offset++;
                out_stream.put((byte) 0);
            }
            CharBuffer str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            int str_len_pos = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            int str_end_pos = out_stream.position();
            int str_len = str_end_pos - str_len_pos - 4;
            out_stream.position(str_len_pos);
            out_stream.putInt(str_len + 1);
            // go to end for next field
            out_stream.position(str_end_pos);
            out_stream.put((byte) 0);
            offset += 4 + str_len + 1;
            size = out_stream.position();
            return size;
        }
        size = size + 3 & ~3;
        if (src.userName == null) {
            size += 4 + 1;
        } else {
            CharBuffer str_cb = CharBuffer.wrap(src.userName);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            ByteBuffer tmp_out = ByteBuffer.allocate(64);
            CoderResult r;
            int str_bytes = 0;
            do {
                r = encoder.encode(str_cb, tmp_out, true);
                if (!r.isOverflow()) {
                    encoder.flush(tmp_out);
                }
                str_bytes += tmp_out.position();
                tmp_out.clear();
            } while (r.isOverflow());
            size += 4 + str_bytes + 1;
        }
        // encapsulation header
        size += 4;
        return size;
    }

    /**
     * Writes userName alone, big-endian and with no header, so "ana" takes 8 bytes; the
     * null-stream count matches, having no header term.
     */
    public int marshall_key_hash(ByteBuffer out_stream, UserRemoveFriend src) {
        int size = 0;
        if (out_stream != null) {
            int offset = 0;
            out_stream.clear();
            out_stream.order(ByteOrder.BIG_ENDIAN);
            while ((offset & 3) != 0) {
                offset++;
                out_stream.put((byte) 0);
            }
            CharBuffer str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            int str_len_pos = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            int str_end_pos = out_stream.position();
            int str_len = str_end_pos - str_len_pos - 4;
            out_stream.position(str_len_pos);
            out_stream.putInt(str_len + 1);
            // go to end for next field
            out_stream.position(str_end_pos);
            out_stream.put((byte) 0);
            offset += 4 + str_len + 1;
            size = out_stream.position();
            return size;
        }
        size = size + 3 & ~3;
        if (src.userName == null) {
            size += 4 + 1;
        } else {
            CharBuffer str_cb = CharBuffer.wrap(src.userName);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            ByteBuffer tmp_out = ByteBuffer.allocate(64);
            CoderResult r;
            int str_bytes = 0;
            do {
                r = encoder.encode(str_cb, tmp_out, true);
                if (!r.isOverflow()) {
                    encoder.flush(tmp_out);
                }
                str_bytes += tmp_out.position();
                tmp_out.clear();
            } while (r.isOverflow());
            size += 4 + str_bytes + 1;
        }
        return size;
    }

    public boolean key_must_hash() {
        return true;
    }

    /**
     * Reads a sample written by marshall into t from data's current position. The low bit of the
     * second header byte selects little-endian; if any other bit is set it returns 1 with t
     * untouched. A bad string length throws BufferUnderflowException, possibly after userName was
     * already stored.
     */
    public int unmarshall(UserRemoveFriend t, ByteBuffer data, int s) {
        int offset = 0;
        data.get();
        byte encoding = data.get();
        data.getShort();
        if ((encoding & 0x1) == 0) {
            data.order(ByteOrder.BIG_ENDIAN);
        } else {
            data.order(ByteOrder.LITTLE_ENDIAN);
        }
        if ((encoding & 0xfe) != 0) {
            return 1;
        }
        {
            // offset is still 0 after the header, so nothing is skipped; it keeps the reader
            // aligned from the body start as the writer was.
            while ((offset & 3) != 0) {
                offset++;
                data.position(data.position() + 1);
            }
            int slen = readStringLength(data);
            byte[] sbytes = new byte[slen];
            data.get(sbytes, 0, slen);
            data.get();
            // ignore NUL terminator for strings
            try
            {
                t.userName = new String(sbytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                t.userName = new String();
            }
            offset += 4 + slen + 1;
        }
        {
            // After userName offset is 4 + slen + 1; e.g. slen 2 gives 7, so one byte is skipped
            // to reach friendUserName's length.
            while ((offset & 3) != 0) {
                offset++;
                data.position(data.position() + 1);
            }
            int slen1 = readStringLength(data);
            byte[] sbytes1 = new byte[slen1];
            data.get(sbytes1, 0, slen1);
            data.get();
            // ignore NUL terminator for strings
            try
            {
                t.friendUserName = new String(sbytes1, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                t.friendUserName = new String();
            }
            offset += 4 + slen1 + 1;
        }
        offset++;
        // Any nonzero byte reads as true.
        t.secure = data.get() == 0 ? false : true;
        return 1;
    }

    /**
     * Decodes only the header and userName, matching marshall_key.
     */
    public int unmarshall_key(UserRemoveFriend t, ByteBuffer data, int s) {
        int offset = 0;
        data.get();
        byte encoding = data.get();
        data.getShort();
        if ((encoding & 0x1) == 0) {
            data.order(ByteOrder.BIG_ENDIAN);
        } else {
            data.order(ByteOrder.LITTLE_ENDIAN);
        }
        if ((encoding & 0xfe) != 0) {
            return 1;
        }
        {
            while ((offset & 3) != 0) {
                offset++;
                data.position(data.position() + 1);
            }
            int slen = readStringLength(data);
            byte[] sbytes = new byte[slen];
            data.get(sbytes, 0, slen);
            data.get();
            // ignore NUL terminator for strings
            try
            {
                t.userName = new String(sbytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                t.userName = new String();
            }
            offset += 4 + slen + 1;
        }
        return 1;
    }

    /**
     * Counterpart of marshall_key_hash: no header, big-endian forced, only userName read; it
     * returns 0 where the other unmarshall methods return 1.
     */
    public int unmarshall_key_hash(UserRemoveFriend t, ByteBuffer data, int s) {
        int offset = 0;
        data.order(ByteOrder.BIG_ENDIAN);
        {
            while ((offset & 3) != 0) {
                offset++;
                data.position(data.position() + 1);
            }
            int slen = readStringLength(data);
            byte[] sbytes = new byte[slen];
            data.get(sbytes, 0, slen);
            data.get();
            // ignore NUL terminator for strings
            try
            {
                t.userName = new String(sbytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                t.userName = new String();
            }
            offset += 4 + slen + 1;
        }
        return 0;
    }

    /**
     * Copies a fixed byte array into b at its current position when b is non-null and returns the
     * array length either way, so a null call gives the size needed.
     */
    public int gen_typecode(ByteBuffer b) {
        byte[] tc_data = new byte[]{
            10,0,0,0,
            -124,0,0,0,
            17,0,0,0,
            85,115,101,114,
            82,101,109,111,
            118,101,70,114,
            105,101,110,100,
            0,0,0,0,
            3,0,0,0,
            34,0,0,0,
            9,0,0,0,
            117,115,101,114,
            78,97,109,101,
            0,0,-1,-1,
            1,0,0,0,
            13,0,0,0,
            6,0,0,0,
            -1,-1,-1,-1,
            38,0,0,0,
            15,0,0,0,
            102,114,105,101,
            110,100,85,115,
            101,114,78,97,
            109,101,0,0,
            -1,-1,0,0,
            13,0,0,0,
            6,0,0,0,
            -1,-1,-1,-1,
            24,0,0,0,
            7,0,0,0,
            115,101,99,117,
            114,101,0,0,
            -1,-1,0,0,
            7,0,0,0,
            0,0,
        };
        if (b != null) {
            b.put(tc_data, 0, tc_data.length);
        }
        return tc_data.length;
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

    public UserRemoveFriend alloc() {
        return new UserRemoveFriend();
    }

    public void clear(UserRemoveFriend instance) {
        instance.clear();
    }

    public void destroy(UserRemoveFriend instance) {

    }

    /**
     * The first argument receives the values of the second.
     */
    public void copy(UserRemoveFriend to, UserRemoveFriend from) {
        to.copy(from);
    }

    public boolean get_field(String fieldname, CoreDX_FieldDef fdef) {
        return false;
    }

    /**
     * Turns the stored length, which counts the NUL, into the string's own byte count; a stored 4
     * gives 3, accepted only with at least 4 bytes left, while a stored 0 gives -1 and throws.
     */
    private static int readStringLength(ByteBuffer data) {
        int slen = data.getInt() - 1;
        // the string bytes and the NUL terminator must fit in the remaining data
        if (slen < 0 || slen >= data.remaining()) {
            throw new BufferUnderflowException();
        }
        return slen;
    }

    /**
     * Field initializers run before the constructor body, so this 0 is replaced by the handle from
     * createTypeSupport, not reset afterwards.
     */
    private long cTypeSupport = 0;
}
