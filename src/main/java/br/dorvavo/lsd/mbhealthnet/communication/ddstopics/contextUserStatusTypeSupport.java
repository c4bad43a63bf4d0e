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

@SuppressWarnings({ "unused", "static-method" })
public final class contextUserStatusTypeSupport implements TypeSupport 
{ 
    public ReturnCode_t register_type(DomainParticipant dp, String type_name)
    {
        // A version mismatch only prints a warning. Registration still goes ahead below, so a
        // mismatched library is not rejected here.
        if (dp.check_version("3","5","7") != 0) {
            System.out.println("WARNING: contextUserStatus TypeSupport version does not match CoreDX Library version.");
            System.out.println("This may cause software instability or crashes.");
        }

        return dp.register_type(this, type_name);
    }
    
    public String get_type_name() {
        return "contextUserStatus";
    }
    
    public long getCTypeSupport() { return cTypeSupport; }
    

    public contextUserStatusTypeSupport() {
    	contextUserStatus tmp = new contextUserStatus();
        // The native type support handle is created once per instance and kept in cTypeSupport,
        // which getCTypeSupport hands out. It stays 0 only if this call returns 0.
        cTypeSupport = DomainParticipant.createTypeSupport(this, this.getClass().getName(), tmp.getClass().getName());
    }

	public DataReader create_datareader(Subscriber sub, TopicDescription td, SWIGTYPE_p__DataReader jni_dr)
    {
        return  new contextUserStatusDataReader(sub, td, jni_dr);
    }

