/*
 * Tells the DDS library how to handle ContentMove samples: it registers itself through the
 * constructor and register_type, builds typed reader and writer wrappers, and converts samples to
 * and from bytes. A sample is a 4-byte encapsulation header followed by three CDR strings in the
 * order fromUserName, contentId, newPath. Each string is a 4-byte length that counts a trailing
 * zero, then the UTF-8 bytes and the zero, then padding so the next length starts on a 4-byte
 * boundary counted from after the header. The key is fromUserName alone: marshall_key writes it
 * with a header, and marshall_key_hash writes it big-endian without one. Each marshall method
 * returns a size instead of writing when given a null buffer.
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
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;

/**
 * This class implements the TypeSupport interface in the DDS specification for
 * the ContentMove type.
 */

public final class ContentMoveTypeSupport implements TypeSupport {

	/**
	 * Registers this object with the library under this class's name and ContentMove's class name;
	 * the ContentMove instance exists only to supply that name. The returned handle goes into
	 * cTypeSupport, and since field initializers run before the constructor body, the 0 in its
	 * declaration does not overwrite it.
	 */
	public ContentMoveTypeSupport() {
        ContentMove tmp = new ContentMove();
    	this.cTypeSupport = DomainParticipant.createTypeSupport(
         this, this.getClass().getName(),
         tmp.getClass().getName());
	}
    
    public DataReader create_datareader(Subscriber sub, TopicDescription td, SWIGTYPE_p__DataReader jni_dr)
    {
        // Wraps the native reader handle in a ContentMove-typed reader bound to sub and td.
        return new ContentMoveDataReader(sub, td, jni_dr);
    }
    
