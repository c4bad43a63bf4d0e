package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.CoreDX_FieldDef;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;

/**
 * Type support for UserAddResponse. Samples go on the wire as three length-prefixed UTF-8 strings
 * in the order userName, messageResponse, userType. The key methods handle userName alone.
 */
public final class UserAddResponseTypeSupport implements com.toc.coredx.DDS.TypeSupport
{

    /** 
     * Registers this type with the given DomainParticipant, warning if the
     * generated TypeSupport version does not match the CoreDX DDS library version.
     * 
     * @param dp
     *            DomainParticipant the type is registered with
     * @param type_name
     *            name to register the type under
     */

    @Override
    public com.toc.coredx.DDS.ReturnCode_t register_type(com.toc.coredx.DDS.DomainParticipant dp, String type_name)
    {
        // A version mismatch only prints a warning. Registration still goes ahead.
        if (dp.check_version("3", "5", "7") != 0) {
            System.out.println("WARNING: UserAddResponse TypeSupport version does not match CoreDX Library version.");
            System.out.println("This may cause software instability or crashes.");
        }
        return dp.register_type(this, type_name);
    }


    /** 
     * Returns the name of this type.
     * 
     */

    @Override
    public String get_type_name()
    {
        return "UserAddResponse";
    }

    public long getCTypeSupport()
    {
        return cTypeSupport;
    }

    /** 
     * This is the factory constructor.
     * 
     */

    public UserAddResponseTypeSupport()
    {
        UserAddResponse tmp = new UserAddResponse();
        // The handle returned here is kept in cTypeSupport and passed back through
        // getCTypeSupport.
        cTypeSupport = com.toc.coredx.DDS.DomainParticipant.createTypeSupport(this, this.getClass().getName(), tmp.getClass().getName());
    }

    /** 
     * This method is called from the DomainParticipant.createTypeSupport JNI 
     * to create Java side of the C DataReaders.
     * 
     */


    public com.toc.coredx.DDS.DataReader create_datareader
        (com.toc.coredx.DDS.Subscriber sub, 
         com.toc.coredx.DDS.TopicDescription td,
         com.toc.coredx.DDS.SWIGTYPE_p__DataReader jni_dr) { 

        return new UserAddResponseDataReader(sub, td, jni_dr); 

    }

    /** 
     * This method is called from the DomainParticipant.createTypeSupport JNI 
     * to create Java side of the C DataWriters.
     * 
     */

    public com.toc.coredx.DDS.DataWriter create_datawriter (com.toc.coredx.DDS.Publisher pub, 
            com.toc.coredx.DDS.Topic topic,
            com.toc.coredx.DDS.SWIGTYPE_p__DataWriter jni_dw) {

        return new UserAddResponseDataWriter(pub, topic, jni_dw); 

    }

