/*
 * Converts ContentDownloadRequest samples to and from the byte layout the DDS library exchanges,
 * and registers that type with a domain participant. A full sample is a 4-byte header followed by
 * fromUserName and then contentId, each written as a 4-byte length, UTF-8 bytes and a null
 * terminator, aligned to 4 bytes. The key form carries only fromUserName. Each marshall method has
 * two modes: given a buffer it writes and returns the bytes written, and given null it only
 * computes that same count. The unmarshall methods read the layout back using the endianness flag
 * in the header, while the key-hash forms have no header and are always big-endian.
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

public final class ContentDownloadRequestTypeSupport implements TypeSupport {

  /**
   * If the participant's version check returns non-zero, only a warning is printed and
   * registration still goes ahead. The library's return code is passed straight back.
   */
  public ReturnCode_t register_type(DomainParticipant dp, String type_name) {
    if (0 != dp.check_version("3", "5", "7")) {
      System.out.println("WARNING: ContentDownloadRequest "
              + "TypeSupport version does not match CoreDX Library version.");
      System.out.println("This may cause software instability or crashes.");
    }
    return dp.register_type(this, type_name);
  }
  public String get_type_name() {
    return "ContentDownloadRequest";
  }
  public long getCTypeSupport() {
    return this.cTypeSupport;
  }

  /**
   * Creating the native type-support handle from this class and the sample class names is the
   * constructor's only job. The handle is kept in cTypeSupport and handed back by getCTypeSupport.
   */
  public ContentDownloadRequestTypeSupport() {
    ContentDownloadRequest tmp = new ContentDownloadRequest();
    this.cTypeSupport = DomainParticipant.createTypeSupport(
        this,this.getClass().getName(),
        tmp.getClass().getName());
  }

  /**
   * Wraps the native reader handle in the type-specific reader so that samples come back as
   * ContentDownloadRequest objects.
   */
  public DataReader create_datareader(Subscriber sub,
				      TopicDescription td,
				      SWIGTYPE_p__DataReader jni_dr) {
    return new ContentDownloadRequestDataReader(sub, td, jni_dr);
  }

  public DataWriter create_datawriter(Publisher pub,
				      Topic topic,
				      SWIGTYPE_p__DataWriter jni_dw) {
    return new ContentDownloadRequestDataWriter(pub, topic, jni_dw);
  }

  /**
   * Worked example with fromUserName "bob" and contentId "x1": the header takes bytes 0-3. Length
   * 4 is written at 4 and "bob" plus its terminator at 8-11. Length 3 is written at 12 and "x1"
   * plus its terminator at 16-18. The method returns 19.
   */
  public int marshall(ByteBuffer out_stream, ContentDownloadRequest src) {
    int size = 0;

    if (out_stream != null) {
      int offset = 0;
      // Clearing first makes every encoding start at position 0, whatever the buffer held before.
      out_stream.clear();
      out_stream.order(ByteOrder.LITTLE_ENDIAN);

      /* header; little endian, plain data format */
      out_stream.put((byte)0);
      // A value of 1 in the second header byte sets bit 0, which unmarshall reads as
      // little-endian.
      out_stream.put((byte)1);
      out_stream.put((byte)0);
      out_stream.put((byte)0);

      while ((offset&0x00000003) != 0) {
        offset++;
        out_stream.put((byte)0);
      }
      {
        // A null field is encoded exactly like an empty string, so it reads back as "" rather than
        // null.
        CharBuffer str_cb = CharBuffer.wrap(src.fromUserName == null ? "" : src.fromUserName);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();


        // Only a placeholder length is written here, because the encoded byte count is known only
        // after encoding. The real value is patched in below.
        int str_len_pos = out_stream.position();
        out_stream.putInt(0);

        encoder.encode(str_cb,out_stream,true);

        encoder.flush(out_stream);
        int str_end_pos = out_stream.position();
        
        // The count is taken from the buffer position, not from the character count, so multi-byte
        // UTF-8 characters are measured correctly. The stored length includes the terminator, so
        // "bob" is stored as 4.
        int str_len = str_end_pos - str_len_pos - 4;
        out_stream.position(str_len_pos);
        out_stream.putInt(str_len + 1);
        out_stream.position(str_end_pos);
        out_stream.put((byte)0);
        // offset counts bytes after the header. Because the header is exactly 4 bytes, 4-byte
        // alignment of offset matches alignment of the buffer position.
        offset += (4 + str_len+1);
      }

      // Pads up to a multiple of 4 before the next field. After "bob" the offset is 8 and no
      // padding is needed, while a 2-byte name would give 7 and one pad byte.
      while ((offset&0x00000003) != 0) {
        offset++;
        out_stream.put((byte)0);
      }
      {
        CharBuffer str_cb = CharBuffer.wrap(src.contentId == null ? "" : src.contentId);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();


        int str_len_pos = out_stream.position();
        out_stream.putInt(0);

        encoder.encode(str_cb,out_stream,true);

        encoder.flush(out_stream);
        int str_end_pos = out_stream.position();
        
        int str_len = str_end_pos - str_len_pos - 4;
        out_stream.position(str_len_pos);
        out_stream.putInt(str_len + 1);
        out_stream.position(str_end_pos);
        out_stream.put((byte)0);
        offset += (4 + str_len+1);
      }

      size = out_stream.position();
    } else {
      /* 4-byte alignment */
      size = (size + 3)&(~3);

      // The 5 bytes are the length word plus the terminator, which is what the writing branch
      // emits for an empty string.
      if (null == src.fromUserName) {
        size += 5;
      } else {
        CharBuffer str_cb = CharBuffer.wrap(src.fromUserName);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();        
        // The string is encoded into a 64-byte scratch buffer, chunk by chunk. An overflow result
        // means more input remains, so the loop repeats, and flush is called only after the final
        // chunk.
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
        // Each string costs 4 length bytes, its encoded bytes and 1 terminator byte.
        size += (str_bytes+1+4);
      }

      /* 4-byte alignment */
      size = (size + 3)&(~3);

      if (null == src.contentId) {
        size += 5;
      } else {
        CharBuffer str_cb = CharBuffer.wrap(src.contentId);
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
        size += (str_bytes+1+4);
      }

      /* header */
      size += 4;
    }
    return size;
  }

  public int marshall_fixed_size() {
    return 0;
  }

  /**
   * Uses the same header and string layout as marshall, but encodes only fromUserName, which forms
   * the sample's key.
   */
  public int marshall_key(ByteBuffer out_stream, ContentDownloadRequest src) {
    int size = 0;

    if (out_stream != null) {
      int offset = 0;
      out_stream.clear();
      out_stream.order(ByteOrder.LITTLE_ENDIAN);

      /* header; little endian, plain data format */
      out_stream.put((byte)0);
      out_stream.put((byte)1);
      out_stream.put((byte)0);
      out_stream.put((byte)0);

      while ((offset&0x00000003) != 0) {
        offset++;
        out_stream.put((byte)0);
      }
      {
        CharBuffer str_cb = CharBuffer.wrap(src.fromUserName == null ? "" : src.fromUserName);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();


        int str_len_pos = out_stream.position();
        out_stream.putInt(0);

        encoder.encode(str_cb,out_stream,true);

        encoder.flush(out_stream);
        int str_end_pos = out_stream.position();
        
        int str_len = str_end_pos - str_len_pos - 4;
        out_stream.position(str_len_pos);
        out_stream.putInt(str_len + 1);
        out_stream.position(str_end_pos);
        out_stream.put((byte)0);
        offset += (4 + str_len+1);
      }

      size = out_stream.position();
    } else {
      /* 4-byte alignment */
      size = (size + 3)&(~3);

      if (null == src.fromUserName) {
        size += 5;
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
        size += (str_bytes+1+4);
      }

      /* header */
      size += 4;
    }
    return size;
  }

  /**
   * The key hash input has no header and is big-endian, and the size-only branch adds no header
   * bytes. For "bob" both branches give 4 + 3 + 1 = 8.
   */
  public int marshall_key_hash(ByteBuffer out_stream, ContentDownloadRequest src) {
    int size = 0;

    if (out_stream != null) {
      int offset = 0;
      out_stream.clear();
      out_stream.order(ByteOrder.BIG_ENDIAN);

      while ((offset&0x00000003) != 0) {
        offset++;
        out_stream.put((byte)0);
      }
      {
        CharBuffer str_cb = CharBuffer.wrap(src.fromUserName == null ? "" : src.fromUserName);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();


        int str_len_pos = out_stream.position();
        out_stream.putInt(0);

        encoder.encode(str_cb,out_stream,true);

        encoder.flush(out_stream);
        int str_end_pos = out_stream.position();
        
        int str_len = str_end_pos - str_len_pos - 4;
        out_stream.position(str_len_pos);
        out_stream.putInt(str_len + 1);
        out_stream.position(str_end_pos);
        out_stream.put((byte)0);
        offset += (4 + str_len+1);
      }

      size = out_stream.position();
    } else {
      /* 4-byte alignment */
      size = (size + 3)&(~3);

      if (null == src.fromUserName) {
        size += 5;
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
        size += (str_bytes+1+4);
      }
    }
    return size;
  }

  public boolean key_must_hash() {
    return true;
  }

  /**
   * Reads the header first, then both strings in the order marshall wrote them, and fills t in
   * place.
   */
  public int unmarshall(ContentDownloadRequest t,
                        ByteBuffer data, int s) {
    int offset = 0;
    data.get(); // skip encap ID
    byte e = data.get(); // endianness
    data.getShort(); // reserved flags

    // Only bit 0 of the flag byte chooses the byte order: 0 means big-endian and 1 means
    // little-endian.
    if (((int)e&0x00000001) == 0)
      data.order(ByteOrder.BIG_ENDIAN);
    else
      data.order(ByteOrder.LITTLE_ENDIAN);

    // If any other flag bit is set, the method returns 1 without touching t's fields.
    if (((int)e&0x000000fe) != 0) {
      return 1;
    }

    {
      // Skips the same padding the writer inserted, measured from the end of the header.
      while ((offset&0x00000003) != 0) {
        offset++;
        data.position(data.position() + 1);
      }
      // The stored length includes the terminator, hence the minus 1. A stored length of 0 gives
      // -1 and throws. Requiring slen to be less than remaining leaves room for the terminator
      // byte read below.
      int slen = data.getInt() - 1;
      if (slen < 0 || slen >= data.remaining()) {
        throw new BufferUnderflowException();
      }

      byte[] sbytes = new byte[slen];
      data.get(sbytes,0,slen);
      data.get(); // skip null-terminator

      // Java guarantees UTF-8 support, so the empty-string fallback in the catch is not expected
      // to run.
      try {
        t.fromUserName = new String(sbytes,"UTF-8");
      } catch (UnsupportedEncodingException ex) {
        t.fromUserName = new String();
      }
      // Advances offset by the length word, the string bytes and the terminator so that the next
      // field's padding is computed correctly.
      offset += slen + 1 + 4;
    }
    {
      while ((offset&0x00000003) != 0) {
        offset++;
        data.position(data.position() + 1);
      }
      int slen = data.getInt() - 1;
      if (slen < 0 || slen >= data.remaining()) {
        throw new BufferUnderflowException();
      }

      byte[] sbytes = new byte[slen];
      data.get(sbytes,0,slen);
      data.get(); // skip null-terminator

      try {
        t.contentId = new String(sbytes,"UTF-8");
      } catch (UnsupportedEncodingException ex) {
        t.contentId = new String();
      }
      offset += slen + 1 + 4;
    }
    return 1;
  }

  /**
   * Decodes the key form from marshall_key: the header and then fromUserName only, leaving
   * contentId unchanged.
   */
  public int unmarshall_key(ContentDownloadRequest t,
                            ByteBuffer data, int s) {
    int offset = 0;
    data.get(); // skip encap ID
    byte e = data.get(); // endianness
    data.getShort(); // reserved flags

    if (((int)e&0x00000001) == 0)
      data.order(ByteOrder.BIG_ENDIAN);
    else
      data.order(ByteOrder.LITTLE_ENDIAN);

    if (((int)e&0x000000fe) != 0) {
      return 1;
    }

    {
      while ((offset&0x00000003) != 0) {
        offset++;
        data.position(data.position() + 1);
      }
      int slen = data.getInt() - 1;
      if (slen < 0 || slen >= data.remaining()) {
        throw new BufferUnderflowException();
      }

      byte[] sbytes = new byte[slen];
      data.get(sbytes,0,slen);
      data.get(); // skip null-terminator

      try {
        t.fromUserName = new String(sbytes,"UTF-8");
      } catch (UnsupportedEncodingException ex) {
        t.fromUserName = new String();
      }
      offset += slen + 1 + 4;
    }
    return 1;
  }

  /**
   * Matches marshall_key_hash, so there is no header to read and the order is forced to
   * big-endian. It returns 0, unlike the other unmarshall methods.
   */
  public int unmarshall_key_hash(ContentDownloadRequest t,
                                 ByteBuffer data, int s) {
    int offset = 0;
    data.order(ByteOrder.BIG_ENDIAN);

    {
      while ((offset&0x00000003) != 0) {
        offset++;
        data.position(data.position() + 1);
      }
      int slen = data.getInt() - 1;
      if (slen < 0 || slen >= data.remaining()) {
        throw new BufferUnderflowException();
      }

      byte[] sbytes = new byte[slen];
      data.get(sbytes,0,slen);
      data.get(); // skip null-terminator

      try {
        t.fromUserName = new String(sbytes,"UTF-8");
      } catch (UnsupportedEncodingException ex) {
        t.fromUserName = new String();
      }
      offset += slen + 1 + 4;
    }
    return 0;
  }

  /**
   * Builds a fixed 116-byte type description. It copies the bytes into b only when b is non-null
   * and returns 116 either way, so passing null gives the size to allocate.
   */
  public int gen_typecode(ByteBuffer b) {
    
    byte[] bs = new byte[116];

    bs[0] = 10;

    bs[4] = (byte)110;

    /* type name length, followed by "ContentDownloadRequest" */
    bs[8] = (byte)23;
    bs[12] = 67; bs[13] = 111; bs[14] = 110; bs[15] = 116;
    bs[16] = 101; bs[17] = 110; bs[18] = 116; bs[19] = 68;
    bs[20] = 111; bs[21] = 119; bs[22] = 110; bs[23] = 108;
    bs[24] = 111; bs[25] = 97; bs[26] = 100; bs[27] = 82;
    bs[28] = 101; bs[29] = 113; bs[30] = 117; bs[31] = 101;
    bs[32] = 115; bs[33] = 116;

    /* number of members */
    bs[36] = (byte)2;

    /* member #1: fromUserName */
    bs[40] = (byte)38;

    /*  member #1 name length, followed by characters */
    bs[44] = (byte)13;
    bs[48] = 102; bs[49] = 114; bs[50] = 111; bs[51] = 109;
    bs[52] = 85; bs[53] = 115; bs[54] = 101; bs[55] = 114;
    bs[56] = 78; bs[57] = 97; bs[58] = 109; bs[59] = 101;
    bs[62] = (byte)0xff; bs[63] = (byte)0xff;

    bs[64] = (byte)1;

    bs[68] = (byte)13;

    bs[72] = (byte)6;
    bs[76] = (byte)0xff; bs[77] = (byte)0xff; bs[78] = (byte)0xff; bs[79] = (byte)0xff;

    /* member #2: contentId */
    bs[80] = (byte)34;

    /*  member #2 name length, followed by characters */
    bs[84] = (byte)10;
    bs[88] = 99; bs[89] = 111; bs[90] = 110; bs[91] = 116;
    bs[92] = 101; bs[93] = 110; bs[94] = 116; bs[95] = 73;
    bs[96] = 100;
    bs[100] = (byte)0xff; bs[101] = (byte)0xff;

    bs[104] = (byte)13;

    bs[108] = (byte)6;
    bs[112] = (byte)0xff; bs[113] = (byte)0xff; bs[114] = (byte)0xff; bs[115] = (byte)0xff;

    ByteBuffer tc_data; tc_data = ByteBuffer.wrap(bs);

    // b needs at least 116 bytes remaining from its current position for the copy to fit.
    if (b != null) {
      b.put(tc_data.array(), 0, tc_data.capacity());
    }
    return tc_data.capacity();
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
   * The key is fromUserName, the one field that marshall_key and marshall_key_hash encode.
   */
  public boolean has_key() {
    return true;
  }


  /**
   * Allocation, clearing and copying delegate to ContentDownloadRequest's constructor, clear and
   * copy.
   */
  public ContentDownloadRequest alloc() {
    return new ContentDownloadRequest();
  }

  public void clear(ContentDownloadRequest instance) {
    instance.clear();
  }

  public void destroy(ContentDownloadRequest instance) {
  }

  public void copy(ContentDownloadRequest to,
                   ContentDownloadRequest from) {
    to.copy(from);
  }

  /**
   * No field name is ever recognised: fdef is left untouched and false is returned for every name.
   */
  public boolean get_field(String fieldname, CoreDX_FieldDef fdef) {

    boolean found = false;

    return found;
  }

  /**
   * Native handle from createTypeSupport. It stays 0 only if the constructor has not assigned it.
   */
  private long cTypeSupport = 0;

}
