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
 *  ContentRemoveTypeSupport
 *  Type support (marshalling and type code) for ContentRemove.
 */
public final class ContentRemoveTypeSupport implements TypeSupport
{

    /**
      * Called by the DDS subsystem to register this type in the domain.
      * @param dp The domain this type is being registered in.
      * @param type_name The name of this registerd type.
      * @return A ReturnCode_t indicating an error, or \b OK 
      */
    @Override
    public ReturnCode_t register_type(DomainParticipant dp, String type_name)
    {  
        // A version mismatch only prints a warning; registration goes ahead regardless.
        if (dp.check_version("3", "5", "7") != 0 ) {
               System.out.println("WARNING: ContentRemove TypeSupport version does not match CoreDX Library version.");
               System.out.println("This may cause software instability or crashes.");
        }

        return dp.register_type(this, type_name);
    }

    /**
      * Get the name of a registered type.
      * @return The name of this type.
      */
    @Override
    public String get_type_name()
    {
        return "ContentRemove";
    }

    public long getCTypeSupport() {
        return cTypeSupport;
    }
    /**
      * The ContentRemoveTypeSupport default constructor.
      */

    public ContentRemoveTypeSupport() {

    
    
        // The instance serves only to supply ContentRemove's class name. The returned handle is
        // kept for getCTypeSupport.
        ContentRemove tmp = new ContentRemove();
        cTypeSupport = DomainParticipant.createTypeSupport(this, this.getClass().getName(), tmp.getClass().getName());
    }


    public DataReader create_datareader ( Subscriber sub, TopicDescription td, SWIGTYPE_p__DataReader jni_dr )
    {
        return new ContentRemoveDataReader (sub,td,jni_dr);
    }
  