    /**
     * This method is called from the DataWriter write method to serialize
     * the user data.
     * 
     */
    public int marshall (ByteBuffer out_stream, UserAddResponse src)
    {
        // offset counts bytes after the four encapsulation bytes, so each string's 4-byte
        // alignment is taken from the data start, not the buffer start.
        int offset = 0;
        int size = 0;
        if(out_stream != null) {
            // Writing restarts at position 0. The buffer must hold at least the size the
            // null-stream branch computes, or a put can throw BufferOverflowException.
            out_stream.clear();
            // Byte 2 set to 0x01 marks little-endian. unmarshall reads bit 0 of that byte to pick
            // the order, so it must match the order set here.
            out_stream.order(ByteOrder.LITTLE_ENDIAN);
            // Encapsulation byte 1 is currently NA
            out_stream.put((byte)0x00);
            // Encapsulation byte 2 is bit-wise endianess
            out_stream.put((byte)0x01);
            // Encapsulation byte 3 is reserved
            out_stream.put((byte)0x00);
            // Encapsulation byte 4 is reserved
            out_stream.put((byte)0x00);

            // String userName

            while ((offset & 0x3) != 0) {
                offset++; out_stream.put((byte)0x0);;
            }

            // Marshalling byte sequence 
            CharBuffer str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            // A zero placeholder is written at this position and patched once the encoded byte
            // count is known.
            int str_len_pos = out_stream.position();

            // write byte count
            out_stream.putInt(0);
            
            // write string
            encoder.encode(str_cb, out_stream, true);

            // flush cache
            encoder.flush(out_stream);

            // fix up length, set position back to end
            int str_end_pos = out_stream.position();
            // Gives the number of UTF-8 bytes just encoded. For "ab" that is 2, so 3 is stored,
            // counting the nul.
            int str_len = str_end_pos - str_len_pos - 4;
            out_stream.position(str_len_pos);
            out_stream.putInt(str_len+1);  // incr len for null term
            out_stream.position(str_end_pos);
            out_stream.put((byte)0x0);; // nul terminate string

            // offset is advanced past the prefix, bytes and nul so the padding loop for the next
            // string can align it.
            offset += 4;
            offset += str_len + 1;
            // String messageResponse

            while ((offset & 0x3) != 0) {
                offset++; out_stream.put((byte)0x0);;
            }

            // Marshalling byte sequence 
            CharBuffer str_cb1 = CharBuffer.wrap(src.messageResponse == null ? "" : src.messageResponse);
            CharsetEncoder encoder1 = Charset.forName("UTF-8").newEncoder();
            int str_len_pos1 = out_stream.position();

            // write byte count
            out_stream.putInt(0);
            
            // write string
            encoder1.encode(str_cb1, out_stream, true);

            // flush cache
            encoder1.flush(out_stream);

            // fix up length, set position back to end
            int str_end_pos1 = out_stream.position();
            int str_len1 = str_end_pos1 - str_len_pos1 - 4;
            out_stream.position(str_len_pos1);
            out_stream.putInt(str_len1+1);  // incr len for null term
            out_stream.position(str_end_pos1);
            out_stream.put((byte)0x0);; // nul terminate string

            offset += 4;
            offset += str_len1 + 1;
            // String userType

            while ((offset & 0x3) != 0) {
                offset++; out_stream.put((byte)0x0);;
            }

            // Marshalling byte sequence 
            CharBuffer str_cb2 = CharBuffer.wrap(src.userType == null ? "" : src.userType);
            CharsetEncoder encoder2 = Charset.forName("UTF-8").newEncoder();
            int str_len_pos2 = out_stream.position();

            // write byte count
            out_stream.putInt(0);
            
            // write string
            encoder2.encode(str_cb2, out_stream, true);

            // flush cache
            encoder2.flush(out_stream);

            // fix up length, set position back to end
            int str_end_pos2 = out_stream.position();
            int str_len2 = str_end_pos2 - str_len_pos2 - 4;
            out_stream.position(str_len_pos2);
            out_stream.putInt(str_len2+1);  // incr len for null term
            out_stream.position(str_end_pos2);
            out_stream.put((byte)0x0);; // nul terminate string

            offset += 4;
            offset += str_len2 + 1;
            // The returned size includes the four encapsulation bytes.
            size = out_stream.position(); // get ByteBuffer length
            return size;
        }

        // String userName
        //

        size = (size + 3) & (~3);
        size += 4;
        // A null string costs the 4-byte length plus one nul byte.
        if (src.userName == null) { size += 1; } else 
        {
            // calc byte count, plus 1 byte for terminating nul
            CharBuffer str_cb = CharBuffer.wrap(src.userName);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            CoderResult r;

            // Create temp output buffer and re-use for all chunks
            ByteBuffer tmp_out = ByteBuffer.allocate(64);
            int str_bytes = 0;

            do {
                r = encoder.encode(str_cb, tmp_out, true);

                // OVERFLOW means the chunk filled. flush runs only once the encoder reports it has
                // consumed all input.
                if (!r.isOverflow()) {
                    encoder.flush(tmp_out); // flush cache at end
                }

                str_bytes += tmp_out.position(); // get ByteBuffer length

                tmp_out.clear(); // tmp buffer is re-used
            } while (r.isOverflow());

            size += str_bytes + 1; // nul term
        }

        // String messageResponse
        //

        size = (size + 3) & (~3);
        size += 4;
        if (src.messageResponse == null) { size += 1; } else 
        {
            // calc byte count, plus 1 byte for terminating nul
            CharBuffer str_cb = CharBuffer.wrap(src.messageResponse);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            CoderResult r;

            // Create temp output buffer and re-use for all chunks
            ByteBuffer tmp_out = ByteBuffer.allocate(64);
            int str_bytes = 0;

            do {
                r = encoder.encode(str_cb, tmp_out, true);

                if (!r.isOverflow()) {
                    encoder.flush(tmp_out); // flush cache at end
                }

                str_bytes += tmp_out.position(); // get ByteBuffer length

                tmp_out.clear(); // tmp buffer is re-used
            } while (r.isOverflow());

            size += str_bytes + 1; // nul term
        }

        // String userType
        //

        size = (size + 3) & (~3);
        size += 4;
        if (src.userType == null) { size += 1; } else 
        {
            // calc byte count, plus 1 byte for terminating nul
            CharBuffer str_cb = CharBuffer.wrap(src.userType);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            CoderResult r;

            // Create temp output buffer and re-use for all chunks
            ByteBuffer tmp_out = ByteBuffer.allocate(64);
            int str_bytes = 0;

            do {
                r = encoder.encode(str_cb, tmp_out, true);

                if (!r.isOverflow()) {
                    encoder.flush(tmp_out); // flush cache at end
                }

                str_bytes += tmp_out.position(); // get ByteBuffer length

                tmp_out.clear(); // tmp buffer is re-used
            } while (r.isOverflow());

            size += str_bytes + 1; // nul term
        }
        // The encapsulation bytes are added last. Alignment above is measured without them, so
        // adding them here leaves the padding unchanged.
        size += 4; // encapsulation bytes
        return size;
    }


