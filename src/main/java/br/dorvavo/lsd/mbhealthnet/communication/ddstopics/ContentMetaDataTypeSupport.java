/*
 * Converts ContentMetaData samples to and from a CDR byte stream for the CoreDX DDS library, and
 * registers the type with a domain participant. marshall has two modes: given a buffer, it writes
 * a 4-byte encapsulation header and then six strings and two string sequences, each aligned to 4
 * bytes; given null, it only computes how many bytes that write would take, so a buffer can be
 * sized first. unmarshall reads the same fields back in the same order, using the byte order
 * flagged in the header and bounding every length with two private checks. The key methods write
 * or read only the header, matching has_key returning false. The field order in the write pass,
 * the sizing pass and unmarshall must stay identical, or the sizes and the decoded fields will not
 * line up.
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
 * Implements the CoreDX TypeSupport contract for ContentMetaData; each instance owns the one
 * native handle created in its constructor.
 */
public final
class ContentMetaDataTypeSupport implements TypeSupport
{
   
   /**
    * register_type   
    *
    * @param dp              the domain participant
    * @param type_name       the type name
    * @return ReturnCode_t
    */
   public ReturnCode_t 
   register_type(
      DomainParticipant  dp,
      String             type_name) {
      // Any nonzero result from check_version counts as a mismatch; it only prints two warnings to
      // standard output, and registration below still runs.
      if(0 != dp.check_version("3","5","7")) {
         System.out.println("WARNING: ContentMetaData TypeSupport version does not match CoreDX Library version.");
         System.out.println("This may cause software instability or crashes.");
      }
      // Registers this object under the caller-supplied type_name, which need not equal
      // get_type_name, and hands back the participant's return code unchanged.
      return dp.register_type(this, type_name);
   }

   public String
   get_type_name()
   {
      return "ContentMetaData";
   }

   public long getCTypeSupport() {
      // Returns the native handle that the constructor stored; it is never reassigned afterwards.
      return cTypeSupport;
   }

   public ContentMetaDataTypeSupport()
   {
      
      ContentMetaData tmp = new ContentMetaData();
      // A throwaway ContentMetaData is built only so that its runtime class name can be passed,
      // together with this class's name, to createTypeSupport; the handle it returns is kept in
      // cTypeSupport.
      cTypeSupport = DomainParticipant.createTypeSupport(this, getClass().getName(),tmp.getClass().getName());
   }

   public DataReader create_datareader(
      Subscriber  sub,
      TopicDescription    td,
      SWIGTYPE_p__DataReader jni_dr)
   {
      // Wraps the native reader handle in a type-specific reader; a new reader object is created
      // on every call.
      DataReader rtn = new ContentMetaDataDataReader(sub, td, jni_dr);

      return rtn;
   }

   public DataWriter create_datawriter(
      Publisher   pub,
      Topic           topic,
      SWIGTYPE_p__DataWriter jni_dw )
   {
      // Wraps the native writer handle in a type-specific writer; a new writer object is created
      // on every call.
      DataWriter rtn = new ContentMetaDataDataWriter(pub, topic, jni_dw);
   
      return rtn;
   }