    public DataWriter create_datawriter (  Publisher p, Topic t, SWIGTYPE_p__DataWriter jni_dw )
    {
        return new ContentRemoveDataWriter (p,t,jni_dw);
    }
    /**
     * Two modes. With a buffer, it writes a 4-byte header followed by both strings and returns the
     * bytes written. With a null buffer, it returns the size that write would take. For "abc" and
     * "xy" both give 19.
     */
    public int marshall(ByteBuffer out_stream, ContentRemove src )
    {
        int size = 0;  /* counter for the number of bytes used */
        if( out_stream != null )
        {
            int offset = 0;
            
            /* clear the channel */
            out_stream.clear();
            
            /* sets the default cedrep */
            out_stream.order(ByteOrder.LITTLE_ENDIAN);

            // Header bytes. The second byte has its low bit set, which unmarshall reads as
            // little-endian, matching the order set above. Any other bit set there makes
            // unmarshall stop before reading fields.
            out_stream.put((byte)0x0);
            out_stream.put((byte)0x1);
            out_stream.put((byte)0);
            out_stream.put((byte)0);

            // offset counts bytes after the header. Because the header is 4 bytes, aligning offset
            // also aligns the buffer position. Here offset is still 0, so no padding is added.
            while ( (offset & 3) != 0) {
                offset++;
                out_stream.put((byte)0);
            }

            /* String */
            CharBuffer cb_fromUserName = CharBuffer.wrap (src.fromUserName == null ? "" : src.fromUserName);
            
            /* get the encoder */
            CharsetEncoder ce_fromUserName = Charset.forName("UTF-8").newEncoder();
            
            /* this is where we tell the cedrep how much space it took */
            int lenMarker_fromUserName = out_stream.position();
            
            /* fill this slot with 0's, and we'll fill it in for real later */
            out_stream.putInt(0);
            // out_stream must have room for the whole string. The length below is taken from the
            // position actually reached, not from the string.
            ce_fromUserName.encode (cb_fromUserName, out_stream, true);
            
            ce_fromUserName.flush(out_stream);
            
            /* now set the position back to the lenMarker, and put in the length of
             * the string that we took */
            int lenPos_fromUserName = out_stream.position();
            // Encoded byte count, excluding the 4-byte length slot. The stored length adds 1 for
            // the terminator, so "abc" is stored as 4.
            int len_fromUserName = lenPos_fromUserName - lenMarker_fromUserName - 4;
            
            out_stream.position(lenMarker_fromUserName);
            out_stream.putInt(len_fromUserName + 1);
            out_stream.position(lenPos_fromUserName);
        
            /* add a 0 to terminate the string */
            out_stream.put((byte)0x0);
            // Advances by slot, bytes and terminator. "abc" gives 8 with no padding; "ab" gives 7,
            // so one pad byte follows.
            offset += 4 + len_fromUserName + 1;
            

            /* Align offset to a 4-byte boundary. */
            while ( (offset & 3) != 0) {
                offset++;
                out_stream.put((byte)0);
            }

            /* String */
            CharBuffer cb_contentId = CharBuffer.wrap (src.contentId == null ? "" : src.contentId);
            
            /* get the encoder */
            CharsetEncoder ce_contentId = Charset.forName("UTF-8").newEncoder();
            
            /* this is where we tell the cedrep how much space it took */
            int lenMarker_contentId = out_stream.position();
            
            /* fill this slot with 0's, and we'll fill it in for real later */
            out_stream.putInt(0);
            ce_contentId.encode (cb_contentId, out_stream, true);
            
            ce_contentId.flush(out_stream);
            
            /* now set the position back to the lenMarker, and put in the length of
             * the string that we took */
            int lenPos_contentId = out_stream.position();
            int len_contentId = lenPos_contentId - lenMarker_contentId - 4;
            
            out_stream.position(lenMarker_contentId);
            out_stream.putInt(len_contentId + 1);
            out_stream.position(lenPos_contentId);
        
            /* add a 0 to terminate the string */
            out_stream.put((byte)0x0);
            offset += 4 + len_contentId + 1;
            

            // clear() reset the position to 0, so this is the total written, header included. No
            // padding follows the last string.
            size = out_stream.position();
        }
        else /* Determine the number of bytes needed to marshall this data */
        {
            /* Align at a 4-byte boundary */
            size = (size + 3) & ~3;          
            // Sizing counts a null string as a lone terminator byte, the empty string that
            // writing puts in its place.
            size += 4; /* Length indicator */
            /* String */
            if (src.fromUserName == null)
                size++;
            else
            {

                CharBuffer cb_fromUserName = CharBuffer.wrap (src.fromUserName);
            
                /* get the encoder */
                CharsetEncoder ce_fromUserName = Charset.forName("UTF-8").newEncoder();
            
                /* scratch buffer used to count the encoded bytes */
                ByteBuffer bb_fromUserName = ByteBuffer.allocate(64);
                CoderResult CR_fromUserName;
                int counted_fromUserName = 0;
                // Counts UTF-8 bytes in 64-byte chunks. On overflow the chunk is tallied, cleared
                // and reused, and the loop repeats until the encoder stops overflowing. Flush runs
                // only on the final pass. A 100-char ASCII string counts 64 + 36 = 100.
                do 
                {
                    CR_fromUserName = ce_fromUserName.encode (cb_fromUserName, bb_fromUserName, true);
                    if (! CR_fromUserName.isOverflow())
                        ce_fromUserName.flush(bb_fromUserName);
                    counted_fromUserName += bb_fromUserName.position();
                    bb_fromUserName.clear();
                } while (CR_fromUserName.isOverflow());
            
                // Adds 1 for the terminator; the length slot was counted above.
                size += counted_fromUserName + 1;
            }
 
            /* Align at a 4-byte boundary */
            size = (size + 3) & ~3;          
            size += 4; /* Length indicator */
            /* String */
            if (src.contentId == null)
                size++;
            else
            {

                CharBuffer cb_contentId = CharBuffer.wrap (src.contentId);
            
                /* get the encoder */
                CharsetEncoder ce_contentId = Charset.forName("UTF-8").newEncoder();
            
                /* scratch buffer used to count the encoded bytes */
                ByteBuffer bb_contentId = ByteBuffer.allocate(64);
                CoderResult CR_contentId;
                int counted_contentId = 0;
                do 
                {
                    CR_contentId = ce_contentId.encode (cb_contentId, bb_contentId, true);
                    if (! CR_contentId.isOverflow())
                        ce_contentId.flush(bb_contentId);
                    counted_contentId += bb_contentId.position();
                    bb_contentId.clear();
                } while (CR_contentId.isOverflow());
            
                size += counted_contentId + 1;
            }
 

            // Together with the header-free count above, this matches the size marshall writes:
            // "abc" and "xy" give 4+3+1 = 8, then 8+4+2+1 = 15, then 15+4 = 19.
            size += 4; /* Reference Indicator */
            
        }
        return size;
    }

    public int marshall_fixed_size()
    {
        return 0;
    }

