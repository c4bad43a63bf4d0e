/*
 * Converts UserUpdateResponse samples to and from the byte layout the CoreDX library sends, and
 * registers that type with a domain participant. The constructor obtains a library handle for the
 * type. register_type then hands this object to the participant, which calls create_datareader or
 * create_datawriter for typed endpoints and marshall or unmarshall per sample. A sample is a
 * 4-byte encapsulation header followed by userName and then message, each a 4-byte-aligned,
 * length-prefixed, NUL-terminated UTF-8 string. The type has no key, so the key methods emit at
 * most the header.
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

public final class UserUpdateResponseTypeSupport implements TypeSupport {

   @Override
   public ReturnCode_t register_type (DomainParticipant dp, String type_name) {
      // A non-zero version check result only prints a warning; the type is registered either way
      // and the participant's return code is passed back.
      if (dp.check_version("3", "5", "7") != 0) {
         System.out.println("WARNING: UserUpdateResponse TypeSupport version does not match CoreDX Library version.");
         System.out.println("This may cause software instability or crashes.");
      }

      return dp.register_type(this, type_name);
   }
   @Override
   public String get_type_name() {
      return "UserUpdateResponse";
   }
   public long getCTypeSupport () {
       return cTypeSupport;
   }

   /**
    * The empty UserUpdateResponse only supplies its class name; the handle createTypeSupport
    * returns is kept in cTypeSupport for getCTypeSupport.
    */
   public UserUpdateResponseTypeSupport() {
      UserUpdateResponse tmp = new UserUpdateResponse();
      cTypeSupport = DomainParticipant.createTypeSupport(this, this.getClass().getName(), tmp.getClass().getName());
   }

   public DataReader create_datareader (Subscriber sub, TopicDescription td, SWIGTYPE_p__DataReader jni_dr) {
      return new UserUpdateResponseDataReader(sub, td, jni_dr);
   }
   public DataWriter create_datawriter (Publisher pub, Topic topic, SWIGTYPE_p__DataWriter jni_dw) {
      return new UserUpdateResponseDataWriter(pub, topic, jni_dw);
   }
   /**
    * With a null buffer this only computes the byte count a sample needs; with a buffer it clears
    * it, writes from position 0 and returns the end position. Both paths must agree: for userName
    * "ab" and message "xyz" the layout is header 0-3, length 3 at 4, "ab" plus NUL at 8-10, one
    * pad byte at 11, length 4 at 12, "xyz" plus NUL at 16-19, so 20 bytes, and the sizing path
    * also gives 20. src must not be null.
    */
   public int marshall (ByteBuffer out_stream, UserUpdateResponse src) {

      int size = 0;

      if (out_stream != null) {
         int offset = 0;
         /* ------------------------------------------------------------------
          * Marshall non-bounded string userName
          * ------------------------------------------------------------------
          */

         {
            /* Encapsulation header */
            out_stream.clear();
            // Little-endian matches the header's second byte of 1, whose low bit unmarshall reads
            // as the byte-order flag.
            out_stream.order(ByteOrder.LITTLE_ENDIAN);

            out_stream.put((byte)0);
            out_stream.put((byte)1);
            out_stream.put((byte)0);
            out_stream.put((byte)0);

            // offset counts bytes after the 4-byte header, so aligning offset also aligns the
            // buffer position; here offset is 0 and nothing is padded.
            while ((offset & 3) != 0 ) {
               offset++;
               out_stream.put((byte) 0);
            }

            // A null field is sent as an empty string, so a reader gets "" back rather than null.
            CharBuffer str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            int str_len_pos = out_stream.position();
            // Placeholder length: the UTF-8 byte count is known only after encoding, so the real
            // value is patched in at str_len_pos. The stored value counts the trailing NUL, so
            // "ab" is stored as 3.
            out_stream.putInt(0);

            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            int str_end_pos = out_stream.position();
            int str_len = str_end_pos - str_len_pos - 4;
            out_stream.position(str_len_pos);
            out_stream.putInt(str_len+1);
            out_stream.position(str_end_pos);
            out_stream.put((byte)0);
            offset += 4 + str_len + 1;
         }

         /* ------------------------------------------------------------------
          * Marshall non-bounded string message
          * ------------------------------------------------------------------
          */

         {
            /* Padding */
            while ((offset & 3) != 0 ) {
               offset++;
               out_stream.put((byte) 0);
            }

            CharBuffer str_cb = CharBuffer.wrap(src.message == null ? "" : src.message);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            int str_len_pos = out_stream.position();
            out_stream.putInt(0);

            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            int str_end_pos = out_stream.position();
            int str_len = str_end_pos - str_len_pos - 4;
            out_stream.position(str_len_pos);
            out_stream.putInt(str_len+1);
            out_stream.position(str_end_pos);
            out_stream.put((byte)0);
            offset += 4 + str_len + 1;
         }

         size = out_stream.position();
      } else {
         /* ------------------------------------------------------------------
          * Marshall non-bounded string userName
          * ------------------------------------------------------------------
          */
         {
            // Sizing path: round up to a multiple of 4 for alignment, then reserve the 4-byte
            // length; a null string needs only the NUL, matching the empty string the writing path
            // sends.
            size = (size + 3) & ~3;
            /* Padding */
            size += 4;

            if (src.userName == null) {
               size += 1;
            } else {
               int str_bytes;
               CharBuffer str_cb = CharBuffer.wrap(src.userName);
               CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
               CoderResult r;
               // Bytes are counted by encoding into a reused 64-byte scratch buffer. Each overflow
               // pass adds what it produced and loops again, so a string of 100 encoded bytes
               // counts 64 then 36, with flush run only on the final pass.
               ByteBuffer tmp_out = ByteBuffer.allocate(64);
               str_bytes = 0;
               do {
                  r = encoder.encode(str_cb, tmp_out, true);
                  if (! r.isOverflow()) {
                     encoder.flush(tmp_out);
                  }
                  str_bytes += tmp_out.position();
                  tmp_out.clear();
               } while (r.isOverflow());
               size += (str_bytes + 1);
            }
         }

         /* ------------------------------------------------------------------
          * Marshall non-bounded string message
          * ------------------------------------------------------------------
          */
         {
            size = (size + 3) & ~3;
            /* Padding */
            size += 4;

            if (src.message == null) {
               size += 1;
            } else {
               int str_bytes;
               CharBuffer str_cb = CharBuffer.wrap(src.message);
               CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
               CoderResult r;
               ByteBuffer tmp_out = ByteBuffer.allocate(64);
               str_bytes = 0;
               do {
                  r = encoder.encode(str_cb, tmp_out, true);
                  if (! r.isOverflow()) {
                     encoder.flush(tmp_out);
                  }
                  str_bytes += tmp_out.position();
                  tmp_out.clear();
               } while (r.isOverflow());
               size += (str_bytes + 1);
            }
         }

         // The 4-byte header is counted last; being 4 bytes, it does not change the alignment of
         // the fields after it.
         size +=4;
      }

      return size;
   }

   // size of the fixed portion (ie. string data not counted)
   public int marshall_fixed_size() {
      return 0;
   }

   /**
    * With no key fields the key form is only the 4-byte header: 4 is reported when sizing, and
    * those same 4 bytes are written when a buffer is given.
    */
   public int marshall_key(ByteBuffer out_stream, UserUpdateResponse src) {
      int size = 0;


      if (out_stream == null) {
         size +=4;
      } else {
         int offset = 0;
         out_stream.clear();
         out_stream.order(ByteOrder.LITTLE_ENDIAN);

         out_stream.put((byte)0);
         out_stream.put((byte)1);
         out_stream.put((byte)0);
         out_stream.put((byte)0);
         size = out_stream.position();
      }

      return size;
   }
   /**
    * Nothing is written, so the result is always 0; the buffer is only cleared and set to
    * big-endian.
    */
   public int marshall_key_hash(ByteBuffer out_stream, UserUpdateResponse src) {
      int size = 0;


      if (out_stream != null) {
         int offset = 0;
         out_stream.clear();
         out_stream.order(ByteOrder.BIG_ENDIAN);

         size = out_stream.position();
      }

      return size;
   }
   public boolean key_must_hash() { return false; }

   /**
    * Reads a sample written by marshall into instance, replacing userName and then message.
    * Unknown header flags or a length that does not fit the data stop decoding early and leave the
    * fields not yet reached unchanged. The result is 1 on every path.
    */
   public int unmarshall (UserUpdateResponse instance, ByteBuffer data, int size) {

      int offset = 0;

      data.get();
      byte encoding = data.get();
      data.getShort();  /* options unused at this time */

      // Bit 0 of the second header byte selects byte order for the rest of the data: 0 big-endian,
      // 1 little-endian, as marshall writes.
      if ((encoding & 0x01) == 0x00) {
         data.order(ByteOrder.BIG_ENDIAN);
      } else {
         data.order(ByteOrder.LITTLE_ENDIAN);
      }

      // Any flag bit other than bit 0 means a layout this code does not decode, so nothing is read
      // into instance.
      if ((encoding & 0xfe) != 0x00) {
         return 1;   // atm, just return.  don't throw exception
      }

      /* ------------------------------------------------------------------
       * Unmarshall non-bounded string userName
       * ------------------------------------------------------------------
       */
      {

         while ((offset & 3) != 0 ) {
            offset++;
            data.position(data.position()+1);
         }

         // The stored length includes the NUL, so stored 3 gives slen 2. A stored 0, or a length
         // leaving no byte for the NUL, fails the check.
         int slen = data.getInt() - 1;
         if (slen < 0 || slen > data.remaining() - 1) {
            return 1;   // atm, just return.  don't throw exception
         }
         byte[] sbytes = new byte[slen];
         data.get(sbytes, 0, slen);
         data.get();

         try {
            instance.userName = new String(sbytes,"UTF-8");
         } catch (java.io.UnsupportedEncodingException e) {
            instance.userName = new String();
         }

         offset += 4 + slen+1;
      }

      /* ------------------------------------------------------------------
       * Unmarshall non-bounded string message
       * ------------------------------------------------------------------
       */
      {

         // For message, offset is 4 plus userName's bytes plus 1, for example 7 for "ab", so one
         // pad byte is skipped to reach 8.
         while ((offset & 3) != 0 ) {
            offset++;
            data.position(data.position()+1);
         }

         int slen = data.getInt() - 1;
         if (slen < 0 || slen > data.remaining() - 1) {
            return 1;   // atm, just return.  don't throw exception
         }
         byte[] sbytes = new byte[slen];
         data.get(sbytes, 0, slen);
         data.get();

         try {
            instance.message = new String(sbytes,"UTF-8");
         } catch (java.io.UnsupportedEncodingException e) {
            instance.message = new String();
         }

         offset += 4 + slen+1;
      }

      return 1;
   }
   /**
    * Only the header is read, setting the buffer's byte order; there are no key fields to fill.
    */
   public int unmarshall_key(UserUpdateResponse instance, ByteBuffer data, int size) {
      int offset = 0;

      data.get();
      byte encoding = data.get();
      data.getShort();  /* options unused at this time */

      if ((encoding & 0x01) == 0x00) {
         data.order(ByteOrder.BIG_ENDIAN);
      } else {
         data.order(ByteOrder.LITTLE_ENDIAN);
      }
      return 1;
   }
   public int unmarshall_key_hash(UserUpdateResponse instance, ByteBuffer data, int size) {
      int offset = 0;

      data.order(ByteOrder.BIG_ENDIAN);

      return 0;
   }
   /**
    * With a null buffer only the table length is returned, so a caller can size a buffer first;
    * otherwise the table is copied at the buffer's current position.
    */
   public int gen_typecode(ByteBuffer buffer) {

       byte[] tc_data = new byte[] {
           (byte)10, (byte)0, (byte)0, (byte)0,
           (byte)102, (byte)0, (byte)0, (byte)0,
           (byte)19, (byte)0, (byte)0, (byte)0,
           (byte)85, (byte)115, (byte)101, (byte)114,
           (byte)85, (byte)112, (byte)100, (byte)97,
           (byte)116, (byte)101, (byte)82, (byte)101,
           (byte)115, (byte)112, (byte)111, (byte)110,
           (byte)115, (byte)101, (byte)0, (byte)0,
           (byte)2, (byte)0, (byte)0, (byte)0,
           (byte)34, (byte)0, (byte)0, (byte)0,
           (byte)9, (byte)0, (byte)0, (byte)0,
           (byte)117, (byte)115, (byte)101, (byte)114,
           (byte)78, (byte)97, (byte)109, (byte)101,
           (byte)0, (byte)0, (byte)-1, (byte)-1,
           (byte)0, (byte)0, (byte)0, (byte)0,
           (byte)13, (byte)0, (byte)0, (byte)0,
           (byte)6, (byte)0, (byte)0, (byte)0,
           (byte)-1, (byte)-1, (byte)-1, (byte)-1,
           (byte)34, (byte)0, (byte)0, (byte)0,
           (byte)8, (byte)0, (byte)0, (byte)0,
           (byte)109, (byte)101, (byte)115, (byte)115,
           (byte)97, (byte)103, (byte)101, (byte)0,
           (byte)0, (byte)0, (byte)-1, (byte)-1,
           (byte)0, (byte)0, (byte)0, (byte)0,
           (byte)13, (byte)0, (byte)0, (byte)0,
           (byte)6, (byte)0, (byte)0, (byte)0,
           (byte)-1, (byte)-1, (byte)-1, (byte)-1
       };



       if (buffer != null) {
          buffer.put(tc_data, 0, tc_data.length);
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

   /**
    * No key, so every UserUpdateResponse sample belongs to one instance, in line with the
    * header-only marshall_key.
    */
   public boolean has_key() {
      return false;
   }


   public UserUpdateResponse alloc() {
      return new UserUpdateResponse();
   }

   /**
    * Nulls both fields; a later marshall sends them as empty strings.
    */
   public void clear(UserUpdateResponse instance) {
       instance.clear();
   }

   public void destroy(UserUpdateResponse instance) {
   }

   public void copy(UserUpdateResponse to, UserUpdateResponse from) {
       to.copy(from);
   }


   /**
    * Every field name gets false and info is left unchanged.
    */
   public boolean get_field (String field_name, CoreDX_FieldDef info) {
      return false;
   }

   private long cTypeSupport = 0;
};