    /**
     * Returns the statically defined marshalled size; zero means the size
     * is not fixed.
     * 
     */
    public int marshall_fixed_size()
    {
        // Zero marks a variable size. Strings make the length depend on the sample.
        return 0;
    }

    /**
     * Serializes the key fields of the user data, or computes their
     * marshalled size when the stream is null.
     * 
     */
    public int marshall_key (ByteBuffer out_stream, UserAddResponse src)
    {
        // Same framing as marshall, but only userName, the key field, is written or counted.
        int offset = 0;
        int size = 0;
        if(out_stream != null) {
            out_stream.clear();
            out_stream.order(ByteOrder.LITTLE_ENDIAN);
            // Encapsulation byte 1 is currently NA
            out_stream.put((byte)0x00);
            // Encapsulation byte 2 is bit-wise endianess
            out_stream.put((byte)0x01);
            // Encapsulation byte 3 is reserved
            out_stream.put((byte)0x00);
            // Encapsulation byte 4 is reserved
            out_stream.put((byte)0x00);

            // String userName

            while ((offset & 0x3) != 0) {
                offset++; out_stream.put((byte)0x0);;
            }

            // Marshalling byte sequence 
            CharBuffer str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            int str_len_pos = out_stream.position();

            // write byte count
            out_stream.putInt(0);
            
            // write string
            encoder.encode(str_cb, out_stream, true);

            // flush cache
            encoder.flush(out_stream);

            // fix up length, set position back to end
            int str_end_pos = out_stream.position();
            int str_len = str_end_pos - str_len_pos - 4;
            out_stream.position(str_len_pos);
            out_stream.putInt(str_len+1);  // incr len for null term
            out_stream.position(str_end_pos);
            out_stream.put((byte)0x0);; // nul terminate string

            offset += 4;
            offset += str_len + 1;
            size = out_stream.position(); // get ByteBuffer length
            return size;
        }

        // String userName
        //

        size = (size + 3) & (~3);
        size += 4;
        if (src.userName == null) { size += 1; } else 
        {
            // calc byte count, plus 1 byte for terminating nul
            CharBuffer str_cb = CharBuffer.wrap(src.userName);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            CoderResult r;

            // Create temp output buffer and re-use for all chunks
            ByteBuffer tmp_out = ByteBuffer.allocate(64);
            int str_bytes = 0;

            do {
                r = encoder.encode(str_cb, tmp_out, true);

                if (!r.isOverflow()) {
                    encoder.flush(tmp_out); // flush cache at end
                }

                str_bytes += tmp_out.position(); // get ByteBuffer length

                tmp_out.clear(); // tmp buffer is re-used
            } while (r.isOverflow());

            size += str_bytes + 1; // nul term
        }
        size += 4; // encapsulation bytes
        return size;
    }