    public DataWriter create_datawriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter jni_dw)
    {
        // Wraps the native writer handle in a ContentMove-typed writer bound to pub and topic.
        return new ContentMoveDataWriter(pub, topic, jni_dw);
    }
    
    public ReturnCode_t register_type(DomainParticipant dp, String type_name)
    {
        // A nonzero result from check_version means this class and the loaded library disagree;
        // registration still goes ahead after the warning.
        if(dp.check_version("3", "5", "7") != 0)
        {
            System.out.println("WARNING: ContentMove TypeSupport version does not match CoreDX Library version.");
            System.out.println("This may cause software instability or crashes.");
        }
        return dp.register_type(this, type_name);
    }
    
    public long getCTypeSupport()
    {
        // Returns the handle the constructor got from createTypeSupport.
        return cTypeSupport;
    }
    
    public String get_type_name()
    {
        // Always the literal "ContentMove", whatever name was passed to register_type.
        return "ContentMove";
    }

    /**
     * Returns the fixed table's length whether or not b is null, so a caller can pass null to size
     * a buffer and then call again to fill it. With a non-null b the bytes go in at b's current
     * position, and ByteBuffer.put throws BufferOverflowException if fewer bytes than that remain.
     */
    public int gen_typecode(ByteBuffer b)
    {
        byte[] tc_data = new byte[] {
              // offset: 0 alignment: 4
              0x0a, 0x00, 0x00, 0x00, 
              // offset: 4 alignment: 4
              (byte)0x86, (byte)0x00, (byte)0x00, (byte)0x00, 
              // offset: 8 alignment: 4
              0x0c, 0x00, 0x00, 0x00, 
              // offset: 12 alignment: 4
              0x43, 0x6f, 0x6e, 0x74, 0x65, 0x6e, 0x74, 0x4d, 
              // offset: 20 alignment: 4
              0x6f, 0x76, 0x65, 0x00, 
              // offset: 24 alignment: 4
              0x03, 0x00, 0x00, 0x00, 
              // offset: 28 alignment: 4
              0x26, 0x00, 0x00, 0x00, 
              // offset: 32 alignment: 4
              0x0d, 0x00, 0x00, 0x00, 
              // offset: 36 alignment: 4
              0x66, 0x72, 0x6f, 0x6d, 0x55, 0x73, 0x65, 0x72, 
              // offset: 44 alignment: 4
              0x4e, 0x61, 0x6d, 0x65, 
              // offset: 48 alignment: 4
              0x00, 0x00, (byte)0xff, (byte)0xff, 
              // offset: 52 alignment: 4
              0x01, 0x00, 0x00, 0x00, 
              // offset: 56 alignment: 4
              0x0d, 0x00, 0x00, 0x00, 
              // offset: 60 alignment: 4
              0x06, 0x00, 0x00, 0x00, 
              // offset: 64 alignment: 4
              (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, 
              // offset: 68 alignment: 4
              0x22, 0x00, 0x00, 0x00, 
              // offset: 72 alignment: 4
              0x0a, 0x00, 0x00, 0x00, 
              // offset: 76 alignment: 4
              0x63, 0x6f, 0x6e, 0x74, 0x65, 0x6e, 0x74, 0x49, 
              // offset: 84 alignment: 4
              0x64, 0x00, 0x00, 0x00, 
              // offset: 88 alignment: 4
              (byte)0xff, (byte)0xff, 0x00, 0x00, 
              // offset: 92 alignment: 4
              0x0d, 0x00, 0x00, 0x00, 
              // offset: 96 alignment: 4
              0x06, 0x00, 0x00, 0x00, 
              // offset: 100 alignment: 4
              (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff, 
              // offset: 104 alignment: 4
              0x22, 0x00, 0x00, 0x00, 
              // offset: 108 alignment: 4
              0x08, 0x00, 0x00, 0x00, 
              // offset: 112 alignment: 4
              0x6e, 0x65, 0x77, 0x50, 0x61, 0x74, 0x68, 0x00, 
              // offset: 120 alignment: 4
              0x00, 0x00, (byte)0xff, (byte)0xff, 
              // offset: 124 alignment: 4
              0x00, 0x00, 0x00, 0x00, 
              // offset: 128 alignment: 4
              0x0d, 0x00, 0x00, 0x00, 
              // offset: 132 alignment: 4
              0x06, 0x00, 0x00, 0x00, 
              // offset: 136 alignment: 4
              (byte)0xff, (byte)0xff, (byte)0xff, (byte)0xff
        };

        if (b != null) {
            b.put(tc_data,0,tc_data.length);
        }
        
        return tc_data.length;
    }
    
    public int get_decoding(){
        // get_decoding, get_typecode_enc and get_encoding each return a fixed code that does not
        // vary per sample or per call.
        return 0;
    }
    
    
    public int get_typecode_enc() {
        return 1;
    }
    
    public int get_encoding() {
        return 0;
    }
    
    public ContentMove alloc()
    {
        // Creates a new ContentMove on each call; nothing is pooled.
        return new ContentMove();
    }
    
    public void destroy(ContentMove instance)
    {

    }
    
    public void copy(ContentMove to, ContentMove from)
    {
        // copy and clear both delegate to ContentMove, so what gets copied or reset is decided
        // there.
        to.copy(from);
    }
    
    public void clear(ContentMove instance)
    {
        instance.clear();
    }
    
   public boolean get_field(String fieldname, CoreDX_FieldDef fdef)
    {
        // Returns false for every field name and leaves fdef untouched, so no field can be looked
        // up by name.
        return false;
    }
   
    public boolean has_key()
    {
        // Reports that samples carry a key; the key methods below read and write fromUserName and
        // nothing else.
        return true;
    }
    
    public boolean key_must_hash()
    {
        return true;
    }

    /**
     * Decodes a sample in marshall's layout into t, reading fields in the same order. Returns 0 as
     * soon as a length is zero or claims more bytes than remain, and fields decoded before that
     * point stay set in t. Returns 1 once all three strings are read.
     */
    public int unmarshall(ContentMove t, ByteBuffer data, int length)
    {
        int ret_val = 0;

        short encapsulation_kind;
        int unmarshall_offset = 0;
        
        int string_length;

        // Encapsulation header: the first byte is skipped, the second holds the kind
        data.get();
        encapsulation_kind = data.get();
        // The two option bytes after the kind are read and dropped.
        data.getShort();

        // Bit 0 of the kind chooses the byte order for every getInt below. Setting the order
        // changes the caller's buffer, and it stays set after return.
        if ((encapsulation_kind & 0x0001) == 0)
        {
            data.order(ByteOrder.BIG_ENDIAN);
        }
        else
        {
            data.order(ByteOrder.LITTLE_ENDIAN);
        }

        // If any bit other than bit 0 is set, the method returns 1 here without touching t.
        if ((encapsulation_kind & 0xFFFE) != 0)
        {
            return 1;
        }

        //////////////////////////////////////////////////////////////////////
        // FromUserName
        while((unmarshall_offset & 0x0003) != 0)
        {
            unmarshall_offset += 1;
            data.position(data.position() + 1);
        }
        // unmarshall_offset counts bytes from after the header, so its padding matches marshall's.
        // For the first field it is 0, so no bytes are skipped.
        string_length = data.getInt();
        // The length on the wire includes the terminating zero, so subtracting 1 gives the byte
        // count; for example, "abc" arrives as 4 and gives 3.
        string_length = string_length - 1;
        // A wire length of 0 gives -1 and is rejected. The >= test leaves one byte for the
        // terminator, so 3 string bytes need at least 4 remaining.
        if (string_length < 0 || string_length >= data.remaining())
        {
            return 0;
        }
        byte str_data[] = new byte[string_length];
        data.get(str_data, 0, string_length);
        // Skips the terminating zero without checking its value.
        data.get();
        try
        {
            t.fromUserName = new String(str_data, "UTF-8");
        }
        catch(UnsupportedEncodingException uee)
        {
            t.fromUserName = new String();
        }
        // Moves the offset past the length, the bytes and the terminator. "abc" gives 4+3+1 = 8,
        // already aligned, while "ab" gives 7, so the next loop skips one pad byte.
        unmarshall_offset += 4 + string_length + 1;
        
        //////////////////////////////////////////////////////////////////////
        // ContentId
        while((unmarshall_offset & 0x0003) != 0)
        {
            unmarshall_offset += 1;
            data.position(data.position() + 1);
        }
        // The padding after the previous string has been skipped above, so this length starts on a
        // 4-byte boundary.
        string_length = data.getInt();
        string_length = string_length - 1;
        if (string_length < 0 || string_length >= data.remaining())
        {
            return 0;
        }
        byte str_data1[] = new byte[string_length];
        data.get(str_data1, 0, string_length);
        data.get();
        try
        {
            t.contentId = new String(str_data1, "UTF-8");
        }
        catch(UnsupportedEncodingException uee)
        {
            t.contentId = new String();
        }
        unmarshall_offset += 4 + string_length + 1;
        
        //////////////////////////////////////////////////////////////////////
        // NewPath
        while((unmarshall_offset & 0x0003) != 0)
        {
            unmarshall_offset += 1;
            data.position(data.position() + 1);
        }
        string_length = data.getInt();
        string_length = string_length - 1;
        if (string_length < 0 || string_length >= data.remaining())
        {
            return 0;
        }
        byte str_data2[] = new byte[string_length];
        data.get(str_data2, 0, string_length);
        data.get();
        try
        {
            t.newPath = new String(str_data2, "UTF-8");
        }
        catch(UnsupportedEncodingException uee)
        {
            t.newPath = new String();
        }
        unmarshall_offset += 4 + string_length + 1;
        
        // Reached only when all three strings have been decoded.
        ret_val = 1;

        return ret_val;
    }

    /**
     * Reads the same header as unmarshall and then only fromUserName, the key field. contentId and
     * newPath in t keep whatever values they had.
     */
    public int unmarshall_key(ContentMove t, ByteBuffer data, int length)
    {
        int ret_val = 0;

        short encapsulation_kind;
        int unmarshall_offset = 0;
        
        int string_length;

        // Encapsulation header: the first byte is skipped, the second holds the kind
        data.get();
        encapsulation_kind = data.get();
        data.getShort();

        if ((encapsulation_kind & 0x0001) == 0)
        {
            data.order(ByteOrder.BIG_ENDIAN);
        }
        else
        {
            data.order(ByteOrder.LITTLE_ENDIAN);
        }

        if ((encapsulation_kind & 0xFFFE) != 0)
        {
            return 1;
        }

        //////////////////////////////////////////////////////////////////////
        // FromUserName
        while((unmarshall_offset & 0x0003) != 0)
        {
            unmarshall_offset += 1;
            data.position(data.position() + 1);
        }
        string_length = data.getInt();
        string_length = string_length - 1;
        if (string_length < 0 || string_length >= data.remaining())
        {
            return 0;
        }
        byte str_data[] = new byte[string_length];
        data.get(str_data, 0, string_length);
        data.get();
        try
        {
            t.fromUserName = new String(str_data, "UTF-8");
        }
        catch(UnsupportedEncodingException uee)
        {
            t.fromUserName = new String();
        }
        unmarshall_offset += 4 + string_length + 1;
        
        ret_val = 1;

        return ret_val;
    }

    /**
     * Reads the form marshall_key_hash writes. There is no header, so the string length is the
     * first four bytes, read big-endian whatever order data had before.
     */
    public int unmarshall_key_hash(ContentMove t, ByteBuffer data, int length)
    {
        int ret_val = 0;

        int unmarshall_offset = 0;
        
        int string_length;

        // The key hash has no encapsulation header and is always big-endian
        data.order(ByteOrder.BIG_ENDIAN);
        
        //////////////////////////////////////////////////////////////////////
        // FromUserName
        while((unmarshall_offset & 0x0003) != 0)
        {
            unmarshall_offset += 1;
            data.position(data.position() + 1);
        }
        string_length = data.getInt();
        string_length = string_length - 1;
        if (string_length < 0 || string_length >= data.remaining())
        {
            return 0;
        }
        byte str_data[] = new byte[string_length];
        data.get(str_data, 0, string_length);
        data.get();
        try
        {
            t.fromUserName = new String(str_data, "UTF-8");
        }
        catch(UnsupportedEncodingException uee)
        {
            t.fromUserName = new String();
        }
        unmarshall_offset += 4 + string_length + 1;
        
        ret_val = 0;

        return ret_val;
    }


    /**
     * With a buffer, clears it, writes the header and the three strings, and returns the bytes
     * written. With a null buffer, computes the same count without writing. A null field is sent
     * as an empty string: length 1 followed by a lone zero.
     */
    public int marshall(ByteBuffer out_bb, ContentMove t)
    {
        int size = 0;

        if (out_bb != null)
        {
            int data_offset = 0;

            int string_length;
            int total_string_length;

            // clear sets the position to 0 and the limit to capacity, so the sample always starts
            // at offset 0 and overwrites whatever out_bb held.
            out_bb.clear();
            // Lengths are written little-endian, the order the header below announces.
            out_bb.order(ByteOrder.LITTLE_ENDIAN);

            // Encapsulation header: kind 1 marks little-endian CDR
            out_bb.put((byte) 0);
            out_bb.put((byte) 1);
            out_bb.put((byte) 0);
            out_bb.put((byte) 0);

            // data_offset is 0 here, so this first loop writes nothing; offsets are counted from
            // after the header.
            while((data_offset & 0x0003) != 0)
            {
                data_offset += 1;
                out_bb.put((byte)0);
            }
            
            ////////////////////////////////////////////////////////////
            // FromUserName
            CharBuffer str_cb = CharBuffer.wrap(t.fromUserName == null ? "" : t.fromUserName);
            CharsetEncoder utf8_ce = Charset.forName("UTF-8").newEncoder();
            // The byte count is known only after encoding, so a 0 placeholder is written here and
            // patched afterwards.
            int str_len_pos = out_bb.position();
            out_bb.putInt(0);
            
            // Encodes straight into out_bb. Passing true marks the input as complete, and flush
            // writes any final encoder output.
            utf8_ce.encode(str_cb, out_bb, true);
            utf8_ce.flush(out_bb);

            int str_end_pos = out_bb.position();
            // Bytes encoded = end − start − the 4-byte length slot. For example, "Bob" gives 3,
            // and the patched length is 4, counting the terminator.
            total_string_length = str_end_pos - str_len_pos - 4;
            out_bb.position(str_len_pos);
            out_bb.putInt(total_string_length + 1);
            // putInt moved the position back to the length slot, so it is restored to after the
            // text before the zero is appended.
            out_bb.position(str_end_pos);
            out_bb.put((byte)0);

            string_length = total_string_length;
            // data_offset tracks the payload length for alignment. "Al" gives 4+2+1 = 7, so one
            // zero is padded to reach 8 before contentId.
            data_offset += 4 + string_length + 1;
            
            while((data_offset & 0x0003) != 0)
            {
                data_offset += 1;
                out_bb.put((byte)0);
            }
            
            ////////////////////////////////////////////////////////////
            // ContentId
            CharBuffer str_cb1 = CharBuffer.wrap(t.contentId == null ? "" : t.contentId);
            CharsetEncoder utf8_ce1 = Charset.forName("UTF-8").newEncoder();
            int str_len_pos1 = out_bb.position();
            out_bb.putInt(0);
            
            utf8_ce1.encode(str_cb1, out_bb, true);
            utf8_ce1.flush(out_bb);

            int str_end_pos1 = out_bb.position();
            total_string_length = str_end_pos1 - str_len_pos1 - 4;
            out_bb.position(str_len_pos1);
            out_bb.putInt(total_string_length + 1);
            out_bb.position(str_end_pos1);
            out_bb.put((byte)0);

            string_length = total_string_length;
            data_offset += 4 + string_length + 1;
            
            while((data_offset & 0x0003) != 0)
            {
                data_offset += 1;
                out_bb.put((byte)0);
            }
            
            ////////////////////////////////////////////////////////////
            // NewPath
            CharBuffer str_cb2 = CharBuffer.wrap(t.newPath == null ? "" : t.newPath);
            CharsetEncoder utf8_ce2 = Charset.forName("UTF-8").newEncoder();
            int str_len_pos2 = out_bb.position();
            out_bb.putInt(0);
            
            utf8_ce2.encode(str_cb2, out_bb, true);
            utf8_ce2.flush(out_bb);

            int str_end_pos2 = out_bb.position();
            total_string_length = str_end_pos2 - str_len_pos2 - 4;
            out_bb.position(str_len_pos2);
            out_bb.putInt(total_string_length + 1);
            out_bb.position(str_end_pos2);
            out_bb.put((byte)0);

            string_length = total_string_length;
            data_offset += 4 + string_length + 1;
            
            // The position equals header plus payload, because clear started it at 0.
            size = out_bb.position();
        }
        else
        {
            // We are asked to calculate the size
            
            ////////////////////////////////////////////////////////////
            // FromUserName
            int str_rem = size & 0x0003;
            // size starts at 0 and leaves out the header, which is added at the end, so this
            // padding matches data_offset in the writing branch.
            if (str_rem != 0)
            {
                size += (4 - str_rem);
            }

            // Four bytes for the length field.
            size += 4;

            // A null field is written as an empty string, so it costs only the terminator.
            if (t.fromUserName == null)
            {
                size += 1;
            }
            else
            {
                CharBuffer str_cb = CharBuffer.wrap(t.fromUserName);
                CharsetEncoder ce = Charset.forName("UTF-8").newEncoder();
                // Encodes into a 64-byte scratch buffer in rounds and adds up the bytes from each
                // round, so a string of any length can be measured without a buffer of its own
                // size.
                ByteBuffer tmp_out = ByteBuffer.allocate(64);
                CoderResult cr;
                int str_bytes = 0;
                
                do
                {
                    cr = ce.encode(str_cb, tmp_out, true);
                    // flush is called only once the encoder stops reporting overflow, which means
                    // all input has been consumed.
                    if (!cr.isOverflow())
                    {
                        ce.flush(tmp_out);
                    }

                    str_bytes += tmp_out.position();
                    tmp_out.clear();

                } while (cr.isOverflow());

                // The encoded bytes plus the terminator.
                size += str_bytes + 1;
            }
            
            ////////////////////////////////////////////////////////////
            // ContentId
            int str_rem1 = size & 0x0003;
            if (str_rem1 != 0)
            {
                size += (4 - str_rem1);
            }

            size += 4;

            if (t.contentId == null)
            {
                size += 1;
            }
            else
            {
                CharBuffer str_cb1 = CharBuffer.wrap(t.contentId);
                CharsetEncoder ce1 = Charset.forName("UTF-8").newEncoder();
                ByteBuffer tmp_out1 = ByteBuffer.allocate(64);
                CoderResult cr1;
                int str_bytes1 = 0;
                
                do
                {
                    cr1 = ce1.encode(str_cb1, tmp_out1, true);
                    if (!cr1.isOverflow())
                    {
                        ce1.flush(tmp_out1);
                    }

                    str_bytes1 += tmp_out1.position();
                    tmp_out1.clear();

                } while (cr1.isOverflow());

                size += str_bytes1 + 1;
            }
            
            ////////////////////////////////////////////////////////////
            // NewPath
            int str_rem2 = size & 0x0003;
            if (str_rem2 != 0)
            {
                size += (4 - str_rem2);
            }

            size += 4;

            if (t.newPath == null)
            {
                size += 1;
            }
            else
            {
                CharBuffer str_cb2 = CharBuffer.wrap(t.newPath);
                CharsetEncoder ce2 = Charset.forName("UTF-8").newEncoder();
                ByteBuffer tmp_out2 = ByteBuffer.allocate(64);
                CoderResult cr2;
                int str_bytes2 = 0;
                
                do
                {
                    cr2 = ce2.encode(str_cb2, tmp_out2, true);
                    if (!cr2.isOverflow())
                    {
                        ce2.flush(tmp_out2);
                    }

                    str_bytes2 += tmp_out2.position();
                    tmp_out2.clear();

                } while (cr2.isOverflow());

                size += str_bytes2 + 1;
            }
            
            // Encapsulation header
            size += 4;
        }

        // For fields "Al", "x" and "p", the null branch counts 7, pads to 8, adds 6 for 14, pads
        // to 16, adds 6 for 22, then adds the 4-byte header for 26. The writing branch ends at
        // position 26 as well.
        return size;
    }

    /**
     * Writes only fromUserName, big-endian and without a header, in the form unmarshall_key_hash
     * reads. With a null out_bb it returns the count instead: 4 + UTF-8 bytes + 1, which is 8 for
     * "Bob" either way.
     */
    public int marshall_key_hash(ByteBuffer out_bb, ContentMove t)
    {
        int size = 0;

        if (out_bb != null)
        {
            int data_offset = 0;

            int string_length;
            int total_string_length;

            // The key hash has no encapsulation header and is always big-endian
            out_bb.clear();
            out_bb.order(ByteOrder.BIG_ENDIAN);
            
            ////////////////////////////////////////////////////////////////////////
            // FromUserName
            while((data_offset & 0x0003) != 0)
            {
                data_offset += 1;
                out_bb.put((byte)0);
            }
            
            CharBuffer str_cb = CharBuffer.wrap(t.fromUserName == null ? "" : t.fromUserName);
            CharsetEncoder utf8_ce = Charset.forName("UTF-8").newEncoder();
            int str_len_pos = out_bb.position();
            out_bb.putInt(0);
            
            utf8_ce.encode(str_cb, out_bb, true);
            utf8_ce.flush(out_bb);

            int str_end_pos = out_bb.position();
            total_string_length = str_end_pos - str_len_pos - 4;
            out_bb.position(str_len_pos);
            out_bb.putInt(total_string_length + 1);
            out_bb.position(str_end_pos);
            out_bb.put((byte)0);

            string_length = total_string_length;
            data_offset += 4 + string_length + 1;
            
            size = out_bb.position();
        }
        else
        {
            // We are asked to calculate the size
            
            ////////////////////////////////////////////////////////////
            // FromUserName
            int str_rem = size & 0x0003;
            if (str_rem != 0)
            {
                size += (4 - str_rem);
            }

            size += 4;

            if (t.fromUserName == null)
            {
                size += 1;
            }
            else
            {
                CharBuffer str_cb = CharBuffer.wrap(t.fromUserName);
                CharsetEncoder ce = Charset.forName("UTF-8").newEncoder();
                ByteBuffer tmp_out = ByteBuffer.allocate(64);
                CoderResult cr;
                int str_bytes = 0;
                
                do
                {
                    cr = ce.encode(str_cb, tmp_out, true);
                    if (!cr.isOverflow())
                    {
                        ce.flush(tmp_out);
                    }

                    str_bytes += tmp_out.position();
                    tmp_out.clear();

                } while (cr.isOverflow());

                size += str_bytes + 1;
            }
            
        }

        return size;
    }

    /**
     * Works like marshall but writes only fromUserName after the little-endian header. The size
     * branch adds the 4 header bytes, so "Bob" measures 4 + 4 + 3 + 1 = 12 in both branches.
     */
    public int marshall_key(ByteBuffer out_bb, ContentMove t)
    {
        int size = 0;

        if (out_bb != null)
        {
            // We are asked to write into the stream
            int data_offset = 0;

            int string_length;
            int total_string_length;

            out_bb.clear();
            out_bb.order(ByteOrder.LITTLE_ENDIAN);

            // Encapsulation header: kind 1 marks little-endian CDR
            out_bb.put((byte) 0);
            out_bb.put((byte) 1);
            out_bb.put((byte) 0);
            out_bb.put((byte) 0);


            ////////////////////////////////////////////////////////////////////////
            // FromUserName
            while((data_offset & 0x0003) != 0)
            {
                data_offset += 1;
                out_bb.put((byte)0);
            }
            
            CharBuffer str_cb = CharBuffer.wrap(t.fromUserName == null ? "" : t.fromUserName);
            CharsetEncoder utf8_ce = Charset.forName("UTF-8").newEncoder();
            int str_len_pos = out_bb.position();
            out_bb.putInt(0);
            
            utf8_ce.encode(str_cb, out_bb, true);
            utf8_ce.flush(out_bb);

            int str_end_pos = out_bb.position();
            total_string_length = str_end_pos - str_len_pos - 4;
            out_bb.position(str_len_pos);
            out_bb.putInt(total_string_length + 1);
            out_bb.position(str_end_pos);
            out_bb.put((byte)0);

            string_length = total_string_length;
            data_offset += 4 + string_length + 1;
            
            
            size = out_bb.position();
        }
        else
        {
            // We are asked to calculate the size
            ////////////////////////////////////////////////////////////
            // FromUserName
            int str_rem = size & 0x0003;
            if (str_rem != 0)
            {
                size += (4 - str_rem);
            }

            size += 4;

            if (t.fromUserName == null)
            {
                size += 1;
            }
            else
            {
                CharBuffer str_cb = CharBuffer.wrap(t.fromUserName);
                CharsetEncoder ce = Charset.forName("UTF-8").newEncoder();
                ByteBuffer tmp_out = ByteBuffer.allocate(64);
                CoderResult cr;
                int str_bytes = 0;
                
                do
                {
                    cr = ce.encode(str_cb, tmp_out, true);
                    if (!cr.isOverflow())
                    {
                        ce.flush(tmp_out);
                    }

                    str_bytes += tmp_out.position();
                    tmp_out.clear();

                } while (cr.isOverflow());

                size += str_bytes + 1;
            }
            
            // Encapsulation header
            size += 4;
        }

        return size;
    }

    public int marshall_fixed_size()
    {
        // Returns 0 for every sample; the actual byte count of a sample comes from marshall(null,
        // t).
        return 0;
    }
    
    /**
     * The native handle from createTypeSupport, set once in the constructor and read through
     * getCTypeSupport.
     */
    private long cTypeSupport = 0;
}