    public int marshall_key(ByteBuffer out_stream, ContentRemove src )
    {
        int size = 0;  /* counter for the number of bytes used */
        if( out_stream != null )
        {
            int offset = 0;
            
           /* clear the channel */
            out_stream.clear();
            
            /* sets the default cedrep */
            out_stream.order(ByteOrder.LITTLE_ENDIAN);

            out_stream.put((byte)0x0);
            out_stream.put((byte)0x1);
            out_stream.put((byte)0);
            out_stream.put((byte)0);

            while ( (offset & 3) != 0) {
                offset++;
                out_stream.put((byte)0);
            }

            /* String */
            CharBuffer cb_fromUserName = CharBuffer.wrap (src.fromUserName == null ? "" : src.fromUserName);
            
            /* get the encoder */
            CharsetEncoder ce_fromUserName = Charset.forName("UTF-8").newEncoder();
            
            /* this is where we tell the cedrep how much space it took */
            int lenMarker_fromUserName = out_stream.position();
            
            /* fill this slot with 0's, and we'll fill it in for real later */
            out_stream.putInt(0);
            ce_fromUserName.encode (cb_fromUserName, out_stream, true);
            
            ce_fromUserName.flush(out_stream);
            
            /* now set the position back to the lenMarker, and put in the length of
             * the string that we took */
            int lenPos_fromUserName = out_stream.position();
            int len_fromUserName = lenPos_fromUserName - lenMarker_fromUserName - 4;
            
            out_stream.position(lenMarker_fromUserName);
            out_stream.putInt(len_fromUserName + 1);
            out_stream.position(lenPos_fromUserName);
        
            /* add a 0 to terminate the string */
            out_stream.put((byte)0x0);
            offset += 4 + len_fromUserName + 1;
            

            size = out_stream.position();
        }
        else /* Determine the number of bytes needed to marshall this data */
        {
            /* Align at a 4-byte boundary */
            size = (size + 3) & ~3;          
            size += 4; /* Length indicator */
            /* String */
            if (src.fromUserName == null)
                size++;
            else
            {

                CharBuffer cb_fromUserName = CharBuffer.wrap (src.fromUserName);
            
                /* get the encoder */
                CharsetEncoder ce_fromUserName = Charset.forName("UTF-8").newEncoder();
            
                /* scratch buffer used to count the encoded bytes */
                ByteBuffer bb_fromUserName = ByteBuffer.allocate(64);
                CoderResult CR_fromUserName;
                int counted_fromUserName = 0;
                do 
                {
                    CR_fromUserName = ce_fromUserName.encode (cb_fromUserName, bb_fromUserName, true);
                    if (! CR_fromUserName.isOverflow())
                        ce_fromUserName.flush(bb_fromUserName);
                    counted_fromUserName += bb_fromUserName.position();
                    bb_fromUserName.clear();
                } while (CR_fromUserName.isOverflow());
            
                size += counted_fromUserName + 1;
            }
 

            size += 4; /* Reference Indicator */
            
        }
        return size;
    }

    /**
     * Key-hash form. It holds fromUserName only, big-endian, with no header, so sizing adds no
     * extra 4 bytes. "abc" gives 4 + 3 + 1 = 8 in both modes.
     */
    public int marshall_key_hash(ByteBuffer out_stream, ContentRemove src )
    {
        int size = 0;  /* counter for the number of bytes used */
        if( out_stream != null )
        {
            int offset = 0;
            
           /* clear the channel */
            out_stream.clear();
            
            /* sets the default cedrep */
            out_stream.order(ByteOrder.BIG_ENDIAN);
            
            while ( (offset & 3) != 0) {
                offset++;
                out_stream.put((byte)0);
            }

            /* String */
            CharBuffer cb_fromUserName = CharBuffer.wrap (src.fromUserName == null ? "" : src.fromUserName);
            
            /* get the encoder */
            CharsetEncoder ce_fromUserName = Charset.forName("UTF-8").newEncoder();
            
            /* this is where we tell the cedrep how much space it took */
            int lenMarker_fromUserName = out_stream.position();
            
            /* fill this slot with 0's, and we'll fill it in for real later */
            out_stream.putInt(0);
            ce_fromUserName.encode (cb_fromUserName, out_stream, true);
            
            ce_fromUserName.flush(out_stream);
            
            /* now set the position back to the lenMarker, and put in the length of
             * the string that we took */
            int lenPos_fromUserName = out_stream.position();
            int len_fromUserName = lenPos_fromUserName - lenMarker_fromUserName - 4;
            
            out_stream.position(lenMarker_fromUserName);
            out_stream.putInt(len_fromUserName + 1);
            out_stream.position(lenPos_fromUserName);
        
            /* add a 0 to terminate the string */
            out_stream.put((byte)0x0);
            offset += 4 + len_fromUserName + 1;
            

            size = out_stream.position();
        }
        else /* Determine the number of bytes needed to marshall this data */
        {
            /* Align at a 4-byte boundary */
            size = (size + 3) & ~3;          
            size += 4; /* Length indicator */
            /* String */
            if (src.fromUserName == null)
                size++;
            else
            {

                CharBuffer cb_fromUserName = CharBuffer.wrap (src.fromUserName);
            
                /* get the encoder */
                CharsetEncoder ce_fromUserName = Charset.forName("UTF-8").newEncoder();
            
                /* scratch buffer used to count the encoded bytes */
                ByteBuffer bb_fromUserName = ByteBuffer.allocate(64);
                CoderResult CR_fromUserName;
                int counted_fromUserName = 0;
                do 
                {
                    CR_fromUserName = ce_fromUserName.encode (cb_fromUserName, bb_fromUserName, true);
                    if (! CR_fromUserName.isOverflow())
                        ce_fromUserName.flush(bb_fromUserName);
                    counted_fromUserName += bb_fromUserName.position();
                    bb_fromUserName.clear();
                } while (CR_fromUserName.isOverflow());
            
                size += counted_fromUserName + 1;
            }
 
        }
        return size;
    }