    /** 
     * Serializes the key fields in big-endian order, without encapsulation
     * bytes, for instance key hashing; computes the size when the stream is null.
     */
    public int marshall_key_hash (ByteBuffer out_stream, UserAddResponse src)
    {
        // No encapsulation header and big-endian order. Without a stream the size is 4 plus the
        // UTF-8 bytes plus 1, so "ab" gives 7.
        int offset = 0;
        int size = 0;

        if(out_stream != null) {
            out_stream.clear();
            out_stream.order(ByteOrder.BIG_ENDIAN);

            // String userName

            while ((offset & 0x3) != 0) {
                offset++; out_stream.put((byte)0x0);;
            }

            // Marshalling byte sequence 
            CharBuffer str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            int str_len_pos = out_stream.position();

            // write byte count
            out_stream.putInt(0);
            
            // write string
            encoder.encode(str_cb, out_stream, true);

            // flush cache
            encoder.flush(out_stream);

            // fix up length, set position back to end
            int str_end_pos = out_stream.position();
            int str_len = str_end_pos - str_len_pos - 4;
            out_stream.position(str_len_pos);
            out_stream.putInt(str_len+1);  // incr len for null term
            out_stream.position(str_end_pos);
            out_stream.put((byte)0x0);; // nul terminate string

            offset += 4;
            offset += str_len + 1;
            size = out_stream.position(); // get ByteBuffer length
            return size;
        }

        // String userName
        //

        size = (size + 3) & (~3);
        size += 4;
        if (src.userName == null) { size += 1; } else 
        {
            // calc byte count, plus 1 byte for terminating nul
            CharBuffer str_cb = CharBuffer.wrap(src.userName);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            CoderResult r;

            // Create temp output buffer and re-use for all chunks
            ByteBuffer tmp_out = ByteBuffer.allocate(64);
            int str_bytes = 0;

            do {
                r = encoder.encode(str_cb, tmp_out, true);

                if (!r.isOverflow()) {
                    encoder.flush(tmp_out); // flush cache at end
                }

                str_bytes += tmp_out.position(); // get ByteBuffer length

                tmp_out.clear(); // tmp buffer is re-used
            } while (r.isOverflow());

            size += str_bytes + 1; // nul term
        }
        return size;
    }


    /**
     * This method is called from the DataWriter to see if it must hash the
     * key fields.
     * 
     */
    public boolean key_must_hash () { return true; }

