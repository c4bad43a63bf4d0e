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
* This is the TypeSupport class for GroupList.
*/
public final class GroupListTypeSupport
   implements TypeSupport
{
   /**
    * Registers this type with a specific participant.
    * @param   dp  The DomainParticipant
    * @param   type_name The type name
    * @return  The result of the registration
    */
   public ReturnCode_t register_type(DomainParticipant dp, String type_name)
   {
      // A version mismatch only prints a warning; the type is still registered and the
      // registration result is returned either way.
      if ( dp.check_version("3", "5", "7") != 0 ) {
            System.out.println("WARNING: GroupList TypeSupport version does not match CoreDX Library version.");
            System.out.println("This may cause software instability or crashes.");
      }
      return dp.register_type(this, type_name);
   }

   /**
    * Get the type name for this type
    * @return  The type name
    */
   public String get_type_name()
   {
      return "GroupList";
   }

   /**
    * Returns the native implementation handle.
    * @return  The handle
    */
   public long getCTypeSupport()
   {
      return cTypeSupport;
   }

   /**
    * Constructor
    */
   public GroupListTypeSupport()
   {
      GroupList tmp = new GroupList();
      // The native handle is created once per instance here and stays 0 until this call returns.
      cTypeSupport = DomainParticipant.createTypeSupport(this, this.getClass().getName(),
                                                         tmp.getClass().getName());
   }


   /**
    * Create a strongly-typed DataReader.
    * @param sub The owning Subscriber.
    * @param td The corresponding TopicDescription.
    * @param jni_dr The native implementation handle.
    * @return A reference to the new DataReader.
    */
   public DataReader create_datareader(Subscriber sub, TopicDescription td, SWIGTYPE_p__DataReader jni_dr)
   {
      return new GroupListDataReader(sub, td, jni_dr);
   }

   /**
    * Create a strongly-typed DataWriter.
    * @param pub The owning Publisher.
    * @param topic The corresponding Topic.
    * @param jni_dw The native implementation handle.
    * @return A reference to the new DataWriter.
    */
   public DataWriter create_datawriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter jni_dw)
   {
      return new GroupListDataWriter(pub, topic, jni_dw);
   }

   /**
    * Marshalls the passed instance (src) into a byte buffer using CDR encoding.
    * <br>
    * <br>
    * If the out_stream ByteBuffer is null, the size needed to contain the marshalled data is returned.
    * <br>
    * <br>
    * The out_stream ByteBuffer must be allocated by the caller.
    *
    * @param  out_stream  The ByteBuffer where marshalled data will be stored. This may be null.
    * @param  src    An instance to marshall.
    * @return  The size needed to contain the marshalled data or the number of bytes written to the out_stream.
    */
   public int marshall(ByteBuffer out_stream, GroupList src)
   {
      int size = 0; // result value
      
      if (out_stream != null) {      

      // offset counts bytes after the 4-byte encapsulation header, so member alignment is measured
      // from the start of the body. Because the header is 4 bytes, this matches alignment on the
      // absolute position.
      int offset = 0;		
      
      // Reset the buffer for use.
      out_stream.clear();
      // This byte order must agree with the header flag written below, because unmarshall chooses
      // its byte order from bit 0 of the second header byte.
      out_stream.order(ByteOrder.LITTLE_ENDIAN);
      
      
      // Insert CDR encapsulation header
      out_stream.put((byte)0);
      // Second header byte 1 sets bit 0, which unmarshall reads as little endian; bits 1-7 stay
      // zero so unmarshall treats it as plain CDR.
      out_stream.put((byte)1);
      out_stream.put((byte)0);
      out_stream.put((byte)0);
      
      // Marshall struct instance to ByteBuffer
      
      // Align before the first member
      while ((offset & 3) !=0)
      {
         ++offset;
         out_stream.put((byte)0);
      }
      
      // userName (string)
      CharBuffer str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);      
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();

      // prepare the buffer for a 32 bit string length
      int str_len_pos = out_stream.position(); 
      // Placeholder length word. The UTF-8 byte count is only known after encoding, so it is
      // patched in afterwards.
      out_stream.putInt(0);
      
      encoder.encode(str_cb, out_stream, true);
      encoder.flush(out_stream);
      
      // write the string length
      int str_end_pos = out_stream.position();
      int str_len = str_end_pos - str_len_pos - 4;
      out_stream.position(str_len_pos);
      // The length word counts the trailing NUL. For example, "ana" encodes to 3 bytes, so the
      // word is 4 and the member takes 4+3+1 = 8 bytes.
      out_stream.putInt(str_len+1);
      
      // write the trailing zero
      out_stream.position(str_end_pos);
      out_stream.put((byte)0x00);

      // offset must advance by exactly the bytes just written, or the padding for every later
      // member will be wrong.
      offset += 4 + str_len + 1;
         
      // Align the buffer position before writing the groupName count
      while ((offset & 3) !=0)
      {
         ++offset;
         out_stream.put((byte)0);
      }
      offset += 4;
      // The count is the number of elements, not bytes, and it has no trailing NUL.
      out_stream.putInt(src.groupName == null ? 0 : src.groupName.length);
      for(int i=0;src.groupName != null && i< src.groupName.length;i++)
      {
          // Each element's length word is 4-byte aligned on its own, because the previous string
          // can end on any byte.
          while ((offset & 3) !=0)
          {
             ++offset;
             out_stream.put((byte)0);
          }
          
          // groupName[i] (string)
          CharBuffer group_cb = CharBuffer.wrap(src.groupName[i] == null ? "" : src.groupName[i]);      
          CharsetEncoder group_encoder = Charset.forName("UTF-8").newEncoder();

          // prepare the buffer for a 32 bit string length
          int group_len_pos = out_stream.position(); 
          out_stream.putInt(0);

          group_encoder.encode(group_cb, out_stream, true);
          group_encoder.flush(out_stream);

          // write the string length
          int group_end_pos = out_stream.position();
          int group_len = group_end_pos - group_len_pos - 4;
          out_stream.position(group_len_pos);
          out_stream.putInt(group_len+1);

          // write the trailing zero
          out_stream.position(group_end_pos);
          out_stream.put((byte)0x00);

          offset += 4 + group_len + 1;
      }
      
      // secure (boolean)
      out_stream.put((byte) (src.secure ? 1 : 0));
      ++offset;
      

      // The result includes the 4 header bytes, because the position counts from the cleared
      // buffer's start.
      size = out_stream.position();
      }
      else {
         // calculating buffer length
         
         size = (size + 3 ) & ~3;
         size += 4;

         // userName (string)
         if (src.userName == null) {
            // A null string is counted as an empty one: a length word plus the NUL.
            size += 1; // trailing zero
         } else {
            CharBuffer str_cb = CharBuffer.wrap(src.userName);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            
            // A 64-byte scratch buffer is reused and cleared after each chunk. Strings of any
            // length are measured without holding their encoded form.
            ByteBuffer tmp_out = ByteBuffer.allocate(64);   
            int str_bytes = 0;
            CoderResult r;
            do {
               r = encoder.encode(str_cb, tmp_out, true);
               // Flush only once encode stops reporting overflow, meaning all input is consumed;
               // flushing earlier would cut the encoding short.
               if (!r.isOverflow()) {
                  encoder.flush(tmp_out);
               }
               str_bytes += tmp_out.position();
               tmp_out.clear();
            } while (r.isOverflow());

            size += str_bytes + 1; // trailing zero
         } 

         size = (size + 3 ) & ~3;
         size += 4;
         // A null groupName adds only the count word.
         if (src.groupName != null) {
            for(int i=0;i< src.groupName.length;i++)
            {

              size = (size + 3 ) & ~3;
              size += 4;

              // groupName[i] (string)
              if (src.groupName[i] == null) {
                 size += 1; // trailing zero
              } else {
                 CharBuffer str_cb = CharBuffer.wrap(src.groupName[i]);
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

                 size += str_bytes + 1; // trailing zero
              }}
         }
         size += 1;
         // These 4 bytes are the encapsulation header, which the sizing pass does not count at the
         // start.
         size += 4;
         
      }
      
      return size;
   }   
   
   public int marshall_fixed_size()
   {
      // 0 is returned because the encoded size depends on string and sequence contents.
      return 0;
   }
   
   /**
    * The key is userName alone; it uses the same layout and header as the first member of
    * marshall.
    */
   public int marshall_key(ByteBuffer out_stream, GroupList src)
   {
      int size = 0; // result value
      
      if (out_stream != null) {	   

	 int offset = 0;		
	 
	 // Reset the buffer for use.
	 out_stream.clear();
	 out_stream.order(ByteOrder.LITTLE_ENDIAN);
	 
	 
	 // Insert CDR encapsulation header
	 out_stream.put((byte)0);
	 out_stream.put((byte)1);
	 out_stream.put((byte)0);
	 out_stream.put((byte)0);
	 
	 // Marshall struct instance to ByteBuffer
	 
	 // Align before the first member
	 while ((offset & 3) !=0)
	 {
	    ++offset;
	    out_stream.put((byte)0);
	 }
	 
	 // userName (string)
	 CharBuffer str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);      
	 CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();

	 // prepare the buffer for a 32 bit string length
	 int str_len_pos = out_stream.position(); 
	 out_stream.putInt(0);
	 
	 encoder.encode(str_cb, out_stream, true);
	 encoder.flush(out_stream);
	 
	 // write the string length
	 int str_end_pos = out_stream.position();
	 int str_len = str_end_pos - str_len_pos - 4;
	 out_stream.position(str_len_pos);
	 out_stream.putInt(str_len+1);
	 
	 // write the trailing zero
	 out_stream.position(str_end_pos);
	 out_stream.put((byte)0x00);

	 offset += 4 + str_len + 1;
	    
	 
	 size = out_stream.position();
      } else {
	 // calculating buffer length
	 
	 size = (size + 3 ) & ~3;
	 size += 4;

	 // userName (string)
	 if (src.userName == null) {
	    size += 1; // trailing zero
	 } else {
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

	    size += str_bytes + 1; // trailing zero
	 }

	 // These 4 bytes cover the encapsulation header.
	 size += 4;
      }
      
      return size;
   }

   /**
    * Unlike marshall_key, this form has no header and is big endian. Its sizing pass adds no
    * header bytes either.
    */
   public int marshall_key_hash(ByteBuffer out_stream, GroupList src)
   {
      int size = 0; // result value
      
      if (out_stream != null) {	   

	 int offset = 0;		
	 
	 // Reset the buffer for use; the key hash has no encapsulation header.
	 out_stream.clear();
	 out_stream.order(ByteOrder.BIG_ENDIAN);
	 
	 // Marshall struct instance to ByteBuffer
	 
	 // Align before the first member
	 while ((offset & 3) !=0)
	 {
	    ++offset;
	    out_stream.put((byte)0);
	 }
	 
	 // userName (string)
	 CharBuffer str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);      
	 CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();

	 // prepare the buffer for a 32 bit string length
	 int str_len_pos = out_stream.position(); 
	 out_stream.putInt(0);
	 
	 encoder.encode(str_cb, out_stream, true);
	 encoder.flush(out_stream);
	 
	 // write the string length
	 int str_end_pos = out_stream.position();
	 int str_len = str_end_pos - str_len_pos - 4;
	 out_stream.position(str_len_pos);
	 out_stream.putInt(str_len+1);
	 
	 // write the trailing zero
	 out_stream.position(str_end_pos);
	 out_stream.put((byte)0x00);

	 offset += 4 + str_len + 1;
	    
	 
	 size = out_stream.position();
      } else {
	 // calculating buffer length
	 
	 size = (size + 3 ) & ~3;
	 size += 4;

	 // userName (string)
	 if (src.userName == null) {
	    size += 1; // trailing zero
	 } else {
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

	    size += str_bytes + 1; // trailing zero
	 }
      }
      
      return size;
   }

   public boolean key_must_hash() 
   {
      return true;
   }

   /**
    * Unmarshalls data from the data buffer into the target instance.
    * @param target  The instance to fill.
    * @param data  The marshalled data.
    * @param size  The size.
    * @return  1
    */
   public int unmarshall(GroupList target, ByteBuffer data, int size)
   {
      int offset = 0;

      /* CDR encoding header */
      data.get();
      // Only the second header byte is used. The first byte and the trailing two option bytes are
      // read just to skip them.
      byte encoding = data.get();
      data.getShort();

      // Bit 0 set means little endian, as marshall writes it.
      if ((encoding & 1) == 0)
      {
	      data.order(ByteOrder.BIG_ENDIAN);
      } else {
	      data.order(ByteOrder.LITTLE_ENDIAN);
      }

      // Only plain CDR is decoded. With any other flag bits set, target is left untouched and 1 is
      // still returned.
      if ((encoding & 0xfe) == 0)
      {

        // userName (string)
        while ((offset & 3) != 0)
        {
           ++offset;
           data.position(data.position() + 1);
        };
        
        // The length word includes the NUL, hence the -1. A word of 0 gives -1 and is rejected.
        // The length is checked before allocating, so a corrupt word throws
        // BufferUnderflowException instead of creating a huge array.
        int slen = checkedLength(data, data.getInt() - 1, 1);
        byte[] sbytes = new byte[slen];
        data.get(sbytes, 0, slen);

        // NUL at end of string
        data.get();
        
        try {
           // UTF-8 is a charset every Java platform must support, so the empty-string fallback
           // does not run in practice.
           target.userName = new String(sbytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
           target.userName = new String();
        }         
        
        offset += 4 + slen + 1;
        
        // Align buffer before unmarshalling the groupName count
        while ((offset & 3) != 0)
        {
           ++offset;
           data.position(data.position() + 1);
        }
            
        offset += 4;
        // Each element needs at least its 4-byte length word, so a count above remaining/4 cannot
        // be satisfied and is rejected before the array is allocated.
        int groupCount= checkedLength(data, data.getInt(), 4);
        
        target.groupName = new String[groupCount];
        
         for(int i=0;i< target.groupName.length;i++) {
             while ((offset & 3) != 0)
             {
                ++offset;
                data.position(data.position() + 1);
             }
             
             
             // groupName[i] (string)
             int group_len = checkedLength(data, data.getInt() - 1, 1);
             byte[] group_bytes = new byte[group_len];
             data.get(group_bytes, 0, group_len);

             // NUL at end of string
             data.get();

             try {
                target.groupName[i] = new String(group_bytes, "UTF-8");
             } catch (UnsupportedEncodingException e) {
                target.groupName[i] = new String();
             }           
             
             offset += 4 + group_len + 1;
         }
	      // The boolean is one byte read without padding, matching marshall.
	      offset++;
         target.secure = ((data.get() != 0)) ? true : false;
	      

    
	      return 1;
      }
      return 1;
   }

   /**
    * Reads only userName, the key member, from a headered buffer.
    */
   public int unmarshall_key(GroupList target, ByteBuffer data, int size)
   {
      int offset = 0;

      /* CDR encoding header */
      data.get();
      byte encoding = data.get();
      data.getShort();

      if ((encoding & 1) == 0)
      {
	      data.order(ByteOrder.BIG_ENDIAN);
      } else {
	      data.order(ByteOrder.LITTLE_ENDIAN);
      }

      if ((encoding & 0xfe) == 0)
      {

        // userName (string)
        while ((offset & 3) != 0)
        {
           ++offset;
           data.position(data.position() + 1);
        };
        
        int slen = checkedLength(data, data.getInt() - 1, 1);
        byte[] sbytes = new byte[slen];
        data.get(sbytes, 0, slen);

        // NUL at end of string
        data.get();
        
        try {
           target.userName = new String(sbytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
           target.userName = new String();
        }         
        
        offset += 4 + slen + 1;
        
    
	      return 1;
      }
      return 1;
   }

   /**
    * The key-hash form has no header and fixed big-endian order; this method returns 0, not 1.
    */
   public int unmarshall_key_hash(GroupList target, ByteBuffer data, int size)
   {
      int offset = 0;

      // The key hash has no encapsulation header and is always big endian.
      data.order(ByteOrder.BIG_ENDIAN);

      // userName (string)
      while ((offset & 3) != 0)
      {
         ++offset;
         data.position(data.position() + 1);
      };
      
      int slen = checkedLength(data, data.getInt() - 1, 1);
      byte[] sbytes = new byte[slen];
      data.get(sbytes, 0, slen);

      // NUL at end of string
      data.get();
      
      try {
         target.userName = new String(sbytes, "UTF-8");
      } catch (UnsupportedEncodingException e) {
         target.userName = new String();
      }         
      
      offset += 4 + slen + 1;
      
      return 0;
   }

   /**
    * A fixed 138-byte type code; bytes not set here stay zero. With a null buffer, only the length
    * is returned.
    */
   public int gen_typecode(ByteBuffer buffer)
   {
      byte [] bytes = new byte [138];
      bytes[0] = (byte) 0x0a;
      bytes[4] = (byte) 0x84;
      bytes[8] = (byte)0x0a;
      bytes[12] = (byte)0x47;
      bytes[13] = (byte)0x72;
      bytes[14] = (byte)0x6f;
      bytes[15] = (byte)0x75;
      bytes[16] = (byte)0x70;
      bytes[17] = (byte)0x4c;
      bytes[18] = (byte)0x69;
      bytes[19] = (byte)0x73;
      bytes[20] = (byte)0x74;
      bytes[24] = (byte)0x03;
      bytes[28] = (byte)0x22;
      bytes[32] = (byte)0x09;
      bytes[36] = (byte)0x75;
      bytes[37] = (byte)0x73;
      bytes[38] = (byte)0x65;
      bytes[39] = (byte)0x72;
      bytes[40] = (byte)0x4e;
      bytes[41] = (byte)0x61;
      bytes[42] = (byte)0x6d;
      bytes[43] = (byte)0x65;
      bytes[46] = (byte)0xff;
      bytes[47] = (byte)0xff;
      bytes[48] = (byte)0x01;
      bytes[52] = (byte)0x0d;
      bytes[56] = (byte)0x06;
      bytes[60] = (byte)0xff;
      bytes[61] = (byte)0xff;
      bytes[62] = (byte)0xff;
      bytes[63] = (byte)0xff;
      bytes[64] = (byte)0x2e;
      bytes[68] = (byte)0x0a;
      bytes[72] = (byte)0x67;
      bytes[73] = (byte)0x72;
      bytes[74] = (byte)0x6f;
      bytes[75] = (byte)0x75;
      bytes[76] = (byte)0x70;
      bytes[77] = (byte)0x4e;
      bytes[78] = (byte)0x61;
      bytes[79] = (byte)0x6d;
      bytes[80] = (byte)0x65;
      bytes[84] = (byte)0xff;
      bytes[85] = (byte)0xff;
      bytes[88] = (byte)0x0e;
      bytes[92] = (byte)0x12;
      bytes[96] = (byte)0xff;
      bytes[97] = (byte)0xff;
      bytes[98] = (byte)0xff;
      bytes[99] = (byte)0xff;
      bytes[100] = (byte)0x0d;
      bytes[104] = (byte)0x06;
      bytes[108] = (byte)0xff;
      bytes[109] = (byte)0xff;
      bytes[110] = (byte)0xff;
      bytes[111] = (byte)0xff;
      bytes[112] = (byte)0x18;
      bytes[116] = (byte)0x07;
      bytes[120] = (byte)0x73;
      bytes[121] = (byte)0x65;
      bytes[122] = (byte)0x63;
      bytes[123] = (byte)0x75;
      bytes[124] = (byte)0x72;
      bytes[125] = (byte)0x65;
      bytes[128] = (byte)0xff;
      bytes[129] = (byte)0xff;
      bytes[132] = (byte)0x07;
      
      byte [] tc_data = bytes;
      
      if (buffer != null) {
	      buffer.put(tc_data,0,tc_data.length);
      }      
      return tc_data.length;
   }
   
   public int get_typecode_enc()
   {
      return 1; // fully descriptive type code generated
   }
   
   public int get_encoding()
   {
      return 0; // cdr encoding
   }
   public int get_decoding()
   {
      return 0; // cdr encoding
   }
   
   /**
    * Returns true since the data type contains keys.
    * @return  true
    */
   public boolean has_key()
   {
      return true;
   }

   /**
    * Returns a new instance of GroupList.
    * @return A new instance of type GroupList.
    */
   public GroupList alloc()
   {
      return new GroupList();
   }

   /**
    * Clears the value of this instance.
    */
   public void clear(GroupList instance)
   {
      instance.clear();
   }

   /**
    * Destroys this instance.
    */
   public void destroy(GroupList instance)
   {
   }

   /**
    * Copies fields from one instance to another.
    * @param to The target instance.
    * @param from The source instance.
    */
   public void copy(GroupList to, GroupList from)
   {
      to.copy(from);
   }

   /**
    * Returns true if the named field was able to be extracted from the instance.
    * @param fieldname Name of the field to extract.
    * @param fdef A reference to a field definition instance to use for the return value.
    */
   public boolean get_field(String fieldname, CoreDX_FieldDef fdef)
   {
      // No field lookup is supported; every name yields false.
      return false;
   }

   /**
    * Rejects negative lengths and lengths that could not fit in the remaining bytes at
    * minBytesEach apiece. For example, 10 bytes remaining with 4 each allows at most 2. Dividing
    * avoids int overflow from multiplying.
    */
   private static int checkedLength(ByteBuffer data, int length, int minBytesEach)
   {
      if (length < 0 || length > data.remaining() / minBytesEach) {
         throw new BufferUnderflowException();
      }
      return length;
   }

   private long cTypeSupport = 0;
}