   /**
    * Writes src into out_stream and returns the number of bytes used, or, when out_stream is null,
    * returns the size that write would need without touching any buffer; the two branches must
    * count padding and terminators the same way.
    */
   public int marshall(
      ByteBuffer  out_stream, ContentMetaData src)
   {
      int  size = 0;
   
      if (out_stream != null) {
         int offset = 0;
         // clear sets the position back to 0 and the limit to the capacity, so earlier contents
         // are overwritten and the returned size is counted from the start of the buffer.
         out_stream.clear();
         // Little-endian order makes every putInt below write the least significant byte first;
         // this agrees with the header's second byte, whose low bit unmarshall reads as the
         // little-endian flag.
         out_stream.order(ByteOrder.LITTLE_ENDIAN);
   
         /* indicate plain cdr encoding */
         out_stream.put((byte)0x00);
         // Second header byte; unmarshall tests its low bit to choose the byte order, and rejects
         // the stream if any other bit is set.
         out_stream.put((byte)0x01);
         out_stream.put((byte)0x00);
         out_stream.put((byte)0x00);
   
         /* structure ContentMetaData */
   
   
         /* skip padding bytes */
         while ((offset & 3) != 0) {
            // offset counts bytes written after the 4-byte header; it is still 0 here, so this
            // first pad loop writes nothing.
            offset++;
            out_stream.put((byte)0);
         }
         // A null contentId is written exactly like an empty string: a length field of 1 followed
         // by a lone zero terminator.
         CharBuffer str_cb = CharBuffer.wrap(src.contentId == null ? "" : src.contentId);
         // A fresh encoder is created for each string because a CharsetEncoder that has been
         // flushed must be reset before it can encode again.
         CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
   
         // The length is only known after encoding, so a zero placeholder is written now and its
         // position remembered for back-patching.
         int str_len_pos = out_stream.position();
         out_stream.putInt(0);
   
         encoder.encode(str_cb, out_stream, true);
         encoder.flush(out_stream);
   
         int str_end_pos = out_stream.position();
         // The encoded byte count is the distance moved past the 4-byte placeholder; for "abc",
         // str_end_pos minus str_len_pos is 7, giving str_len 3.
         int str_len = str_end_pos - str_len_pos - 4 ;
         out_stream.position(str_len_pos);
         // The back-patched length includes the terminator, so "abc" is stored as 4; the position
         // is then restored to the end of the string bytes.
         out_stream.putInt(str_len+1);
         out_stream.position(str_end_pos);
         /* write trailing null character */
         out_stream.put((byte)0);
   
         // For "abc" offset advances by 4 + 3 + 1 = 8 and stays aligned; for "ab" it advances by
         // 7, so the next pad loop writes one zero byte.
         offset += 4 + str_len + 1;
   
          
         /* skip padding bytes */
         while ((offset & 3) != 0) {
            // Because the header is exactly 4 bytes, aligning offset to 4 also aligns the buffer
            // position to 4.
            offset++;
            out_stream.put((byte)0);
         }
         // path uses the same placeholder, encode and back-patch steps; a null path is written as
         // "".
         CharBuffer str_cb1 = CharBuffer.wrap(src.path == null ? "" : src.path);
         CharsetEncoder encoder1 = Charset.forName("UTF-8").newEncoder();
   
         int str_len_pos1 = out_stream.position();
         out_stream.putInt(0);
   
         encoder1.encode(str_cb1, out_stream, true);
         encoder1.flush(out_stream);
   
         int str_end_pos1 = out_stream.position();
         int str_len1 = str_end_pos1 - str_len_pos1 - 4 ;
         out_stream.position(str_len_pos1);
         out_stream.putInt(str_len1+1);
         out_stream.position(str_end_pos1);
         /* write trailing null character */
         out_stream.put((byte)0);
   
         offset += 4 + str_len1 + 1;
   
          
         /* skip padding bytes */
         while ((offset & 3) != 0) {
            offset++;
            out_stream.put((byte)0);
         }
         // contentName follows the same length-prefixed, zero-terminated layout, with null written
         // as "".
         CharBuffer str_cb2 = CharBuffer.wrap(src.contentName == null ? "" : src.contentName);
         CharsetEncoder encoder2 = Charset.forName("UTF-8").newEncoder();
   
         int str_len_pos2 = out_stream.position();
         out_stream.putInt(0);
   
         encoder2.encode(str_cb2, out_stream, true);
         encoder2.flush(out_stream);
   
         int str_end_pos2 = out_stream.position();
         int str_len2 = str_end_pos2 - str_len_pos2 - 4 ;
         out_stream.position(str_len_pos2);
         out_stream.putInt(str_len2+1);
         out_stream.position(str_end_pos2);
         /* write trailing null character */
         out_stream.put((byte)0);
   
         offset += 4 + str_len2 + 1;
   
          
         /* skip padding bytes */
         while ((offset & 3) != 0) {
            offset++;
            out_stream.put((byte)0);
         }
         // mimeType follows the same layout, with null written as "".
         CharBuffer str_cb3 = CharBuffer.wrap(src.mimeType == null ? "" : src.mimeType);
         CharsetEncoder encoder3 = Charset.forName("UTF-8").newEncoder();
   
         int str_len_pos3 = out_stream.position();
         out_stream.putInt(0);
   
         encoder3.encode(str_cb3, out_stream, true);
         encoder3.flush(out_stream);
   
         int str_end_pos3 = out_stream.position();
         int str_len3 = str_end_pos3 - str_len_pos3 - 4 ;
         out_stream.position(str_len_pos3);
         out_stream.putInt(str_len3+1);
         out_stream.position(str_end_pos3);
         /* write trailing null character */
         out_stream.put((byte)0);
   
         offset += 4 + str_len3 + 1;
   
          
         /* skip padding bytes */
         while ((offset & 3) != 0) {
            offset++;
            out_stream.put((byte)0);
         }
         // owner follows the same layout, with null written as "".
         CharBuffer str_cb4 = CharBuffer.wrap(src.owner == null ? "" : src.owner);
         CharsetEncoder encoder4 = Charset.forName("UTF-8").newEncoder();
   
         int str_len_pos4 = out_stream.position();
         out_stream.putInt(0);
   
         encoder4.encode(str_cb4, out_stream, true);
         encoder4.flush(out_stream);
   
         int str_end_pos4 = out_stream.position();
         int str_len4 = str_end_pos4 - str_len_pos4 - 4 ;
         out_stream.position(str_len_pos4);
         out_stream.putInt(str_len4+1);
         out_stream.position(str_end_pos4);
         /* write trailing null character */
         out_stream.put((byte)0);
   
         offset += 4 + str_len4 + 1;
   
          
         /* skip padding bytes */
         while ((offset & 3) != 0) {
            offset++;
            out_stream.put((byte)0);
         }
         // contentDescription is the last single string; null is written as "".
         CharBuffer str_cb5 = CharBuffer.wrap(src.contentDescription == null ? "" : src.contentDescription);
         CharsetEncoder encoder5 = Charset.forName("UTF-8").newEncoder();
   
         int str_len_pos5 = out_stream.position();
         out_stream.putInt(0);
   
         encoder5.encode(str_cb5, out_stream, true);
         encoder5.flush(out_stream);
   
         int str_end_pos5 = out_stream.position();
         int str_len5 = str_end_pos5 - str_len_pos5 - 4 ;
         out_stream.position(str_len_pos5);
         out_stream.putInt(str_len5+1);
         out_stream.position(str_end_pos5);
         /* write trailing null character */
         out_stream.put((byte)0);
   
         offset += 4 + str_len5 + 1;
   
          
         /* skip padding bytes */
         while ((offset & 3) != 0) {
            offset++;
            out_stream.put((byte)0);
         }
         // The element count comes first; a null array is written as count 0, so null and an empty
         // array produce the same bytes and unmarshall returns an empty array for both.
         out_stream.putInt(src.applicationMetadaDataName == null ? 0 : (src.applicationMetadaDataName == null ? 0 : src.applicationMetadaDataName.length));
         offset += 4;
         // Each element is aligned and then written like a single string, with a null element
         // written as "".
         for (int idx0 = 0; src.applicationMetadaDataName != null && idx0 < src.applicationMetadaDataName.length; idx0++) {
         
   
            /* skip padding bytes */
            while ((offset & 3) != 0) {
               offset++;
               out_stream.put((byte)0);
            }
            CharBuffer str_cb6 = CharBuffer.wrap(src.applicationMetadaDataName[idx0] == null ? "" : src.applicationMetadaDataName[idx0]);
            CharsetEncoder encoder6 = Charset.forName("UTF-8").newEncoder();
   
            int str_len_pos6 = out_stream.position();
            out_stream.putInt(0);
   
            encoder6.encode(str_cb6, out_stream, true);
            encoder6.flush(out_stream);
   
            int str_end_pos6 = out_stream.position();
            int str_len6 = str_end_pos6 - str_len_pos6 - 4 ;
            out_stream.position(str_len_pos6);
            out_stream.putInt(str_len6+1);
            out_stream.position(str_end_pos6);
            /* write trailing null character */
            out_stream.put((byte)0);
   
            offset += 4 + str_len6 + 1;
   
         }
         
         /* skip padding bytes */
         while ((offset & 3) != 0) {
            offset++;
            out_stream.put((byte)0);
         }
         // The value sequence carries its own count; nothing here requires it to have as many
         // elements as the name sequence.
         out_stream.putInt(src.applicationMetadaDataValue == null ? 0 : (src.applicationMetadaDataValue == null ? 0 : src.applicationMetadaDataValue.length));
         offset += 4;
         for (int idx0 = 0; src.applicationMetadaDataValue != null && idx0 < src.applicationMetadaDataValue.length; idx0++) {
         
   
            /* skip padding bytes */
            while ((offset & 3) != 0) {
               offset++;
               out_stream.put((byte)0);
            }
            CharBuffer str_cb6 = CharBuffer.wrap(src.applicationMetadaDataValue[idx0] == null ? "" : src.applicationMetadaDataValue[idx0]);
            CharsetEncoder encoder6 = Charset.forName("UTF-8").newEncoder();
   
            int str_len_pos6 = out_stream.position();
            out_stream.putInt(0);
   
            encoder6.encode(str_cb6, out_stream, true);
            encoder6.flush(out_stream);
   
            int str_end_pos6 = out_stream.position();
            int str_len6 = str_end_pos6 - str_len_pos6 - 4 ;
            out_stream.position(str_len_pos6);
            out_stream.putInt(str_len6+1);
            out_stream.position(str_end_pos6);
            /* write trailing null character */
            out_stream.put((byte)0);
   
            offset += 4 + str_len6 + 1;
   
         }
         
         // The returned size is the final buffer position, covering the 4-byte header, all fields
         // and all padding.
         size = out_stream.position();
   
      } else {
         /* structure ContentMetaData */
   
   
         /* NOTE: skip padding bytes */
         size += 3;
         // Adding 3 and masking off the low two bits rounds up to a multiple of 4, mirroring the
         // write pass's pad loops; for example 13 becomes 16, and 8 stays 8.
         size &= 0xfffffffc;
         /* the String length field */
         size += 4;
         // A null string counts only its terminator byte, matching the write pass, which encodes
         // null as "".
         if (src.contentId == null) {
            size += 1;
         } else {
            CharBuffer str_cb = CharBuffer.wrap(src.contentId);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
   
            // Encoding into a 64-byte scratch buffer, and repeating while the encoder reports
            // overflow, measures a string of any length without holding its whole encoded form.
            ByteBuffer tmp_out = ByteBuffer.allocate(64);
            int str_bytes = 0;
            CoderResult r;
            do { 
               r = encoder.encode(str_cb, tmp_out, true);
               if (!r.isOverflow()) {
                  // flush is called only once encode no longer reports overflow, which means all
                  // input has been consumed.
                  encoder.flush(tmp_out);
               }
               // Adds the bytes produced in this round, then empties the scratch buffer for the
               // next chunk.
               str_bytes += tmp_out.position();
               tmp_out.clear();
            } 
            while (r.isOverflow()) ;
   
            /* Add a byte for the trailing zero terminator */
            size = size + str_bytes + 1;
         }
          
   
         /* NOTE: skip padding bytes */
         size += 3;
         // Worked trace: contentId "abc" takes size from 0 to 4 to 8; a null path takes it to 12
         // and then 13; this step rounds 13 up to 16 before contentName.
         size &= 0xfffffffc;
         /* the String length field */
         size += 4;
         if (src.path == null) {
            size += 1;
         } else {
            CharBuffer str_cb = CharBuffer.wrap(src.path);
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
            } 
            while (r.isOverflow()) ;
   
            /* Add a byte for the trailing zero terminator */
            size = size + str_bytes + 1;
         }
          
   
         /* NOTE: skip padding bytes */
         size += 3;
         size &= 0xfffffffc;
         /* the String length field */
         size += 4;
         if (src.contentName == null) {
            size += 1;
         } else {
            CharBuffer str_cb = CharBuffer.wrap(src.contentName);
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
            } 
            while (r.isOverflow()) ;
   
            /* Add a byte for the trailing zero terminator */
            size = size + str_bytes + 1;
         }
          
   
         /* NOTE: skip padding bytes */
         size += 3;
         size &= 0xfffffffc;
         /* the String length field */
         size += 4;
         if (src.mimeType == null) {
            size += 1;
         } else {
            CharBuffer str_cb = CharBuffer.wrap(src.mimeType);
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
            } 
            while (r.isOverflow()) ;
   