    public DataWriter create_datawriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter jni_dw)
    {
        return  new contextUserStatusDataWriter(pub, topic, jni_dw);
    }
    
    /**
     * marshall src into out_stream, or compute the marshalled size if out_stream is null
     * @param out_stream
     * @param src
     * @return size of marshalled object in out_stream, or the computed size if out_stream is null
     */
    public int marshall(ByteBuffer out_stream, contextUserStatus src) {

        int pad = 0;
        int offset = 0;
        int size = 0;

        // A null out_stream switches this method to size-only mode. Callers are expected to size
        // out_stream from that result before calling again with a buffer, because the encoder
        // below writes straight into it.
        if (out_stream != null)
        {
            // marshalling object into flat buffer

            // clear buffer and reset position to 0
            out_stream.clear();
            
            // write little-endian data
            out_stream.order(ByteOrder.LITTLE_ENDIAN);

            // write rtps encapsulation kind
            out_stream.put((byte)0);
            out_stream.put((byte)1);

            // write rtps encapsulation options
            out_stream.put((byte)0);
            out_stream.put((byte)0);

            // marshall class data members

            // align member 'userName' on 4 byte boundary
            while (( offset & 0x03 ) != 0) {
               ++offset;
               out_stream.put((byte)0x00);
            }

            // marshall string member... first write number of bytes in string
            CharBuffer str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
            // Each string gets a new encoder, because a CharsetEncoder keeps state between encode
            // and flush calls.
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();

            int str_len_pos = out_stream.position();
            // A placeholder length is written first because the UTF-8 byte count is only known
            // after encoding. It is patched at str_len_pos below.
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            int str_end_pos = out_stream.position();
            // str_len is the encoded byte count without the terminator. For "ab" it is 2, and 3 is
            // stored as the length.
            int str_len = (str_end_pos - str_len_pos - (int)4);

            out_stream.position(str_len_pos);                 // backup to start of string length
            out_stream.putInt(str_len + 1);                   // write len value (including NULL)
            out_stream.position(str_end_pos);                 // resume writing at end of string
            out_stream.put((byte)0);                          // NULL terminate string

            // pad is the member's full footprint: length word, bytes and NUL. For "ab" it is 7, so
            // one zero byte is written before the next member.
            pad = (int)4 + str_len + 1;

            offset += pad;

            // align member 'status' on 4 byte boundary
            while (( offset & 0x03 ) != 0) {
               ++offset;
               out_stream.put((byte)0x00);
            }

            // marshall string member... first write number of bytes in string
            CharBuffer str_cb1 = CharBuffer.wrap(src.status == null ? "" : src.status);
            CharsetEncoder encoder1 = Charset.forName("UTF-8").newEncoder();

            int str_len_pos1 = out_stream.position();
            out_stream.putInt(0);
            encoder1.encode(str_cb1, out_stream, true);
            encoder1.flush(out_stream);
            int str_end_pos1 = out_stream.position();
            int str_len1 = (str_end_pos1 - str_len_pos1 - (int)4);

            out_stream.position(str_len_pos1);                 // backup to start of string length
            out_stream.putInt(str_len1 + 1);                   // write len value (including NULL)
            out_stream.position(str_end_pos1);                 // resume writing at end of string
            out_stream.put((byte)0);                          // NULL terminate string

            pad = (int)4 + str_len1 + 1;

            offset += pad;

            //store marshalled buffer size
            size = out_stream.position();

        }
        else
        {
            // get minimum data size for object 

            // align member 'userName' on 4 byte boundary 
            size = (size + 0x3) & ~0x3;
           size += (int)4;
           // A null string is counted as empty: a length word plus one NUL byte.
           if (src.userName == null) {
               size++;
           } else {
               // count UTF-8 encoded bytes of the string
               CharBuffer str_cb = CharBuffer.wrap(src.userName);
               CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
               // Encoding goes into a 64-byte scratch buffer that is emptied after each round.
               // Only the byte count is kept, so long strings need several rounds. For example,
               // 100 ASCII chars count as 64 + 36.
               ByteBuffer tmp_out = ByteBuffer.allocate(64);
               int str_bytes = 0;
               CoderResult r;
               do {
                   r = encoder.encode(str_cb, tmp_out, true);
                   // flush is only valid once the final encode has consumed all input, which is
                   // when the result is not an overflow.
                   if (!r.isOverflow()) {
                       encoder.flush(tmp_out);
                   }
                   str_bytes += tmp_out.position();
                   tmp_out.clear();
               } while (r.isOverflow());
               size += str_bytes + 1;
           }

            // align member 'status' on 4 byte boundary 
            size = (size + 0x3) & ~0x3;
           size += (int)4;
           if (src.status == null) {
               size++;
           } else {
               // count UTF-8 encoded bytes of the string
               CharBuffer str_cb = CharBuffer.wrap(src.status);
               CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
               ByteBuffer tmp_out = ByteBuffer.allocate(64);
               int str_bytes = 0;
               CoderResult r;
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

            // Adds the 4-byte encapsulation header that the write path puts before the members.
            size += 4;
        }
        
        return size;
    }

    /**
     * return size of marshalled data if object is fixed size otherwise returns zero (0)
     * indicating object is not fixed size format
     * @return size of marshalled data or zero (0)
     */
    public int marshall_fixed_size()
    {
        // 0 marks this type as variable-sized, since both members are strings.
        return (0);
    }

    /**
     * marshall only the key values for object src and put marshalled data to out_stream,
     * or compute the marshalled key size if out_stream is null
     * @param out_stream
     * @param src
     * @return size of marshalled key data
     */
    public int marshall_key(ByteBuffer out_stream, contextUserStatus src) {

        int pad = 0;
        int offset = 0;
        int size = 0;

        if (out_stream != null)
        {
            // marshalling object keys into flat buffer

            // clear buffer and reset position to 0
            out_stream.clear();
            
            // write little-endian data
            out_stream.order(ByteOrder.LITTLE_ENDIAN);

            // write rtps encapsulation kind
            out_stream.put((byte)0);
            out_stream.put((byte)1);

            // write rtps encapsulation options
            out_stream.put((byte)0);
            out_stream.put((byte)0);

            // marshall key class data members

            // align member 'userName' on 4 byte boundary
            while (( offset & 0x03 ) != 0) {
               ++offset;
               out_stream.put((byte)0x00);
            }

            // marshall string member... first write number of bytes in string
            CharBuffer str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();

            int str_len_pos = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            int str_end_pos = out_stream.position();
            int str_len = (str_end_pos - str_len_pos - (int)4);

            out_stream.position(str_len_pos);                 // backup to start of string length
            out_stream.putInt(str_len + 1);                   // write len value (including NULL)
            out_stream.position(str_end_pos);                 // resume writing at end of string
            out_stream.put((byte)0);                          // NULL terminate string

            pad = (int)4 + str_len + 1;

            offset += pad;

            size = out_stream.position();

        }
        else
        {
            // get minimum data size for key object 

            // align member 'userName' on 4 byte boundary 
            size = (size + 0x3) & ~0x3;
           // Same layout as marshall, but only userName is counted. For the key "ab" the result is
           // 4+2+1+4 = 11.
           size += (int)4;
           if (src.userName == null) {
               size++;
           } else {
               // count UTF-8 encoded bytes of the string
               CharBuffer str_cb = CharBuffer.wrap(src.userName);
               CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
               ByteBuffer tmp_out = ByteBuffer.allocate(64);
               int str_bytes = 0;
               CoderResult r;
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

            size += 4;
        }
        
        return size;
    }

    /**
     * marshall only the key values for object src into out_stream for key hashing,
     * or compute the marshalled key size if out_stream is null
     * @param out_stream
     * @param src
     * @return size of marshalled key data
     */
    public int marshall_key_hash(ByteBuffer out_stream, contextUserStatus src) {

        int pad = 0;
        int offset = 0;
        int size = 0;

        if (out_stream != null)
        {
            // marshalling object keys into flat buffer

            // clear buffer and reset position to 0
            out_stream.clear();
            
            // key hash data is written big-endian
            out_stream.order(ByteOrder.BIG_ENDIAN);

            // marshall key class data members

            // align member 'userName' on 4 byte boundary
            while (( offset & 0x03 ) != 0) {
               ++offset;
               out_stream.put((byte)0x00);
            }

            // marshall string member... first write number of bytes in string
            CharBuffer str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();

            int str_len_pos = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            int str_end_pos = out_stream.position();
            int str_len = (str_end_pos - str_len_pos - (int)4);

            out_stream.position(str_len_pos);                 // backup to start of string length
            out_stream.putInt(str_len + 1);                   // write len value (including NULL)
            out_stream.position(str_end_pos);                 // resume writing at end of string
            out_stream.put((byte)0);                          // NULL terminate string

            pad = (int)4 + str_len + 1;

            offset += pad;

            // With no header, the size is just the userName block. For "ab" it is 7.
            size = out_stream.position();

        }
        else
        {
            // get minimum data size for key object 

            // align member 'userName' on 4 byte boundary 
            size = (size + 0x3) & ~0x3;
           // There is no trailing +4 here, because the hash form has no header.
           size += (int)4;
           if (src.userName == null) {
               size++;
           } else {
               // count UTF-8 encoded bytes of the string
               CharBuffer str_cb = CharBuffer.wrap(src.userName);
               CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
               ByteBuffer tmp_out = ByteBuffer.allocate(64);
               int str_bytes = 0;
               CoderResult r;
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
        
        return size;
    }

    
    /**
     * return true if keys must be hashed otherwise returns false.
     * @return true or false
     */
    public boolean key_must_hash()
    {
        // Keys are always hashed, using marshall_key_hash.
        return true;
    }

    
    /**
     * unmarshall data buffer into object t
     * @param t
     * @param data
     * @param s
     * @return always 1
     */
    public int unmarshall(contextUserStatus t, ByteBuffer data, int s) {

        int offset = 0;

        // read rtps encapsulation kind (consume first two bytes)
        data.get();
        // The first header byte is skipped without being checked. Only the second byte selects the
        // decoding.
        byte encoding = data.get();

        // read rtps encapsulation options (ignored)  
        data.getShort();
        
        // check encoding kind
        if ( (encoding & 0x01) == 0 ) {
            // big-endian data
            data.order(ByteOrder.BIG_ENDIAN);
        }
        else {
            // little-endian data
            data.order(ByteOrder.LITTLE_ENDIAN);
        }
        
        // only plain CDR encodings are decoded
        if ( (encoding & 0xfe) == 0 ) {
        
            // unmarshall class data members

            // align member 'userName' on 4 byte boundary
            while (( offset & 0x03 ) != 0) {
               ++offset;
               data.position(data.position()+1);
            }

            // unmarshall object data
            int slen = read_string_length(data);
            byte[] sbytes = new byte[slen];
            
            data.get(sbytes, 0, slen);
            // The stored length includes the terminator, so this byte is consumed separately from
            // the string bytes.
            data.get();            // read past NULL on end of string
               
            try {
               t.userName = new String(sbytes,"UTF-8");
            } catch (UnsupportedEncodingException e) {
               t.userName = new String();
            }

            // This mirrors the writer's pad arithmetic, so the next member's alignment matches
            // what marshall wrote.
            offset += 4 + slen + 1;

            // align member 'status' on 4 byte boundary
            while (( offset & 0x03 ) != 0) {
               ++offset;
               data.position(data.position()+1);
            }

            // unmarshall object data
            int slen1 = read_string_length(data);
            byte[] sbytes1 = new byte[slen1];
            
            data.get(sbytes1, 0, slen1);
            data.get();            // read past NULL on end of string
               
            try {
               t.status = new String(sbytes1,"UTF-8");
            } catch (UnsupportedEncodingException e) {
               t.status = new String();
            }

            offset += 4 + slen1 + 1;

        }

        return 1;
    }

    /**
     * unmarshall data buffer into key fields of object t
     * @param t
     * @param data
     * @param s
     * @return always 1
     */
    public int unmarshall_key(contextUserStatus t, ByteBuffer data, int s) {

        int offset = 0;

        // read rtps encapsulation kind (consume first two bytes)
        data.get();
        byte encoding = data.get();

        // read rtps encapsulation options (ignored)  
        data.getShort();
        
        // check encoding kind
        if ( (encoding & 0x01) == 0 ) {
            // big-endian data
            data.order(ByteOrder.BIG_ENDIAN);
        }
        else {
            // little-endian data
            data.order(ByteOrder.LITTLE_ENDIAN);
        }
        
        // only plain CDR encodings are decoded
        if ( (encoding & 0xfe) == 0 ) {
        
            // unmarshall key class data members

            // align member 'userName' on 4 byte boundary
            while (( offset & 0x03 ) != 0) {
               ++offset;
               data.position(data.position()+1);
            }

            // unmarshall object data
            int slen = read_string_length(data);
            byte[] sbytes = new byte[slen];
            
            data.get(sbytes, 0, slen);
            data.get();            // read past NULL on end of string
               
            try {
               t.userName = new String(sbytes,"UTF-8");
            } catch (UnsupportedEncodingException e) {
               t.userName = new String();
            }

            offset += 4 + slen + 1;

        }

        return 1;
    }


    /**
     * unmarshall big-endian key hash data into the key fields of object t
     * @param t
     * @param data
     * @param s
     * @return always 0
     */
    public int unmarshall_key_hash(contextUserStatus t, ByteBuffer data, int s) {

        int offset = 0;

        // big-endian data
           data.order(ByteOrder.BIG_ENDIAN);

        // unmarshall key class data members

        // align member 'userName' on 4 byte boundary
        while (( offset & 0x03 ) != 0) {
           ++offset;
           data.position(data.position()+1);
        }

        // unmarshall object data
        int slen = read_string_length(data);
        byte[] sbytes = new byte[slen];
        
        data.get(sbytes, 0, slen);
        data.get();            // read past NULL on end of string
           
        try {
           t.userName = new String(sbytes,"UTF-8");
        } catch (UnsupportedEncodingException e) {
           t.userName = new String();
        }

        offset += 4 + slen + 1;

        // Unlike unmarshall and unmarshall_key, this method returns 0.
        return 0;
    }

    /**
     * write the typecode of this type into b, if b is not null
     * @param b
     * @return length of generated typecode data
     */
    public int gen_typecode(ByteBuffer b) {

        byte tc_data[] = {
        ( byte )0xa,( byte )0x0,( byte )0x0,( byte )0x0,
        ( byte )0x62,( byte )0x0,( byte )0x0,( byte )0x0,
        ( byte )0x12,( byte )0x0,( byte )0x0,( byte )0x0,	// type name length (including NULL)
        'c', 'o', 'n', 't', 'e', 'x', 't', 'U', 's', 
        'e', 'r', 'S', 't', 'a', 't', 'u', 's', ( byte )0x0,( byte )0x0,( byte )0x0,
        ( byte )0x2,( byte )0x0,( byte )0x0,( byte )0x0,	// member count
        ( byte )0x22,( byte )0x0,( byte )0x0,( byte )0x0,
        ( byte )0x9,( byte )0x0,( byte )0x0,( byte )0x0,	// member name length (including NULL)
        'u','s','e','r','N','a','m','e',( byte )0x0,( byte )0x0,( byte )0xff,( byte )0xff,
        ( byte )0x1,( byte )0x0,( byte )0x0,( byte )0x0,
        ( byte )0xd,( byte )0x0,( byte )0x0,( byte )0x0,
        ( byte )0x6,( byte )0x0,( byte )0x0,( byte )0x0,
        ( byte )0xff,( byte )0xff,( byte )0xff,( byte )0xff,
        ( byte )0x1e,( byte )0x0,( byte )0x0,( byte )0x0,
        ( byte )0x7,( byte )0x0,( byte )0x0,( byte )0x0,	// member name length (including NULL)
        's', 't', 'a', 't', 'u', 's', ( byte )0x0,( byte )0x0,( byte )0xff,( byte )0xff,( byte )0x0,( byte )0x0,
        ( byte )0xd,( byte )0x0,( byte )0x0,( byte )0x0,
        ( byte )0x6,( byte )0x0,( byte )0x0,( byte )0x0,
        ( byte )0xff,( byte )0xff,( byte )0xff,( byte )0xff,
         };

        // The full table length is returned in both cases. When b is given, it must have room for
        // tc_data.length bytes, and its position advances by that amount.
        if (b != null) {
            b.put(tc_data, 0, tc_data.length);
        }
        else 
            return tc_data.length;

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
    public contextUserStatus alloc() {
        contextUserStatus t = new contextUserStatus();
        return t;
    }
    public void clear(contextUserStatus t) {
         t.clear();
    }
    // Nothing is held outside the object, so there is nothing to release.
    public void destroy(contextUserStatus t) {
    }
    public void copy(contextUserStatus dst, contextUserStatus src) {
         dst.copy(src);
    }
    public boolean get_field(String fieldname, CoreDX_FieldDef fdef) {
        // Field lookup by name is not supported for this type.
        return false;
    }
    /**
     * read a string length (excluding the NULL terminator) and check that
     * the string bytes and terminator fit in the remaining data
     */
    private static int read_string_length(ByteBuffer data) {
        // The stored length counts the NUL terminator, so 1 is subtracted. getInt itself throws
        // BufferUnderflowException if fewer than 4 bytes remain.
        int slen = data.getInt() - 1;
        // slen must be less than remaining, not at most remaining, so that the terminator byte
        // read after the string also fits.
        if (slen < 0 || slen >= data.remaining()) {
            throw new BufferUnderflowException();
        }
        return slen;
    }
    private long cTypeSupport = 0;  
}
