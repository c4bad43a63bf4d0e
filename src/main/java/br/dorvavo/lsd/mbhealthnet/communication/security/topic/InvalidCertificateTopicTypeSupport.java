/*
 * Lets the CoreDX DDS library register, read, write and encode InvalidCertificateTopic samples,
 * whose only field is uuid. On the wire a sample is the 4-byte header followed by uuid as a 4-byte
 * length counting a trailing NUL, the UTF-8 bytes and the NUL. The null-buffer path of marshall
 * has to count exactly those bytes, and unmarshall reads them back in the same order.
 */
package br.dorvavo.lsd.mbhealthnet.communication.security.topic;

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
 * Encodes InvalidCertificateTopic as classic CDR: 4 header bytes, then each field in declaration
 * order (strings with their length and NUL, byte arrays as a length and the raw bytes, a boolean
 * as one byte).
 */
@SuppressWarnings("unused")
public final class InvalidCertificateTopicTypeSupport
implements TypeSupport
{
  public ReturnCode_t register_type(DomainParticipant dp,
                                    String type_name)
  {
    // A nonzero result only prints a warning; registration still goes ahead, and its return code
    // is what the caller gets.
    if (dp.check_version("3","5","7") != 0) {
      System.out.println("WARNING: InvalidCertificateTopic TypeSupport version does not match CoreDX Library version.");
      System.out.println("This may cause software instability or crashes.");
    }
    return dp.register_type(this,type_name);
  }
  
  public String get_type_name() { return "InvalidCertificateTopic"; }
  
  public InvalidCertificateTopicTypeSupport() {
    InvalidCertificateTopic tmp = new InvalidCertificateTopic();
    // Creates the library-side type support from this class's name and the sample class's name,
    // and keeps the returned handle in cTypeSupport.
    cTypeSupport = DomainParticipant.createTypeSupport(this,this.getClass().getName(),tmp.getClass().getName()); 
  }
  
  public DataReader create_datareader(Subscriber sub,
                                      TopicDescription td,
                                      SWIGTYPE_p__DataReader jni_dr) {
    // Samples taken through the returned reader come back as InvalidCertificateTopic.
    return new InvalidCertificateTopicDataReader(sub,td,jni_dr);
  }

  public DataWriter create_datawriter(Publisher pub,
                                      Topic topic,
                                      SWIGTYPE_p__DataWriter jni_dw) {
    // The returned writer takes InvalidCertificateTopic samples for this topic.
    return new InvalidCertificateTopicDataWriter(pub,topic,jni_dw);
  }
  
  /**
   * With a buffer it writes the sample and returns the bytes written; with null it returns the
   * size to allocate. The write path needs every String and byte[] field non-null.
   */
  public int marshall(ByteBuffer out_stream, InvalidCertificateTopic src) 
  {
    int size = 0;

    if (out_stream != null) { 
      // offset counts bytes after the 4-byte header; it is 0 when the padding loop runs, so no pad
      // byte precedes uuid.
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
      // A null uuid is written as an empty string, so it goes out as length 1 and just the NUL,
      // the same 5 bytes the size path counts for null.
      CharBuffer str_cb = CharBuffer.wrap(src.uuid == null ? "" : src.uuid);
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      // The byte length is unknown until encoding, so a zero placeholder is written, the string is
      // encoded straight into the buffer, and the real length is then patched back at str_len_pos.
      int str_len_pos = out_stream.position();
      out_stream.putInt(0);
      encoder.encode(str_cb, out_stream, true);
      encoder.flush(out_stream);
      int str_end_pos = out_stream.position();
      // Byte count of the UTF-8 text alone: end position minus the start of the length field minus
      // its 4 bytes; for "abc" this is 3, stored as 4 to include the NUL.
      int str_len = str_end_pos - str_len_pos - 4; 
      out_stream.position(str_len_pos);
      out_stream.putInt(str_len + 1);
      out_stream.position(str_end_pos);
      out_stream.put((byte)0);
      offset += 4 + str_len + 1;
      // The buffer was cleared first, so its position is the byte count; uuid "abc" gives 4 + 4 +
      // 3 + 1 = 12.
      size = out_stream.position();
    } else {
      // Size path: the rounding is a no-op at 0, then 4 is added for the length field.
      size = (size + 3) & 0xfffffffc;
      size += 4;
      if (src.uuid == null) {
        // A null uuid counts only its NUL, matching the empty string the write path puts in its
        // place.
        size++;
      } else {
        CharBuffer str_cb = CharBuffer.wrap(src.uuid);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
        // The string is encoded into a 64-byte scratch buffer, again while the encoder reports
        // overflow, summing each chunk's byte count; flush runs only once the input is used up, so
        // characters are counted at their UTF-8 width.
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
      // Adds the 4 header bytes last; uuid "abc" gives 4 + 3 + 1 + 4 = 12, the same as the write
      // path.
      size += 4;
    }

    return size;
  }
  
  /**
   * Byte 1 bit 0 selects the byte order; any other bit set stops decoding. Returns 1 on every
   * path.
   */
  public int unmarshall(InvalidCertificateTopic t, ByteBuffer data,int size)
  {
    int offset = 0;
    // The first header byte is skipped unread; only the second carries flags.
    data.get(); // CDR encoding bytes
    byte encoding = data.get();
    // The option bytes are read before the byte order is chosen, which does not matter since their
    // value is discarded.
    data.getShort(); // option bytes

    // Bit 0 set means little endian, as marshall writes; the order has to be set before getInt
    // reads the length.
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
      // The stored length includes the NUL, so 1 is taken off; a stored 0 gives -1 and stops
      // decoding.
      int slen = data.getInt() - 1;
      // The text and its NUL must both fit in what remains, so slen has to be below remaining; on
      // failure uuid keeps whatever it held before.
      if (slen < 0 || slen >= data.remaining()) {
        return 1;
      }
      byte[] sbytes = new byte[slen];
      data.get(sbytes,0,slen);
      data.get(); // null byte at end

      try {
        // UTF-8 is a charset every Java platform must support, so the empty-string fallback is not
        // expected to run.
        t.uuid = new String(sbytes,"UTF-8");
      } catch (UnsupportedEncodingException e) {
        t.uuid = new String();
      }

      offset += 4 + slen + 1;
    } else {
      // Any header bit other than bit 0 set means an encoding this code does not read; t is left
      // untouched.
      return 1;
    }
    return 1;
  }
 
  public InvalidCertificateTopic alloc ()
  {
    // Returns a new sample whose uuid is null.
    InvalidCertificateTopic instance = new InvalidCertificateTopic();
    return instance;
  }

  /**
   * Holds the value returned by DomainParticipant.createTypeSupport in the constructor.
   */
  private long cTypeSupport = 0;
}