    public boolean key_must_hash()
    {
        return true;
    }

    /**
     * Reads what marshall writes. Fields are assigned as they are read, so a rejection at
     * contentId leaves fromUserName already replaced.
     */
    public int unmarshall( ContentRemove target, ByteBuffer data, int length )
    {
        int offset = 0;
            
        // Skip the CDR Encoding version and read and store
        // the byte ordering
        data.get();
        // Only the low bit of the second header byte sets the order: clear means big-endian, set
        // means little-endian. The first byte and the trailing short are skipped unread.
        byte encoding = data.get();
        data.getShort();
        if ((encoding & 0x01) == 0)
            data.order(ByteOrder.BIG_ENDIAN);
        else
            data.order(ByteOrder.LITTLE_ENDIAN);

        if ((encoding & 0xfe) != 0)
            return 1;

        /* Align offset to a 4-byte boundary. */
        while ( (offset & 3) != 0) {
                offset++;
                int tmp_pos  = data.position();
            data.position(tmp_pos + 1);
        }
        
        
        /* String */
        int lenF_fromUserName = data.getInt();
        int lenT_fromUserName = lenF_fromUserName - 1;
        // The stored length includes the terminator. It must be at least 1, and the bytes plus the
        // terminator must fit in what remains: a stored 4 needs 3 bytes and 1 more. The terminator
        // is consumed without checking its value.
        if (lenT_fromUserName < 0 || lenT_fromUserName >= data.remaining())
            return 1;
        byte bytes_fromUserName[] = new byte[lenT_fromUserName];
        
        data.get (bytes_fromUserName, 0, lenT_fromUserName);
        
        // read terminator 0
        data.get ();
        
        try
        {
            target.fromUserName = new String (bytes_fromUserName, "UTF-8");
        }
        catch (UnsupportedEncodingException cs)
        {
            target.fromUserName = new String();
        }
        
        
        // Mirrors marshall's offset, so the padding skipped next matches the padding written. "ab"
        // gives 7, so one byte is skipped.
        offset += 4 + lenT_fromUserName + 1;
        

        /* Align offset to a 4-byte boundary. */
        while ( (offset & 3) != 0) {
                offset++;
                int tmp_pos  = data.position();
            data.position(tmp_pos + 1);
        }
        
        
        /* String */
        int lenF_contentId = data.getInt();
        int lenT_contentId = lenF_contentId - 1;
        if (lenT_contentId < 0 || lenT_contentId >= data.remaining())
            return 1;
        byte bytes_contentId[] = new byte[lenT_contentId];
        
        data.get (bytes_contentId, 0, lenT_contentId);
        
        // read terminator 0
        data.get ();
        
        try
        {
            target.contentId = new String (bytes_contentId, "UTF-8");
        }
        catch (UnsupportedEncodingException cs)
        {
            target.contentId = new String();
        }
        
        
        offset += 4 + lenT_contentId + 1;
        
        // Returns 1 here as well as on every rejection above.
        return 1;
    }