    /**
     * De-serializes the received data into the user data.
     * 
     */
    public int unmarshall (UserAddResponse dst, ByteBuffer init_state, int size)
    {
        // offset is relative to the data after the 4-byte header. Padding is skipped by moving the
        // position, not by reading.
        int offset = 0;
        init_state.get(); // encapsulation flag upper
        byte encap2 = init_state.get(); // encapsulation flags lower
        init_state.getShort(); // low two bytes reserved
        // Only bit 0 of the second header byte selects byte order.
        if ((encap2 & 1) == 0) init_state.order(ByteOrder.BIG_ENDIAN);
        else init_state.order(ByteOrder.LITTLE_ENDIAN);
        // Any other bit set stops decoding before a field is touched. The return value is the same
        // 1 as on success.
        if ((encap2 & 0xfe) != 0) {
            // ERROR -- invalid data
            return 1;
        }
        // String userName
        while ((offset & 0x3) != 0) {
            offset += 1; init_state.position(init_state.position()+1);
        }

        // The length includes the terminating nul. getInt throws BufferUnderflowException if fewer
        // than 4 bytes remain.
        int slen = init_state.getInt();
        slen -= 1; // subtract extra for terminating NULL
        // A stored length of 0 is rejected. So is a length whose bytes plus nul would run past the
        // buffer.
        if (slen < 0 || slen >= init_state.remaining()) {
            // ERROR -- invalid data
            return 1;
        }

        byte [] sbytes = new byte[slen];
        init_state.get(sbytes, 0, slen); // dont copy the NULL
        // The terminator byte is skipped without checking that it is zero.
        init_state.get(); // skip NULL terminator

        try {
            dst.userName = new String(sbytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this fallback is not
            // expected to run.
            dst.userName = new String();
        }

        offset += 4;
        offset += slen + 1;
        // String messageResponse
        while ((offset & 0x3) != 0) {
            offset += 1; init_state.position(init_state.position()+1);
        }

        int slen1 = init_state.getInt();
        slen1 -= 1; // subtract extra for terminating NULL
        // An error from here on leaves userName already set on dst and the remaining fields
        // unchanged.
        if (slen1 < 0 || slen1 >= init_state.remaining()) {
            // ERROR -- invalid data
            return 1;
        }

        byte [] sbytes1 = new byte[slen1];
        init_state.get(sbytes1, 0, slen1); // dont copy the NULL
        init_state.get(); // skip NULL terminator

        try {
            dst.messageResponse = new String(sbytes1, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            dst.messageResponse = new String();
        }

        offset += 4;
        offset += slen1 + 1;
        // String userType
        while ((offset & 0x3) != 0) {
            offset += 1; init_state.position(init_state.position()+1);
        }

        int slen2 = init_state.getInt();
        slen2 -= 1; // subtract extra for terminating NULL
        // An error here leaves userName and messageResponse already set on dst.
        if (slen2 < 0 || slen2 >= init_state.remaining()) {
            // ERROR -- invalid data
            return 1;
        }

        byte [] sbytes2 = new byte[slen2];
        init_state.get(sbytes2, 0, slen2); // dont copy the NULL
        init_state.get(); // skip NULL terminator

        try {
            dst.userType = new String(sbytes2, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            dst.userType = new String();
        }

        offset += 4;
        offset += slen2 + 1;
        return 1;
    }

    /**
     * De-serializes the received data's key fields into the user data.
     * 
     */

    public int unmarshall_key (UserAddResponse dst, ByteBuffer init_state, int size)
    {
        // Reads only userName, following marshall_key's layout and byte-order header.
        int offset = 0;
        init_state.get(); // encapsulation flag upper
        byte encap2 = init_state.get(); // encapsulation flags lower
        init_state.getShort(); // low two bytes reserved
        if ((encap2 & 1) == 0) init_state.order(ByteOrder.BIG_ENDIAN);
        else init_state.order(ByteOrder.LITTLE_ENDIAN);
        if ((encap2 & 0xfe) != 0) {
            // ERROR -- invalid data
            return 1;
        }
        // String userName
        while ((offset & 0x3) != 0) {
            offset += 1; init_state.position(init_state.position()+1);
        }

        int slen = init_state.getInt();
        slen -= 1; // subtract extra for terminating NULL
        if (slen < 0 || slen >= init_state.remaining()) {
            // ERROR -- invalid data
            return 1;
        }

        byte [] sbytes = new byte[slen];
        init_state.get(sbytes, 0, slen); // dont copy the NULL
        init_state.get(); // skip NULL terminator

        try {
            dst.userName = new String(sbytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            dst.userName = new String();
        }

        offset += 4;
        offset += slen + 1;
        return 1;
    }

    /**
     * De-serializes the key fields produced by marshall_key_hash, read in
     * big-endian order without encapsulation bytes.
     * 
     */

    public int unmarshall_key_hash (UserAddResponse dst, ByteBuffer init_state, int size)
    {
        // Matches marshall_key_hash: no header, always big-endian. Both the error path and the
        // success path return 0.
        int offset = 0;
        init_state.order(ByteOrder.BIG_ENDIAN);

        // String userName
        while ((offset & 0x3) != 0) {
            offset += 1; init_state.position(init_state.position()+1);
        }

        int slen = init_state.getInt();
        slen -= 1; // subtract extra for terminating NULL
        if (slen < 0 || slen >= init_state.remaining()) {
            // ERROR -- invalid data
            return 0;
        }

        byte [] sbytes = new byte[slen];
        init_state.get(sbytes, 0, slen); // dont copy the NULL
        init_state.get(); // skip NULL terminator

        try {
            dst.userName = new String(sbytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            dst.userName = new String();
        }

        offset += 4;
        offset += slen + 1;
        return 0;
    }

    /**
     * Writes the marshalled typecode of this user data type into the buffer,
     * if one is given, and returns its length in bytes.
     * 
     */

    public int gen_typecode(java.nio.ByteBuffer buffer)
    {
        // typecode 'UserAddResponse'
        byte[] tc_data =
        { 
            10,  0,  0,  0, /* tk_struct */ 
          -114,  0,  0,  0, /* length */ 
            16,  0,  0,  0, /* name length 16 */ 
            85,115,101,114, 65,100,100, 82,101,115,112,111,110,115,101,  0, /* 'UserAddResponse' */ 
             3,  0,  0,  0, /* 3 fields */ 
            34,  0,  0,  0, 
             9,  0,  0,  0, /* name length 9 */ 
           117,115,101,114, 78, 97,109,101, /* 'userName' */ 
             0,  0, -1, -1, 
             1,  0,  0,  0, 
            13,  0,  0,  0, 
             6,  0,  0,  0, 
            -1, -1, -1, -1, 
            42,  0,  0,  0, 
            16,  0,  0,  0, /* name length 16 */ 
           109,101,115,115, 97,103,101, 82,101,115,112,111,110,115,101,  0, /* 'messageResponse' */ 
             0,  0, -1, -1, 
             0,  0,  0,  0, 
            13,  0,  0,  0, 
             6,  0,  0,  0, 
            -1, -1, -1, -1, 
            34,  0,  0,  0, 
             9,  0,  0,  0, /* name length 9 */ 
           117,115,101,114, 84,121,112,101, /* 'userType' */ 
             0,  0, -1, -1, 
             0,  0,  0,  0, 
            13,  0,  0,  0, 
             6,  0,  0,  0, 
            -1, -1, -1, -1
        }; /* end of 'UserAddResponse' */


        // With a null buffer only the length is returned, so a caller can size a buffer before a
        // second call. The byte array is written unchanged.
        if (buffer != null) {
            buffer.put(tc_data, 0, tc_data.length);
        }
        return tc_data.length;
    }

    /**
     * This method is called from the DataWriter write method to get the 
     * encoding version of the gen_typecode data.
     * 
     */
    // This method returns the static version of the typecode coding algorithm
    public int get_typecode_enc() 
    { 
        return 1; 
    }

    /**
     * This method is called from the DataWriter write method to get the 
     * encoding version of the UserAddResponse data.
     * 
     */
    public int get_encoding() 
    { 
        return 0; 
    }

    /**
     * Returns the decoding version of the UserAddResponse data.
     * 
     */
    public int get_decoding() 
    { 
        return 0; 
    }

       /** @return     Whether this type has key fields
    */
    public boolean has_key() { return true; }


    /** @return     Allocated type specific data sample
    */
    public UserAddResponse alloc()
    {
        return new UserAddResponse();
    }
    

    /** Clear type specific data sample
    * @param      instance        Sample to be cleared
    */
    public void clear(UserAddResponse instance) {
        // Delegates to the sample's own clear.
        instance.clear();
    }

    /** Destroy type specific data sample
    * @param      instance        Sample to be destroyed
    */
    public void destroy(UserAddResponse instance) {
    }

    /** Copy from one data sample to another
    * @param to             To data sample (sample to be populated)
    * @param from           From data sample
    */
    public void copy(UserAddResponse to, UserAddResponse from) {
        // Delegates to the sample's own copy, which fills to from from.
        to.copy(from);
    }

    /** Get field defined by fieldname from topic data structure
    * @param      fieldname     String used to identified field in topic data structure
    * @param      field
    * @return     boolean
    */
    public boolean get_field(String fieldname, CoreDX_FieldDef field) {
        // Reports no field for any name. fieldname and field are not used.
        return false;
    }

    // Serves as the JNI pointer to the C UserAddResponse TypeSupport data object

    private long   cTypeSupport = 0;
}
