/*
 * Binds the AlertRemove type to the CoreDX library: it registers the type, creates typed readers
 * and writers, and converts samples to and from bytes. marshall writes a 4-byte header (encoding
 * kind, endianness flag, two option bytes) followed by the body. The body holds userName as a
 * length-prefixed, null-terminated UTF-8 string, then the messageId count and strings, then one
 * byte for secure. Padding to 4-byte boundaries is counted from the end of the header. A null
 * buffer makes each marshall method return a size instead of writing. userName is the only key
 * field.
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

@SuppressWarnings("unused")
public final class AlertRemoveTypeSupport
implements TypeSupport
{
  /**
   * Prints a warning when the generated code and the loaded library versions differ, but registers
   * the type under type_name either way.
   */
  public ReturnCode_t register_type(DomainParticipant dp,
                                    String type_name)
  {
    if (dp.check_version("3","5","7") != 0) {
      System.out.println("WARNING: AlertRemove TypeSupport version does not match CoreDX Library version.");
      System.out.println("This may cause software instability or crashes.");
    }
    return dp.register_type(this,type_name);
  }
  
  public String get_type_name() { return "AlertRemove"; }
  public long getCTypeSupport() { return cTypeSupport; }
  
  /**
   * Creates the native type-support handle from this class's name and the AlertRemove class name,
   * which a throwaway instance supplies.
   */
  public AlertRemoveTypeSupport() {
    AlertRemove tmp = new AlertRemove();
    cTypeSupport = DomainParticipant.createTypeSupport(this,this.getClass().getName(),tmp.getClass().getName()); 
  }
  
  /**
   * Wraps the native reader handle in the typed AlertRemoveDataReader.
   */
  public DataReader create_datareader(Subscriber sub,
                                      TopicDescription td,
                                      SWIGTYPE_p__DataReader jni_dr) {
    return new AlertRemoveDataReader(sub,td,jni_dr);
  }

  public DataWriter create_datawriter(Publisher pub,
                                      Topic topic,
                                      SWIGTYPE_p__DataWriter jni_dw) {
    return new AlertRemoveDataWriter(pub,topic,jni_dw);
  }
  
  /**
   * With a buffer, encodes src from position zero and returns the bytes written; with null, it
   * computes the size of the same layout. Example: userName "bob", messageId {"a"} gives header 4,
   * length 4, "bob" 3, terminator 1, count 4, length 4, "a" 1, terminator 1, secure 1, which is 23
   * in both branches.
   */
  public int marshall(ByteBuffer out_stream, AlertRemove src) 
  {
    int size = 0;

    if (out_stream != null) { 
      int offset = 0;
      // clear sets the position to 0 and the limit to the capacity, so earlier content is
      // overwritten from the start.
      out_stream.clear();
      out_stream.order(ByteOrder.LITTLE_ENDIAN);

      // encoding bytes
      out_stream.put((byte)0); // classic CDR
      // Value 1 marks little-endian data; unmarshall reads bit 0 of this byte to pick the byte
      // order.
      out_stream.put((byte)1); // little endian
      out_stream.put((byte)0); // options
      out_stream.put((byte)0); // options

      // supports alignment
      while ((offset & 3) != 0) {
        ++offset;
        out_stream.put((byte)0);
      }
      // A null userName is sent as an empty string, so it arrives on the other side as "" rather
      // than null.
      CharBuffer str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      // The length slot is reserved first and back-patched once the encoded byte count is known,
      // because UTF-8 byte length differs from char count. The stored value includes the
      // terminator; for example "é" encodes to 2 bytes and stores 3.
      int str_len_pos = out_stream.position();
      out_stream.putInt(0);
      encoder.encode(str_cb, out_stream, true);
      encoder.flush(out_stream);
      int str_end_pos = out_stream.position();
      int str_len = str_end_pos - str_len_pos - 4; 
      out_stream.position(str_len_pos);
      out_stream.putInt(str_len + 1);
      out_stream.position(str_end_pos);
      out_stream.put((byte)0);
      // offset counts body bytes after the header so padding can be computed; for "bob" it reaches
      // 8, already aligned, so no pad follows.
      offset += 4 + str_len + 1;
      // supports alignment
      while ((offset & 3) != 0) {
        ++offset;
        out_stream.put((byte)0);
      }
      offset += 4;
      // The element count comes first (0 for a null array), then each element as a string; a null
      // element is encoded as an empty string.
      out_stream.putInt(src.messageId == null ? 0 : src.messageId.length);
      for (int i = 0; src.messageId != null && i < src.messageId.length; ++i) {
        // Each element starts on a 4-byte boundary: after "a" offset is 18, so two pad bytes would
        // come before a further element.
        while ((offset & 3) != 0) {
          ++offset;
          out_stream.put((byte)0);
        }
        CharBuffer str_cb1 = CharBuffer.wrap(src.messageId[i] == null ? "" : src.messageId[i]);
        CharsetEncoder encoder1 = Charset.forName("UTF-8").newEncoder();
        int str_len_pos1 = out_stream.position();
        out_stream.putInt(0);
        encoder1.encode(str_cb1, out_stream, true);
        encoder1.flush(out_stream);
        int str_end_pos1 = out_stream.position();
        int str_len1 = str_end_pos1 - str_len_pos1 - 4; 
        out_stream.position(str_len_pos1);
        out_stream.putInt(str_len1 + 1);
        out_stream.position(str_end_pos1);
        out_stream.put((byte)0);
        offset += 4 + str_len1 + 1;
      }
      // secure is a single byte, 1 or 0, with no padding after it.
      offset++;
      out_stream.put((byte)(src.secure ? 1 : 0));
      size = out_stream.position();
    } else {
      // Mirrors the write layout: (size + 3) & 0xfffffffc rounds up to a multiple of 4 (18 becomes
      // 20), then 4 is added for each length or count field.
      size = (size + 3) & 0xfffffffc;
      size += 4;
      if (src.userName == null) {
        size++;
      } else {
        CharBuffer str_cb = CharBuffer.wrap(src.userName);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
        // Measures the encoded length by encoding into a 64-byte scratch buffer pass by pass.
        // Bytes are summed while the encoder reports overflow, and the flush happens only on the
        // last pass, so strings of any length are counted.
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
      size = (size + 3) & 0xfffffffc;
      size += 4;
      if (src.messageId != null) {
        for (int i=0; i < src.messageId.length; ++i) {
          size = (size + 3) & 0xfffffffc;
          size += 4;
          if (src.messageId[i] == null) {
            ++size;
          } else {
            CharBuffer str_cb = CharBuffer.wrap(src.messageId[i]);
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
      }
      // One byte for secure, then 4 more, so the total equals the write branch, whose position
      // includes the 4 header bytes.
      ++size;
      size += 4;
    }

    return size;
  }
  
  /**
   * Returns 0 for this type, whose encoded length varies with its strings and array.
   */
  public int marshall_fixed_size()
  {
    return 0;
  }
  
  /**
   * Uses the same header and userName encoding as marshall but stops after the key field. The
   * null-buffer branch adds 4 for the header, so userName "bob" gives 12 either way.
   */
  public int marshall_key(ByteBuffer out_stream, AlertRemove src)
  {
    int size = 0;
    if (out_stream != null) { 
      int offset = 0;
      out_stream.clear();
      out_stream.order(ByteOrder.LITTLE_ENDIAN);

      // encoding bytes
      out_stream.put((byte)0); // classic CDR
      out_stream.put((byte)1); // little endian
      out_stream.put((byte)0); // options
      out_stream.put((byte)0); // options

      // supports alignment
      while ((offset & 3) != 0) {
        ++offset;
        out_stream.put((byte)0);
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
      out_stream.position(str_end_pos);
      out_stream.put((byte)0);
      offset += 4 + str_len + 1;
      size = out_stream.position();
    } else {
      size = (size + 3) & 0xfffffffc;
      size += 4;
      if (src.userName == null) {
        size++;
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
        size += str_bytes + 1;
      }
      size += 4;
    }
    return size;
  }
  
  /**
   * Key-hash form: userName alone, big-endian, with no header bytes, length-prefixed and
   * null-terminated. "bob" gives 8 bytes in both branches.
   */
  public int marshall_key_hash(ByteBuffer out_stream, AlertRemove src)
  {
    int size = 0;

    if (out_stream != null) { 
      int offset = 0;
      out_stream.clear();
      out_stream.order(ByteOrder.BIG_ENDIAN);

      // supports alignment
      while ((offset & 3) != 0) {
        ++offset;
        out_stream.put((byte)0);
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
      out_stream.position(str_end_pos);
      out_stream.put((byte)0);
      offset += 4 + str_len + 1;
      size = out_stream.position();
    } else {
      size = (size + 3) & 0xfffffffc;
      size += 4;
      if (src.userName == null) {
        size++;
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
        size += str_bytes + 1;
      }
    }
    return size;
  }

  /**
   * Returns true, so keys of this type are marked for hashing.
   */
  public boolean key_must_hash()
  {
    return true;
  }

  /**
   * Reads the header and sets the buffer's byte order from bit 0 of the encoding byte. It decodes
   * only when the other bits are zero, filling fields in order. It stops early, leaving later
   * fields as they were, when a length is negative or larger than the bytes remaining.
   */
  public int unmarshall(AlertRemove t, ByteBuffer data,int size)
  {
    int offset = 0;
    data.get(); // CDR encoding bytes
    byte encoding = data.get();
    data.getShort(); // option bytes

    if ((encoding & 0x1) == 0) {
      data.order(ByteOrder.BIG_ENDIAN);
    } else {
      data.order(ByteOrder.LITTLE_ENDIAN);
    }

    if ((encoding & 0xfe) == 0) {
      while ((offset & 3) != 0) {
        ++offset;
        data.position(data.position() + 1);
      }
      // The stored length includes the terminator, so 1 is subtracted; a stored 0 gives -1 and
      // stops decoding.
      int slen = data.getInt() - 1;
      if (slen < 0 || slen >= data.remaining()) {
        return 1;
      }
      byte[] sbytes = new byte[slen];
      data.get(sbytes,0,slen);
      data.get(); // null byte at end

      try {
        t.userName = new String(sbytes,"UTF-8");
      } catch (UnsupportedEncodingException e) {
        t.userName = new String();
      }

      offset += 4 + slen + 1;
      while ((offset & 3) != 0) {
        ++offset;
        data.position(data.position() + 1);
      }
      offset += 4;
      int slen2 = data.getInt();
      // Each element needs at least a 4-byte length, so a count above remaining/4 is rejected
      // before the array is allocated.
      if (slen2 < 0 || slen2 > data.remaining() / 4) {
        return 1;
      }
      // If decoding stops inside the loop, messageId keeps this new array with null entries at the
      // end.
      t.messageId = new String[slen2];
      for (int i = 0; i < t.messageId.length; ++i) {
        while ((offset & 3) != 0) {
          ++offset;
          data.position(data.position() + 1);
        }
        int slen1 = data.getInt() - 1;
        if (slen1 < 0 || slen1 >= data.remaining()) {
          return 1;
        }
        byte[] sbytes1 = new byte[slen1];
        data.get(sbytes1,0,slen1);
        data.get(); // null byte at end

        try {
          t.messageId[i] = new String(sbytes1,"UTF-8");
        } catch (UnsupportedEncodingException e) {
          t.messageId[i] = new String();
        }

        offset += 4 + slen1 + 1;
      }
      offset++;
      t.secure = (data.get() != 0);
    } else {
      return 1;
    }
    return 1;
  }

  /**
   * Decodes only the key field, userName, using the same header handling and length checks as
   * unmarshall.
   */
  public int unmarshall_key(AlertRemove t, ByteBuffer data,int size)
  {
    int offset = 0;
    data.get(); // CDR encoding bytes
    byte encoding = data.get();
    data.getShort(); // option bytes

    if ((encoding & 0x1) == 0) {
      data.order(ByteOrder.BIG_ENDIAN);
    } else {
      data.order(ByteOrder.LITTLE_ENDIAN);
    }

    if ((encoding & 0xfe) == 0) {
      while ((offset & 3) != 0) {
        ++offset;
        data.position(data.position() + 1);
      }
      int slen = data.getInt() - 1;
      if (slen < 0 || slen >= data.remaining()) {
        return 1;
      }
      byte[] sbytes = new byte[slen];
      data.get(sbytes,0,slen);
      data.get(); // null byte at end

      try {
        t.userName = new String(sbytes,"UTF-8");
      } catch (UnsupportedEncodingException e) {
        t.userName = new String();
      }

      offset += 4 + slen + 1;
    } else {
      return 1;
    }
    return 1;
  }

  /**
   * Reads the big-endian, headerless form written by marshall_key_hash into userName; it returns 0
   * whether or not the length check passes.
   */
  public int unmarshall_key_hash(AlertRemove t, ByteBuffer data,int size)
  {
    int offset = 0;
    data.order(ByteOrder.BIG_ENDIAN);

    while ((offset & 3) != 0) {
      ++offset;
      data.position(data.position() + 1);
    }
    int slen = data.getInt() - 1;
    if (slen < 0 || slen >= data.remaining()) {
      return 0;
    }
    byte[] sbytes = new byte[slen];
    data.get(sbytes,0,slen);
    data.get(); // null byte at end

    try {
      t.userName = new String(sbytes,"UTF-8");
    } catch (UnsupportedEncodingException e) {
      t.userName = new String();
    }

    offset += 4 + slen + 1;
    return 0;
  }

  /**
   * Copies a fixed serialized type description into b when b is non-null and returns its length
   * either way, so a call with null can size the buffer first.
   */
  public int gen_typecode(ByteBuffer b)
  {
    byte[] tc_data = new byte[] {
10, 0, 0, 0, -124, 0, 0, 0, 12, 0, 0, 0, 65
, 108, 101, 114, 116, 82, 101, 109, 111, 118, 101, 0, 3, 0, 0, 0
, 34, 0, 0, 0, 9, 0, 0, 0, 117, 115, 101, 114
, 78, 97, 109, 101, 0, 0, -1, -1, 1, 0, 0, 0
, 13, 0, 0, 0, 6, 0, 0, 0, -1, -1, -1, -1
, 46, 0, 0, 0, 10, 0, 0, 0, 109, 101, 115, 115
, 97, 103, 101, 73, 100, 0, 0, 0, -1, -1, 0, 0
, 14, 0, 0, 0, 18, 0, 0, 0, -1, -1, -1, -1
, 13, 0, 0, 0, 6, 0, 0, 0, -1, -1, -1, -1
, 24, 0, 0, 0, 7, 0, 0, 0, 115, 101, 99, 117
, 114, 101, 0, 0, -1, -1, 0, 0, 7, 0, 0, 0
, 0, 0};

    if (b != null) {
      b.put(tc_data,0,tc_data.length);
    }
    return tc_data.length;
  }

  public int get_typecode_enc()
  {
    return 1;
  }
 
  public int get_encoding()
  {
    return 0;
  }
  
  public int get_decoding()
  {
    return 0;
  }

  /**
   * Reports that the type has a key, matching the userName-only marshall_key.
   */
  public boolean has_key()
  {
    return true;
  }
 
 
  public AlertRemove alloc ()
  {
    AlertRemove instance = new AlertRemove();
    return instance;
  }
  
  public void clear(AlertRemove instance)
  {
    instance.clear();
  }

  public void destroy(AlertRemove instance)
  {
    
  }
  
  /**
   * Shallow copy through AlertRemove.copy; the messageId array becomes shared.
   */
  public void copy(AlertRemove to,AlertRemove from)
  {
    to.copy(from);
  }

  /**
   * Returns false for every field name, so no field definitions are provided.
   */
  public boolean get_field(String fieldname, CoreDX_FieldDef fdef)
  {
    return false;
  }
  

  /**
   * Native type-support handle, set in the constructor and returned by getCTypeSupport.
   */
  private long cTypeSupport = 0;
}