    /**
     * Reads marshall_key output: the header, then fromUserName only. It has the same checks and
     * early returns as unmarshall.
     */
    public int unmarshall_key( ContentRemove target, ByteBuffer data, int length )
    {
        int offset = 0;
            
        // Skip the CDR Encoding version and read and store
        // the byte ordering
        data.get();
        byte encoding = data.get();
        data.getShort();
        if ((encoding & 0x01) == 0)
            data.order(ByteOrder.BIG_ENDIAN);
        else
            data.order(ByteOrder.LITTLE_ENDIAN);

        if ((encoding & 0xfe) != 0)
            return 1;

        /* Align offset to a 4-byte boundary. */
        while ( (offset & 3) != 0) {
                offset++;
                int tmp_pos  = data.position();
            data.position(tmp_pos + 1);
        }
        
        
        /* String */
        int lenF_fromUserName = data.getInt();
        int lenT_fromUserName = lenF_fromUserName - 1;
        if (lenT_fromUserName < 0 || lenT_fromUserName >= data.remaining())
            return 1;
        byte bytes_fromUserName[] = new byte[lenT_fromUserName];
        
        data.get (bytes_fromUserName, 0, lenT_fromUserName);
        
        // read terminator 0
        data.get ();
        
        try
        {
            target.fromUserName = new String (bytes_fromUserName, "UTF-8");
        }
        catch (UnsupportedEncodingException cs)
        {
            target.fromUserName = new String();
        }
        
        
        offset += 4 + lenT_fromUserName + 1;
        
        return 1;
    }

    /**
     * Reads marshall_key_hash output. There is no header, so the byte order is fixed to big-endian
     * instead of read from the data. Returns 0 on every path.
     */
    public int unmarshall_key_hash( ContentRemove target, ByteBuffer data, int length )
    {
        int offset = 0;
            
        data.order(ByteOrder.BIG_ENDIAN);

        /* Align offset to a 4-byte boundary. */
        while ( (offset & 3) != 0) {
                offset++;
                int tmp_pos  = data.position();
            data.position(tmp_pos + 1);
        }
        
        
        /* String */
        int lenF_fromUserName = data.getInt();
        int lenT_fromUserName = lenF_fromUserName - 1;
        if (lenT_fromUserName < 0 || lenT_fromUserName >= data.remaining())
            return 0;
        byte bytes_fromUserName[] = new byte[lenT_fromUserName];
        
        data.get (bytes_fromUserName, 0, lenT_fromUserName);
        
        // read terminator 0
        data.get ();
        
        try
        {
            target.fromUserName = new String (bytes_fromUserName, "UTF-8");
        }
        catch (UnsupportedEncodingException cs)
        {
            target.fromUserName = new String();
        }
        
        
        offset += 4 + lenT_fromUserName + 1;
        
        return 0;
    }

    /**
     * With a null channel only the length is returned, so a caller can size a buffer before
     * writing.
     */
    public int gen_typecode (ByteBuffer channel)
    {
        byte[] type_code;
        type_code = new byte[] {
            10,0,0,0,   /* Struct */
            102,0,0,0,    /* Position of the next TypeCode */
            14,0,0,0,    /* Length of the struct name */
            67,111,110,116,101,110,116,82,101,109,111,118,101,0,0,0,    /* Name of the struct (ContentRemove) */
            2,0,0,0,    /* there are 2 members */
            38,0,0,0,    /* Position of the next TypeCode */
            13,0,0,0,    /* Length of the variable name */
            102,114,111,109,85,115,101,114,78,97,109,101,0,0,    /* Name of the variable (fromUserName) */
            -1,-1,1,0,0,0,    /* @Key annotation. */
            13,0,0,0,    /* Type of the variable is String */
            6,0,0,0,    /* Bound for the String. */
            -1,-1,-1,-1,    /* End of the type */

            34,0,0,0,    /* Position of the next TypeCode */
            10,0,0,0,    /* Length of the variable name */
            99,111,110,116,101,110,116,73,100,0,0,0,    /* Name of the variable (contentId) */
            -1,-1,0,0,    /* No Annotation */
            13,0,0,0,    /* Type of the variable is String */
            6,0,0,0,    /* Bound for the String. */
            -1,-1,-1,-1    /* End of the type */
        };

        if (channel != null)
            channel.put(type_code, 0, type_code.length);
        return type_code.length;
    }


    public int get_typecode_enc ()
    {
        return 1;
    }

    public int get_encoding () {
        return 0;
    }

    public int get_decoding ()
    {
        return 0;
    }

     public boolean has_key()
     {
         return true;
     }

    public ContentRemove alloc()
    {
        return new ContentRemove();
    }



    public void clear(ContentRemove instance)
    {
        instance.clear();
    }

    public void destroy( ContentRemove instance )
    {

    }

     public void copy( ContentRemove to, ContentRemove from)
    {
         to.copy(from);
    }

    public boolean get_field(String fieldname, CoreDX_FieldDef fdef) {
        return false;
    }

    private long cTypeSupport;
}
