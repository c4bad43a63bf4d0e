/*
 * Serializes and deserializes ContentListDirectoryRequest samples for the CoreDX DDS library,
 * which keeps this object behind a native type-support handle and calls back into it. Each sample
 * is three UTF-8 strings, fromUserName, path and name, written as CDR strings after a 4-byte
 * encapsulation header. fromUserName alone forms the key, which has its own key and key-hash
 * encodings. Each marshall method has two modes: given a buffer, it writes the data and returns
 * the bytes used; given null, it only computes a size. The unmarshall methods read the byte order
 * from the header, then decode the same fields in the same order.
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

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;

public final class ContentListDirectoryRequestTypeSupport  implements TypeSupport {



    /**
     * A nonzero result from check_version only prints the two warnings. Registration still goes
     * ahead, and the return code comes from dp.register_type.
     */
    @Override
    public ReturnCode_t register_type(DomainParticipant dp, String type_name) {
        if (dp.check_version("3","5","7") != 0) {
            System.out.println("WARNING: ContentListDirectoryRequest TypeSupport version does not match CoreDX Library version.");
            System.out.println("This may cause software instability or crashes.");
        }
        return dp.register_type(this,type_name);
    }

    @Override
    public String get_type_name() {
        // Returned whatever type_name was passed to register_type, since that method registers
        // under the caller's name.
        return "ContentListDirectoryRequest";
    }

    /**
     * Exposes the native handle that the constructor obtained from
     * DomainParticipant.createTypeSupport.
     */
    public long getCTypeSupport() {
        return cTypeSupport;
    }


    /**
     * The temporary sample exists only so that its runtime class name can be passed, along with
     * this class's name, to createTypeSupport. The returned handle is stored in cTypeSupport.
     */
    public ContentListDirectoryRequestTypeSupport() {
        ContentListDirectoryRequest tmp = new ContentListDirectoryRequest();
        cTypeSupport = DomainParticipant.createTypeSupport(this,getClass().getName(),tmp.getClass().getName());
    }


    /**
     * Wraps the library's native reader handle in the typed ContentListDirectoryRequestDataReader,
     * so that readers deal in ContentListDirectoryRequest objects.
     */
    public DataReader create_datareader(Subscriber sub,TopicDescription td,SWIGTYPE_p__DataReader jni_dr) {
        return new ContentListDirectoryRequestDataReader(sub,td,jni_dr);
    }

    /**
     * Same pattern as create_datareader, producing the typed writer.
     */
    public DataWriter create_datawriter(Publisher pub,Topic topic,SWIGTYPE_p__DataWriter jni_dw) {
        return new ContentListDirectoryRequestDataWriter(pub,topic,jni_dw);
    }
	
    /**
     * Writes fromUserName, path and name in that order; with a null out_stream it writes nothing
     * and returns a size. Example, with fromUserName "bob", path null and name "x": the header
     * takes 4 bytes; "bob" takes 4+3+1, ending at 12; the empty path takes 4+0+1, ending at 17; 3
     * pad bytes bring it to 20; "x" takes 4+1+1, ending at 26. So 26 is returned. The size path
     * also gives 26: 8, then 13, padded to 16, then 22, plus the final 4.
     */
    public int marshall(ByteBuffer out_stream, ContentListDirectoryRequest src) {
        int size = 0;
        if (out_stream != null) {
            int offset = 0;
            // clear() resets the position to 0, so output starts at the front of the buffer. The
            // order call makes every putInt little-endian, matching the header's second byte of 1,
            // which unmarshall uses to choose the byte order.
            out_stream.clear();
            out_stream.order(ByteOrder.LITTLE_ENDIAN);
            // CDR_LE encapsulation header
            out_stream.put((byte)(0&0xff));
            out_stream.put((byte)(1&0xff));
            out_stream.put((byte)(0&0xff));
            out_stream.put((byte)(0&0xff));
            {
                // alignment computed
                while ((offset & 3) != 0) {
                    offset += 1 ;
                    out_stream.put((byte)(0&0xff));
                }
                // A null field is written as the empty string, so it decodes as "" rather than
                // null.
                CharBuffer str_cb = CharBuffer.wrap(src.fromUserName == null ? "" : src.fromUserName);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                // The length word is reserved with a placeholder because the UTF-8 byte count is
                // known only after encoding. The code then seeks back and writes that count plus
                // one for the terminating zero byte. Finally it returns to the end and appends the
                // zero byte.
                int str_len_pos = out_stream.position();
                out_stream.putInt(0);
                encoder.encode(str_cb,out_stream,true);
                encoder.flush(out_stream);
                int str_end_pos = out_stream.position();
                int str_len = str_end_pos-str_len_pos-4;
                out_stream.position(str_len_pos);
                out_stream.putInt(str_len+1);
                out_stream.position(str_end_pos);
                out_stream.put((byte)(0&0xff));
                // offset counts the bytes written after the header, for example 4+3+1 = 8 for
                // "bob". Because the header is 4 bytes, padding offset to a multiple of 4 also
                // aligns the next length word in the buffer.
                offset += 4+str_len+1;
            }
            {
                // alignment computed
                while ((offset & 3) != 0) {
                    offset += 1 ;
                    out_stream.put((byte)(0&0xff));
                }
                CharBuffer str_cb = CharBuffer.wrap(src.path == null ? "" : src.path);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                int str_len_pos = out_stream.position();
                out_stream.putInt(0);
                encoder.encode(str_cb,out_stream,true);
                encoder.flush(out_stream);
                int str_end_pos = out_stream.position();
                int str_len = str_end_pos-str_len_pos-4;
                out_stream.position(str_len_pos);
                out_stream.putInt(str_len+1);
                out_stream.position(str_end_pos);
                out_stream.put((byte)(0&0xff));
                offset += 4+str_len+1;
            }
            {
                // alignment computed
                while ((offset & 3) != 0) {
                    offset += 1 ;
                    out_stream.put((byte)(0&0xff));
                }
                CharBuffer str_cb = CharBuffer.wrap(src.name == null ? "" : src.name);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                int str_len_pos = out_stream.position();
                out_stream.putInt(0);
                encoder.encode(str_cb,out_stream,true);
                encoder.flush(out_stream);
                int str_end_pos = out_stream.position();
                int str_len = str_end_pos-str_len_pos-4;
                out_stream.position(str_len_pos);
                out_stream.putInt(str_len+1);
                out_stream.position(str_end_pos);
                out_stream.put((byte)(0&0xff));
                offset += 4+str_len+1;
            }
            // The result includes the 4-byte header, since the position counts from 0 after
            // clear().
            size = out_stream.position();
        } else {
            // find alignment
            size = (size+3) & ~3;
            size += 4; // string length is 4 bytes
            if (src.fromUserName == null) {
                size += 1;
            } else {
                CharBuffer str_cb = CharBuffer.wrap(src.fromUserName);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                // The UTF-8 byte count comes from encoding into a 64-byte scratch buffer in
                // passes. Each pass adds the bytes produced and clears the buffer, and the loop
                // repeats while the encoder reports overflow. flush runs only on the last pass. A
                // 100-character ASCII string takes two passes: 64 bytes, then 36.
                ByteBuffer tmp_out = ByteBuffer.allocate(64);
                int str_bytes = 0;
                CoderResult r;
                do {
                    r = encoder.encode(str_cb,tmp_out,true);
                    if (!r.isOverflow()) {
                        encoder.flush(tmp_out);
                    }
                    str_bytes += tmp_out.position();
                    tmp_out.clear();
                } while (r.isOverflow());
                size += str_bytes+1;
            }
            // find alignment
            size = (size+3) & ~3;
            size += 4; // string length is 4 bytes
            if (src.path == null) {
                size += 1;
            } else {
                CharBuffer str_cb = CharBuffer.wrap(src.path);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                ByteBuffer tmp_out = ByteBuffer.allocate(64);
                int str_bytes = 0;
                CoderResult r;
                do {
                    r = encoder.encode(str_cb,tmp_out,true);
                    if (!r.isOverflow()) {
                        encoder.flush(tmp_out);
                    }
                    str_bytes += tmp_out.position();
                    tmp_out.clear();
                } while (r.isOverflow());
                size += str_bytes+1;
            }
            // find alignment
            size = (size+3) & ~3;
            size += 4; // string length is 4 bytes
            if (src.name == null) {
                size += 1;
            } else {
                CharBuffer str_cb = CharBuffer.wrap(src.name);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                ByteBuffer tmp_out = ByteBuffer.allocate(64);
                int str_bytes = 0;
                CoderResult r;
                do {
                    r = encoder.encode(str_cb,tmp_out,true);
                    if (!r.isOverflow()) {
                        encoder.flush(tmp_out);
                    }
                    str_bytes += tmp_out.position();
                    tmp_out.clear();
                } while (r.isOverflow());
                size += str_bytes+1;
            }
            size += 4; // end of message delimiter if PL_CDR
        }
        return size;
    }

    /**
     * Returns 0. The encoded length varies with the three string lengths, so no single size
     * applies.
     */
    public int marshall_fixed_size() {
        return 0;
    }

    /**
     * Encodes only fromUserName, using the same little-endian header and string layout as
     * marshall. The size path adds the same trailing 4 bytes. For fromUserName "bob", both modes
     * give 12: 4+4+3+1 when written, and 4+3+1+4 when sized.
     */
    public int marshall_key(ByteBuffer out_stream, ContentListDirectoryRequest src) {
        int size = 0;
        if (out_stream != null) {
            int offset = 0;
            out_stream.clear();
            out_stream.order(ByteOrder.LITTLE_ENDIAN);
            // CDR_LE encapsulation header
            out_stream.put((byte)(0&0xff));
            out_stream.put((byte)(1&0xff));
            out_stream.put((byte)(0&0xff));
            out_stream.put((byte)(0&0xff));
            {
                // alignment computed
                while ((offset & 3) != 0) {
                    offset += 1 ;
                    out_stream.put((byte)(0&0xff));
                }
                CharBuffer str_cb = CharBuffer.wrap(src.fromUserName == null ? "" : src.fromUserName);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                int str_len_pos = out_stream.position();
                out_stream.putInt(0);
                encoder.encode(str_cb,out_stream,true);
                encoder.flush(out_stream);
                int str_end_pos = out_stream.position();
                int str_len = str_end_pos-str_len_pos-4;
                out_stream.position(str_len_pos);
                out_stream.putInt(str_len+1);
                out_stream.position(str_end_pos);
                out_stream.put((byte)(0&0xff));
                offset += 4+str_len+1;
            }
            size = out_stream.position();
        } else {
            // find alignment
            size = (size+3) & ~3;
            size += 4; // string length is 4 bytes
            if (src.fromUserName == null) {
                size += 1;
            } else {
                CharBuffer str_cb = CharBuffer.wrap(src.fromUserName);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                ByteBuffer tmp_out = ByteBuffer.allocate(64);
                int str_bytes = 0;
                CoderResult r;
                do {
                    r = encoder.encode(str_cb,tmp_out,true);
                    if (!r.isOverflow()) {
                        encoder.flush(tmp_out);
                    }
                    str_bytes += tmp_out.position();
                    tmp_out.clear();
                } while (r.isOverflow());
                size += str_bytes+1;
            }
            size += 4; // end of message delimiter if PL_CDR
        }
        return size;
    }

    /**
     * Encodes fromUserName big-endian with no encapsulation header, and the size path adds no
     * trailing 4 bytes. So "bob" gives 8 in both modes. unmarshall_key_hash reads this layout
     * back.
     */
    public int marshall_key_hash(ByteBuffer out_stream, ContentListDirectoryRequest src) {
        int size = 0;
        if (out_stream != null) {
            int offset = 0;
            out_stream.clear();
            out_stream.order(ByteOrder.BIG_ENDIAN);
            {
                // alignment computed
                while ((offset & 3) != 0) {
                    offset += 1 ;
                    out_stream.put((byte)(0&0xff));
                }
                CharBuffer str_cb = CharBuffer.wrap(src.fromUserName == null ? "" : src.fromUserName);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                int str_len_pos = out_stream.position();
                out_stream.putInt(0);
                encoder.encode(str_cb,out_stream,true);
                encoder.flush(out_stream);
                int str_end_pos = out_stream.position();
                int str_len = str_end_pos-str_len_pos-4;
                out_stream.position(str_len_pos);
                out_stream.putInt(str_len+1);
                out_stream.position(str_end_pos);
                out_stream.put((byte)(0&0xff));
                offset += 4+str_len+1;
            }
            size = out_stream.position();
        } else {
            // find alignment
            size = (size+3) & ~3;
            size += 4; // string length is 4 bytes
            if (src.fromUserName == null) {
                size += 1;
            } else {
                CharBuffer str_cb = CharBuffer.wrap(src.fromUserName);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                ByteBuffer tmp_out = ByteBuffer.allocate(64);
                int str_bytes = 0;
                CoderResult r;
                do {
                    r = encoder.encode(str_cb,tmp_out,true);
                    if (!r.isOverflow()) {
                        encoder.flush(tmp_out);
                    }
                    str_bytes += tmp_out.position();
                    tmp_out.clear();
                } while (r.isOverflow());
                size += str_bytes+1;
            }
        }
        return size;
    }


    public boolean key_must_hash() {
        return true;
    }
	
    /**
     * Reads the 4-byte header. The first byte is skipped, and the low bit of the second byte picks
     * the byte order: 0 means big-endian, 1 means little-endian, which is what marshall writes.
     * The last two bytes are ignored. Fields are decoded into t and 1 is returned.
     */
    public int unmarshall(ContentListDirectoryRequest t, ByteBuffer data, int s) {
        int offset = 0;
        data.get();
        byte encoding = data.get();
        data.getShort();
        if ((encoding & 1) == 0) {
            data.order(ByteOrder.BIG_ENDIAN);
        } else {
            data.order(ByteOrder.LITTLE_ENDIAN);
        }
        // Masking with ~1 & 0xff ignores the byte-order bit, so encoding values 0 and 1 are
        // decoded. Any other value leaves t untouched, yet 1 is still returned.
        if ((encoding & ~1 & 0xff) == 0) {
            {
                // Padding is skipped by advancing the position. After "bob", offset is 8 and
                // nothing is skipped; after an empty string, offset is 13 and 3 bytes are skipped.
                while ((offset & 3) != 0) {
                    offset += 1;
                    data.position(data.position()+1);
                }
                // The stored length includes the terminator, so it is decremented to the byte
                // count. A negative count, or one larger than the bytes left, throws
                // BufferUnderflowException before the array is allocated.
                int slen = data.getInt();
                slen--;
                if (slen < 0 || slen > data.remaining()) {
                    throw new java.nio.BufferUnderflowException();
                }
                byte[] sbytes = new byte[slen];
                data.get(sbytes,0,slen);
                data.get(); // String delimiter
                // If UTF-8 decoding is unsupported, the field becomes an empty string rather than
                // null.
                try {
                    t.fromUserName = new String(sbytes,"UTF-8");
                } catch (java.io.UnsupportedEncodingException e) {
                    t.fromUserName = new String();
                }
                offset += 4+slen+1;
            }
            {
                while ((offset & 3) != 0) {
                    offset += 1;
                    data.position(data.position()+1);
                }
                int slen = data.getInt();
                slen--;
                if (slen < 0 || slen > data.remaining()) {
                    throw new java.nio.BufferUnderflowException();
                }
                byte[] sbytes = new byte[slen];
                data.get(sbytes,0,slen);
                data.get(); // String delimiter
                try {
                    t.path = new String(sbytes,"UTF-8");
                } catch (java.io.UnsupportedEncodingException e) {
                    t.path = new String();
                }
                offset += 4+slen+1;
            }
            {
                while ((offset & 3) != 0) {
                    offset += 1;
                    data.position(data.position()+1);
                }
                int slen = data.getInt();
                slen--;
                if (slen < 0 || slen > data.remaining()) {
                    throw new java.nio.BufferUnderflowException();
                }
                byte[] sbytes = new byte[slen];
                data.get(sbytes,0,slen);
                data.get(); // String delimiter
                try {
                    t.name = new String(sbytes,"UTF-8");
                } catch (java.io.UnsupportedEncodingException e) {
                    t.name = new String();
                }
                offset += 4+slen+1;
            }
            return 1;
        } else {
            return 1;
        }
    }

    /**
     * Reverses marshall_key. The header is handled as in unmarshall, then only fromUserName is
     * read into t; path and name keep their previous values.
     */
    public int unmarshall_key(ContentListDirectoryRequest t, ByteBuffer data, int s) {
        int offset = 0;
        data.get();
        byte encoding = data.get();
        data.getShort();
        if ((encoding & 1) == 0) {
            data.order(ByteOrder.BIG_ENDIAN);
        } else {
            data.order(ByteOrder.LITTLE_ENDIAN);
        }
        if ((encoding & ~1 & 0xff) == 0) {
            {
                while ((offset & 3) != 0) {
                    offset += 1;
                    data.position(data.position()+1);
                }
                int slen = data.getInt();
                slen--;
                if (slen < 0 || slen > data.remaining()) {
                    throw new java.nio.BufferUnderflowException();
                }
                byte[] sbytes = new byte[slen];
                data.get(sbytes,0,slen);
                data.get(); // String delimiter
                try {
                    t.fromUserName = new String(sbytes,"UTF-8");
                } catch (java.io.UnsupportedEncodingException e) {
                    t.fromUserName = new String();
                }
                offset += 4+slen+1;
            }
            return 1;
        } else {
            return 1;
        }
    }

    /**
     * Reverses marshall_key_hash. No header is read, big-endian order is forced, and only
     * fromUserName is set. Unlike the other two unmarshall methods, it returns 0.
     */
    public int unmarshall_key_hash(ContentListDirectoryRequest t, ByteBuffer data, int s) {
        int offset = 0;
        data.order(ByteOrder.BIG_ENDIAN);
        {
            while ((offset & 3) != 0) {
                offset += 1;
                data.position(data.position()+1);
            }
            int slen = data.getInt();
            slen--;
            if (slen < 0 || slen > data.remaining()) {
                throw new java.nio.BufferUnderflowException();
            }
            byte[] sbytes = new byte[slen];
            data.get(sbytes,0,slen);
            data.get(); // String delimiter
            try {
                t.fromUserName = new String(sbytes,"UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                t.fromUserName = new String();
            }
            offset += 4+slen+1;
        }
        return 0;
    }

    /**
     * Supplies the type's description to the library as a fixed 148-byte table built in place.
     * With a null b, nothing is written and only the length 148 is returned, so a caller can learn
     * the size before passing a buffer. Otherwise the whole table is copied at b's current
     * position.
     */
    public int gen_typecode(ByteBuffer b) {
        byte[] bs = new byte[148];
        bs[0] = 10; bs[1] = 0;  bs[2] = 0; bs[3] = 0;
        bs[4] = -114; bs[5] = 0; bs[6] = 0; bs[7] = 0;
        bs[8] = 28; bs[9] = 0;  bs[10] = 0; bs[11] = 0;   // Length
        bs[12] = 67; bs[13] = 111; bs[14] = 110; bs[15] = 116; bs[16] = 101; bs[17] = 110; bs[18] = 116; bs[19] = 76; bs[20] = 105; bs[21] = 115; bs[22] = 116; bs[23] = 68; bs[24] = 105; bs[25] = 114; bs[26] = 101; bs[27] = 99; bs[28] = 116; bs[29] = 111; bs[30] = 114; bs[31] = 121; bs[32] = 82; bs[33] = 101; bs[34] = 113; bs[35] = 117; bs[36] = 101; bs[37] = 115; bs[38] = 116; bs[39] = 0; // Name
        bs[40] = 3; bs[41] = 0;  bs[42] = 0; bs[43] = 0;   // Length of complex_seq
        bs[44] = 38; bs[45] = 0;  bs[46] = 0; bs[47] = 0;
        bs[48] = 13; bs[49] = 0;  bs[50] = 0; bs[51] = 0;   // Length
        bs[52] = 102; bs[53] = 114; bs[54] = 111; bs[55] = 109; bs[56] = 85; bs[57] = 115; bs[58] = 101; bs[59] = 114; bs[60] = 78; bs[61] = 97; bs[62] = 109; bs[63] = 101; bs[64] = 0; bs[65] = 0; 
        bs[66] = -1; bs[67] = -1; bs[68] = 1; bs[69] = 0; bs[70] = 0; bs[71] = 0; 
        bs[72] = 13; bs[73] = 0;  bs[74] = 0; bs[75] = 0;
        bs[76] = 6; bs[77] = 0;  bs[78] = 0; bs[79] = 0;
        bs[80] = -1; bs[81] = -1; bs[82] = -1; bs[83] = -1; 
        bs[84] = 30; bs[85] = 0;  bs[86] = 0; bs[87] = 0;
        bs[88] = 5; bs[89] = 0;  bs[90] = 0; bs[91] = 0;   // Length
        bs[92] = 112; bs[93] = 97; bs[94] = 116; bs[95] = 104; bs[96] = 0; bs[97] = 0; 
        bs[98] = -1; bs[99] = -1; bs[100] = 0; bs[101] = 0; bs[102] = 0; bs[103] = 0; 
        bs[104] = 13; bs[105] = 0;  bs[106] = 0; bs[107] = 0;
        bs[108] = 6; bs[109] = 0;  bs[110] = 0; bs[111] = 0;
        bs[112] = -1; bs[113] = -1; bs[114] = -1; bs[115] = -1; 
        bs[116] = 30; bs[117] = 0;  bs[118] = 0; bs[119] = 0;
        bs[120] = 5; bs[121] = 0;  bs[122] = 0; bs[123] = 0;   // Length
        bs[124] = 110; bs[125] = 97; bs[126] = 109; bs[127] = 101; bs[128] = 0; bs[129] = 0; 
        bs[130] = -1; bs[131] = -1; bs[132] = 0; bs[133] = 0; bs[134] = 0; bs[135] = 0; 
        bs[136] = 13; bs[137] = 0;  bs[138] = 0; bs[139] = 0;
        bs[140] = 6; bs[141] = 0;  bs[142] = 0; bs[143] = 0;
        bs[144] = -1; bs[145] = -1; bs[146] = -1; bs[147] = -1; 
        byte[] tc_data = bs;
        if (b != null) {
            b.put(tc_data,0,tc_data.length);
        }
        return tc_data.length;
    }

    public int get_typecode_enc() {
        return 1;
    }

    public int get_encoding() { return 0; }
	
    public int get_decoding() { return 0; }
	
    /**
     * Returns true, matching the key encodings that carry fromUserName.
     */
    public boolean has_key() { return true; }
	
    public ContentListDirectoryRequest alloc() {
        return new ContentListDirectoryRequest();
    }

    /**
     * clear and copy delegate to the sample's own clear and copy methods, and alloc hands back a
     * new instance.
     */
    public void clear(ContentListDirectoryRequest instance) {
        instance.clear();
    }
	
    /**
     * Does nothing with the instance.
     */
    public void destroy(ContentListDirectoryRequest instance) {
    }

    public void copy(ContentListDirectoryRequest to,ContentListDirectoryRequest from) {
        to.copy(from);
    }

    /**
     * Returns false for every field name, so no CoreDX_FieldDef is filled in.
     */
    public boolean get_field(String fieldname,CoreDX_FieldDef fdef) {
		return false;
    }

    /**
     * Holds the native handle from the constructor's createTypeSupport call. It stays 0 until that
     * call returns.
     */
    private long cTypeSupport = 0;
}