            /* Add a byte for the trailing zero terminator */
            size = size + str_bytes + 1;
         }
          
   
         /* NOTE: skip padding bytes */
         size += 3;
         size &= 0xfffffffc;
         /* the String length field */
         size += 4;
         if (src.owner == null) {
            size += 1;
         } else {
            CharBuffer str_cb = CharBuffer.wrap(src.owner);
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
            } 
            while (r.isOverflow()) ;
   
            /* Add a byte for the trailing zero terminator */
            size = size + str_bytes + 1;
         }
          
   
         /* NOTE: skip padding bytes */
         size += 3;
         size &= 0xfffffffc;
         /* the String length field */
         size += 4;
         if (src.contentDescription == null) {
            size += 1;
         } else {
            CharBuffer str_cb = CharBuffer.wrap(src.contentDescription);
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
            } 
            while (r.isOverflow()) ;
   
            /* Add a byte for the trailing zero terminator */
            size = size + str_bytes + 1;
         }
          
   
         /* NOTE: skip padding bytes */
         size += 3;
         size &= 0xfffffffc;
         /* the sequence length field */
         size += 4;
         // A null name array adds only its 4-byte count field, matching the count of 0 that the
         // write pass emits.
         if (src.applicationMetadaDataName != null) {
            for (int idx2 = 0; idx2 < src.applicationMetadaDataName.length; idx2++) {
            
   
               /* NOTE: skip padding bytes */
               size += 3;
               size &= 0xfffffffc;
               /* the String length field */
               size += 4;
               if (src.applicationMetadaDataName[idx2] == null) {
                  size += 1;
               } else {
                  CharBuffer str_cb = CharBuffer.wrap(src.applicationMetadaDataName[idx2]);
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
                  } 
                  while (r.isOverflow()) ;
   
                  /* Add a byte for the trailing zero terminator */
                  size = size + str_bytes + 1;
               }
                
   
            }
         }
         
         /* NOTE: skip padding bytes */
         size += 3;
         // Aligns before the value sequence's count field, as the write pass does after the last
         // name element.
         size &= 0xfffffffc;
         /* the sequence length field */
         size += 4;
         if (src.applicationMetadaDataValue != null) {
            for (int idx3 = 0; idx3 < src.applicationMetadaDataValue.length; idx3++) {
            
   
               /* NOTE: skip padding bytes */
               size += 3;
               size &= 0xfffffffc;
               /* the String length field */
               size += 4;
               if (src.applicationMetadaDataValue[idx3] == null) {
                  size += 1;
               } else {
                  CharBuffer str_cb = CharBuffer.wrap(src.applicationMetadaDataValue[idx3]);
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
                  } 
                  while (r.isOverflow()) ;
   
                  /* Add a byte for the trailing zero terminator */
                  size = size + str_bytes + 1;
               }
                
   
            }
         }
         
         // The header is added last; because it is exactly 4 bytes, the alignment computed from 0
         // above matches the offsets used when writing.
         size += 4; /* 4 byte long for the encapsulation header */
   
      } /* else */
   
      return size;
   }

   /**
    * Always reports 0.
    */
   public int marshall_fixed_size()
   {
      int  rtn = 0;
      return rtn;
   }

   
   /**
    * Writes only the encapsulation header, because no key fields follow it; with a null stream it
    * returns 4, the header length.
    */
   public int marshall_key(
      ByteBuffer  out_stream,
      ContentMetaData src)
   {
      int  size = 0;
   
      if (out_stream == null) {
   
         size += 4; /* 4 byte long for the encapsulation header */
   
      } else {
         int offset = 0;
         out_stream.clear();
         out_stream.order(ByteOrder.LITTLE_ENDIAN);
   
         /* indicate plain cdr encoding */
         out_stream.put((byte)0x00);
         out_stream.put((byte)0x01);
         out_stream.put((byte)0x00);
         out_stream.put((byte)0x00);
   
         /* structure ContentMetaData */
   
         size = out_stream.position();
   
      }
   
      // With a buffer, the result is the position just after the header, which is 4, equal to the
      // null-stream result.
      return size;
   }

   public int marshall_key_hash(
      ByteBuffer  out_stream,
      ContentMetaData src)
   {
      int  size = 0;
   
      if (out_stream != null) {
         int offset = 0;
         out_stream.clear();
         // Switches to big-endian order but writes nothing, so the returned position is 0.
         out_stream.order(ByteOrder.BIG_ENDIAN);
   
         size = out_stream.position();
      }
   
      return size;
   }

   public boolean
   key_must_hash()
   {
      // Always false, which is consistent with marshall_key_hash writing no bytes.
      return false;
   }

   /**
    * Reads a sample written in marshall's layout into target, field by field in the same order;
    * the return value is 1 both on success and on an unsupported encoding.
    */
   public int unmarshall( ContentMetaData target,
      ByteBuffer  data,
      int  size)
   {
      int offset = 0;
   
      /* first 2 bytes are the representation identifier */
      data.get();
      // The first header byte is discarded; the second carries the encoding flags.
      byte encoding = data.get();
      /* options */
      data.getShort();
   
      /* check encoding */
      if ((encoding & 0x1) == 0) {
         // A clear low bit selects big-endian; the options short has already been read under the
         // old order, which is harmless because it is discarded.
         data.order(ByteOrder.BIG_ENDIAN);
      } else {
         data.order(ByteOrder.LITTLE_ENDIAN);
      }
      // Any bit other than the low one ends decoding here with target left untouched; for example
      // 0x01 continues as little-endian, while 0x03 returns at once.
      if ((encoding & 0xfe) != 0) {
         return 1;
      }
   
      {
         // retreive structure ContentMetaData
   
         while ((offset & 3) != 0) {
            // offset counts bytes after the header and is 0 here, so no padding is skipped before
            // the first field.
            offset++;
            // Padding is skipped by moving the position forward; the skipped bytes are not
            // checked.
            data.position(data.position() + 1); // pad
         }
   
         // checkStringLength rejects a length below 1 or above the bytes remaining, which also
         // caps the array allocated just below.
         int str_len = checkStringLength(data, data.getInt());
         int str_tot_len = 4 + str_len - 1;
         // The array excludes the terminator, so a stored length of 1 yields an empty array and an
         // empty string.
         byte[] str_data = new byte[str_len-1];
         data.get(str_data, 0, str_len-1);
         // The terminator byte is consumed but its value is not checked.
         data.get(); // read and discard trailing zero terminator
         // UTF-8 is a charset every Java platform must support, so the fallback to an empty string
         // does not occur in practice; malformed byte sequences are replaced rather than rejected.
         try {
            target.contentId =
            new String(str_data, "UTF-8"); 
         } catch (UnsupportedEncodingException ex) {
            target.contentId = new String();
         }
   
         /* Advance past the length field, the string and its terminator. */
         offset = offset + str_tot_len + 1;
   
         // offset has advanced by 4 + str_len; a stored length of 4 lands on 8 with no padding,
         // while a length of 3 lands on 7, so one pad byte is skipped.
         while ((offset & 3) != 0) {
            offset++;
            data.position(data.position() + 1); // pad
         }
   
         // path is decoded with the same checks and steps as contentId.
         str_len = checkStringLength(data, data.getInt());
         str_tot_len = 4 + str_len - 1;
         str_data = new byte[str_len-1];
         data.get(str_data, 0, str_len-1);
         data.get(); // read and discard trailing zero terminator
         try {
            target.path =
            new String(str_data, "UTF-8"); 
         } catch (UnsupportedEncodingException ex) {
            target.path = new String();
         }
   
         /* Advance past the length field, the string and its terminator. */
         offset = offset + str_tot_len + 1;
   
         while ((offset & 3) != 0) {
            offset++;
            data.position(data.position() + 1); // pad
         }
   
         // contentName is decoded with the same checks and steps.
         str_len = checkStringLength(data, data.getInt());
         str_tot_len = 4 + str_len - 1;
         str_data = new byte[str_len-1];
         data.get(str_data, 0, str_len-1);
         data.get(); // read and discard trailing zero terminator
         try {
            target.contentName =
            new String(str_data, "UTF-8"); 
         } catch (UnsupportedEncodingException ex) {
            target.contentName = new String();
         }
   
         /* Advance past the length field, the string and its terminator. */
         offset = offset + str_tot_len + 1;
   
         while ((offset & 3) != 0) {
            offset++;
            data.position(data.position() + 1); // pad
         }
   
         // mimeType is decoded with the same checks and steps.
         str_len = checkStringLength(data, data.getInt());
         str_tot_len = 4 + str_len - 1;
         str_data = new byte[str_len-1];
         data.get(str_data, 0, str_len-1);
         data.get(); // read and discard trailing zero terminator
         try {
            target.mimeType =
            new String(str_data, "UTF-8"); 
         } catch (UnsupportedEncodingException ex) {
            target.mimeType = new String();
         }
   
         /* Advance past the length field, the string and its terminator. */
         offset = offset + str_tot_len + 1;
   
         while ((offset & 3) != 0) {
            offset++;
            data.position(data.position() + 1); // pad
         }
   
         // owner is decoded with the same checks and steps.
         str_len = checkStringLength(data, data.getInt());
         str_tot_len = 4 + str_len - 1;
         str_data = new byte[str_len-1];
         data.get(str_data, 0, str_len-1);
         data.get(); // read and discard trailing zero terminator
         try {
            target.owner =
            new String(str_data, "UTF-8"); 
         } catch (UnsupportedEncodingException ex) {
            target.owner = new String();
         }
   
         /* Advance past the length field, the string and its terminator. */
         offset = offset + str_tot_len + 1;
   
         while ((offset & 3) != 0) {
            offset++;
            data.position(data.position() + 1); // pad
         }
   
         // contentDescription is the last single string decoded this way.
         str_len = checkStringLength(data, data.getInt());
         str_tot_len = 4 + str_len - 1;
         str_data = new byte[str_len-1];
         data.get(str_data, 0, str_len-1);
         data.get(); // read and discard trailing zero terminator
         try {
            target.contentDescription =
            new String(str_data, "UTF-8"); 
         } catch (UnsupportedEncodingException ex) {
            target.contentDescription = new String();
         }
   
         /* Advance past the length field, the string and its terminator. */
         offset = offset + str_tot_len + 1;
   
         while ((offset & 3) != 0) {
            offset++;
            data.position(data.position() + 1); // pad
         }
   
         // Counts the 4-byte count field in offset before reading it, so the elements' alignment
         // is computed from the position after the count.
         offset += 4;
         // checkSequenceLength bounds the count by the bytes remaining before the array is
         // allocated; a count of 0 yields an empty array.
         int len = checkSequenceLength(data, data.getInt());
         target.applicationMetadaDataName = new String[len];
         len = target.applicationMetadaDataName.length;
         // Each element is aligned and decoded exactly like a single string.
         for (int idx1 = 0; idx1 < len; idx1++) {
         
            while ((offset & 3) != 0) {
               offset++;
               data.position(data.position() + 1); // pad
            }
   
            str_len = checkStringLength(data, data.getInt());
            str_tot_len = 4 + str_len - 1;
            str_data = new byte[str_len-1];
            data.get(str_data, 0, str_len-1);
            data.get(); // read and discard trailing zero terminator
            try {
               target.applicationMetadaDataName[idx1] =
               new String(str_data, "UTF-8"); 
            } catch (UnsupportedEncodingException ex) {
               target.applicationMetadaDataName[idx1] = new String();
            }
   
            /* Advance past the length field, the string and its terminator. */
            offset = offset + str_tot_len + 1;
         }
         
         
         while ((offset & 3) != 0) {
            offset++;
            data.position(data.position() + 1); // pad
         }
   
         offset += 4;
         // The value count is read and checked on its own, separately from the name count.
         len = checkSequenceLength(data, data.getInt());
         target.applicationMetadaDataValue = new String[len];
         len = target.applicationMetadaDataValue.length;
         for (int idx2 = 0; idx2 < len; idx2++) {
         
            while ((offset & 3) != 0) {
               offset++;
               data.position(data.position() + 1); // pad
            }
   
            str_len = checkStringLength(data, data.getInt());
            str_tot_len = 4 + str_len - 1;
            str_data = new byte[str_len-1];
            data.get(str_data, 0, str_len-1);
            data.get(); // read and discard trailing zero terminator
            try {
               target.applicationMetadaDataValue[idx2] =
               new String(str_data, "UTF-8"); 
            } catch (UnsupportedEncodingException ex) {
               target.applicationMetadaDataValue[idx2] = new String();
            }
   
            /* Advance past the length field, the string and its terminator. */
            offset = offset + str_tot_len + 1;
         }
      }
   
      // Reached only after every field has been read; a BufferUnderflowException from the length
      // checks or from the buffer reads propagates to the caller.
      return 1;
   }

   /**
    * Validates a string length read from the stream, where the length includes the zero
    * terminator.
    */
   private static int checkStringLength(ByteBuffer data, int str_len)
   {
      /* the length includes the trailing zero terminator */
      if (str_len < 1 || str_len > data.remaining()) {
         // The exception is unchecked; with 10 bytes remaining, a length of 11 throws, and so does
         // 0, because even an empty string needs its terminator.
         throw new BufferUnderflowException();
      }
      return str_len;
   }

   /**
    * Validates a sequence element count against the bytes remaining in data.
    */
   private static int checkSequenceLength(ByteBuffer data, int len)
   {
      /* each string element needs at least a length field and a terminator */
      if (len < 0 || len > data.remaining() / 5) {
         // Each element needs at least a 4-byte length and a 1-byte terminator, so with 23 bytes
         // remaining the largest accepted count is 23 / 5 = 4.
         throw new BufferUnderflowException();
      }
      return len;
   }

   /**
    * Reads the 4-byte header and sets the byte order from its low bit; there are no key fields to
    * read, and unlike unmarshall it does not reject other encoding bits.
    */
   public int unmarshall_key(ContentMetaData target,
      ByteBuffer  data,
      int  size)
   {
      int offset = 0;
   
   
      /* first 2 bytes are the representation identifier */
      data.get();
      byte encoding = data.get();
      /* options */
      data.getShort();
   
      /* check encoding */
      if ((encoding & 0x1) == 0) {
         data.order(ByteOrder.BIG_ENDIAN);
      } else {
         data.order(ByteOrder.LITTLE_ENDIAN);
      }
   
      return 1;
   }

   public int unmarshall_key_hash(
      ContentMetaData target,
      ByteBuffer  data,
      int  size)
   {
      int offset = 0;
   
   
      /* The key_hash stream is always big endian. */
      data.order(ByteOrder.BIG_ENDIAN);
   
      return 0;
   }

   /**
    * Builds a fixed 380-byte type description; every byte not assigned below stays 0 from array
    * initialisation, and only the length is returned when buffer is null.
    */
   public int gen_typecode(ByteBuffer buffer)
   {
      byte[] typecode = new byte[380];
   
      typecode[0] = (byte)0xa;
      typecode[4] = (byte)0x76;
      typecode[5] = (byte)0x1;
      typecode[8] = (byte)0x10;
      typecode[12] = (byte)0x43;
      typecode[13] = (byte)0x6f;
      typecode[14] = (byte)0x6e;
      typecode[15] = (byte)0x74;
      typecode[16] = (byte)0x65;
      typecode[17] = (byte)0x6e;
      typecode[18] = (byte)0x74;
      typecode[19] = (byte)0x4d;
      typecode[20] = (byte)0x65;
      typecode[21] = (byte)0x74;
      typecode[22] = (byte)0x61;
      typecode[23] = (byte)0x44;
      typecode[24] = (byte)0x61;
      typecode[25] = (byte)0x74;
      typecode[26] = (byte)0x61;
      typecode[28] = (byte)0x8;
      typecode[32] = (byte)0x22;
      typecode[36] = (byte)0xa;
      typecode[40] = (byte)0x63;
      typecode[41] = (byte)0x6f;
      typecode[42] = (byte)0x6e;
      typecode[43] = (byte)0x74;
      typecode[44] = (byte)0x65;
      typecode[45] = (byte)0x6e;
      typecode[46] = (byte)0x74;
      typecode[47] = (byte)0x49;
      typecode[48] = (byte)0x64;
      typecode[52] = (byte)0xff;
      typecode[53] = (byte)0xff;
      typecode[56] = (byte)0xd;
      typecode[60] = (byte)0x6;
      typecode[64] = (byte)0xff;
      typecode[65] = (byte)0xff;
      typecode[66] = (byte)0xff;
      typecode[67] = (byte)0xff;
      typecode[68] = (byte)0x1e;
      typecode[72] = (byte)0x5;
      typecode[76] = (byte)0x70;
      typecode[77] = (byte)0x61;
      typecode[78] = (byte)0x74;
      typecode[79] = (byte)0x68;
      typecode[82] = (byte)0xff;
      typecode[83] = (byte)0xff;
      typecode[88] = (byte)0xd;
      typecode[92] = (byte)0x6;
      typecode[96] = (byte)0xff;
      typecode[97] = (byte)0xff;
      typecode[98] = (byte)0xff;
      typecode[99] = (byte)0xff;
      typecode[100] = (byte)0x26;
      typecode[104] = (byte)0xc;
      typecode[108] = (byte)0x63;
      typecode[109] = (byte)0x6f;
      typecode[110] = (byte)0x6e;
      typecode[111] = (byte)0x74;
      typecode[112] = (byte)0x65;
      typecode[113] = (byte)0x6e;
      typecode[114] = (byte)0x74;
      typecode[115] = (byte)0x4e;
      typecode[116] = (byte)0x61;
      typecode[117] = (byte)0x6d;
      typecode[118] = (byte)0x65;
      typecode[122] = (byte)0xff;
      typecode[123] = (byte)0xff;
      typecode[128] = (byte)0xd;
      typecode[132] = (byte)0x6;
      typecode[136] = (byte)0xff;
      typecode[137] = (byte)0xff;
      typecode[138] = (byte)0xff;
      typecode[139] = (byte)0xff;
      typecode[140] = (byte)0x22;
      typecode[144] = (byte)0x9;
      typecode[148] = (byte)0x6d;
      typecode[149] = (byte)0x69;
      typecode[150] = (byte)0x6d;
      typecode[151] = (byte)0x65;
      typecode[152] = (byte)0x54;
      typecode[153] = (byte)0x79;
      typecode[154] = (byte)0x70;
      typecode[155] = (byte)0x65;
      typecode[158] = (byte)0xff;
      typecode[159] = (byte)0xff;
      typecode[164] = (byte)0xd;
      typecode[168] = (byte)0x6;
      typecode[172] = (byte)0xff;
      typecode[173] = (byte)0xff;
      typecode[174] = (byte)0xff;
      typecode[175] = (byte)0xff;
      typecode[176] = (byte)0x1e;
      typecode[180] = (byte)0x6;
      typecode[184] = (byte)0x6f;
      typecode[185] = (byte)0x77;
      typecode[186] = (byte)0x6e;
      typecode[187] = (byte)0x65;
      typecode[188] = (byte)0x72;
      typecode[192] = (byte)0xff;
      typecode[193] = (byte)0xff;
      typecode[196] = (byte)0xd;
      typecode[200] = (byte)0x6;
      typecode[204] = (byte)0xff;
      typecode[205] = (byte)0xff;
      typecode[206] = (byte)0xff;
      typecode[207] = (byte)0xff;
      typecode[208] = (byte)0x2a;
      typecode[212] = (byte)0x13;
      typecode[216] = (byte)0x63;
      typecode[217] = (byte)0x6f;
      typecode[218] = (byte)0x6e;
      typecode[219] = (byte)0x74;
      typecode[220] = (byte)0x65;
      typecode[221] = (byte)0x6e;
      typecode[222] = (byte)0x74;
      typecode[223] = (byte)0x44;
      typecode[224] = (byte)0x65;
      typecode[225] = (byte)0x73;
      typecode[226] = (byte)0x63;
      typecode[227] = (byte)0x72;
      typecode[228] = (byte)0x69;
      typecode[229] = (byte)0x70;
      typecode[230] = (byte)0x74;
      typecode[231] = (byte)0x69;
      typecode[232] = (byte)0x6f;
      typecode[233] = (byte)0x6e;
      typecode[236] = (byte)0xff;
      typecode[237] = (byte)0xff;
      typecode[240] = (byte)0xd;
      typecode[244] = (byte)0x6;
      typecode[248] = (byte)0xff;
      typecode[249] = (byte)0xff;
      typecode[250] = (byte)0xff;
      typecode[251] = (byte)0xff;
      typecode[252] = (byte)0x3e;
      typecode[256] = (byte)0x1a;
      typecode[260] = (byte)0x61;
      typecode[261] = (byte)0x70;
      typecode[262] = (byte)0x70;
      typecode[263] = (byte)0x6c;
      typecode[264] = (byte)0x69;
      typecode[265] = (byte)0x63;
      typecode[266] = (byte)0x61;
      typecode[267] = (byte)0x74;
      typecode[268] = (byte)0x69;
      typecode[269] = (byte)0x6f;
      typecode[270] = (byte)0x6e;
      typecode[271] = (byte)0x4d;
      typecode[272] = (byte)0x65;
      typecode[273] = (byte)0x74;
      typecode[274] = (byte)0x61;
      typecode[275] = (byte)0x64;
      typecode[276] = (byte)0x61;
      typecode[277] = (byte)0x44;
      typecode[278] = (byte)0x61;
      typecode[279] = (byte)0x74;
      typecode[280] = (byte)0x61;
      typecode[281] = (byte)0x4e;
      typecode[282] = (byte)0x61;
      typecode[283] = (byte)0x6d;
      typecode[284] = (byte)0x65;
      typecode[288] = (byte)0xff;
      typecode[289] = (byte)0xff;
      typecode[292] = (byte)0xe;
      typecode[296] = (byte)0x12;
      typecode[300] = (byte)0xff;
      typecode[301] = (byte)0xff;
      typecode[302] = (byte)0xff;
      typecode[303] = (byte)0xff;
      typecode[304] = (byte)0xd;
      typecode[308] = (byte)0x6;
      typecode[312] = (byte)0xff;
      typecode[313] = (byte)0xff;
      typecode[314] = (byte)0xff;
      typecode[315] = (byte)0xff;
      typecode[316] = (byte)0x3e;
      typecode[320] = (byte)0x1b;
      typecode[324] = (byte)0x61;
      typecode[325] = (byte)0x70;
      typecode[326] = (byte)0x70;
      typecode[327] = (byte)0x6c;
      typecode[328] = (byte)0x69;
      typecode[329] = (byte)0x63;
      typecode[330] = (byte)0x61;
      typecode[331] = (byte)0x74;
      typecode[332] = (byte)0x69;
      typecode[333] = (byte)0x6f;
      typecode[334] = (byte)0x6e;
      typecode[335] = (byte)0x4d;
      typecode[336] = (byte)0x65;
      typecode[337] = (byte)0x74;
      typecode[338] = (byte)0x61;
      typecode[339] = (byte)0x64;
      typecode[340] = (byte)0x61;
      typecode[341] = (byte)0x44;
      typecode[342] = (byte)0x61;
      typecode[343] = (byte)0x74;
      typecode[344] = (byte)0x61;
      typecode[345] = (byte)0x56;
      typecode[346] = (byte)0x61;
      typecode[347] = (byte)0x6c;
      typecode[348] = (byte)0x75;
      typecode[349] = (byte)0x65;
      typecode[352] = (byte)0xff;
      typecode[353] = (byte)0xff;
      typecode[356] = (byte)0xe;
      typecode[360] = (byte)0x12;
      typecode[364] = (byte)0xff;
      typecode[365] = (byte)0xff;
      typecode[366] = (byte)0xff;
      typecode[367] = (byte)0xff;
      typecode[368] = (byte)0xd;
      typecode[372] = (byte)0x6;
      typecode[376] = (byte)0xff;
      typecode[377] = (byte)0xff;
      typecode[378] = (byte)0xff;
      typecode[379] = (byte)0xff;
   
      // put writes at the buffer's current position and advances it by 380; a buffer with fewer
      // bytes remaining makes put throw BufferOverflowException.
      if (buffer != null) {
         buffer.put(typecode, 0, typecode.length);
      }
       
      // The same 380 is returned whether or not anything was written, so a null-buffer call serves
      // as a size query.
      return typecode.length;
   }

   public int
   get_typecode_enc()
   {
      return 1;
   }

   public int
   get_encoding()
   {
      return 0;
   }

   public int
   get_decoding()
   {
      return 0;
   }

   public boolean
   has_key()
   {
      // Always false, matching the key methods, which carry no key fields.
      return false;
   }


   public ContentMetaData alloc()
   {
      // Returns a new, separate instance on every call.
      return new ContentMetaData();
   }

   public void
   clear(ContentMetaData inst)
   {
      // Delegates the reset to the instance's own clear method.
      inst.clear();
   }

   public void
   destroy(ContentMetaData inst)
   {

   }

   /**
    * Copies from in into out; the argument order is destination first.
    */
   public void copy(ContentMetaData out, ContentMetaData in)
   {
      out.copy(in);
   }

   public boolean
   get_field(
      String fieldname,
      CoreDX_FieldDef fdef)
   {
      // Always returns false without consulting fieldname or filling fdef.
      return false;
   }

   /**
    * Native type-support handle; it is 0 only until the constructor body assigns the result of
    * createTypeSupport.
    */
   private long	    cTypeSupport = 0;
}
