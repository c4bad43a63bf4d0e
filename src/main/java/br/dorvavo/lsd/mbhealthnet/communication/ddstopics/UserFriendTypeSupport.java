/*
 * Converts UserFriend samples to and from bytes. The layout is a 4-byte header, then the userName
 * string, two counted string arrays and a one-byte secure flag. Each length field is aligned to
 * four bytes, counted from the end of the header. Every marshall method has two modes: given a
 * buffer, it clears it, writes the data and returns the final position; given null, it computes
 * the byte count the same data would take, so the two branches must stay in step field by field.
 * The key variants cover only userName, and the hash variant is big-endian with no header. The
 * unmarshall methods read the header's byte-order flag and pass every length through checkedLength
 * before allocating.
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

public final class UserFriendTypeSupport implements TypeSupport { 

  public ReturnCode_t register_type(
    DomainParticipant dp, String type_name) {
    // Any nonzero result from check_version prints a two-line warning, but registration still goes
    // ahead whatever the check returned.
    if (dp.check_version("3", "5", "7") != 0) {
      System.out.println(
        "WARNING: UserFriend TypeSupport " +
        "version does not match CoreDX Library version.");
      System.out.println(
        "This may cause software instability or crashes."); 
    }
    return dp.register_type(this, type_name); 
  } 

  public String get_type_name(){ return "UserFriend"; }

  /**
   * Returns the handle the constructor got from createTypeSupport.
   */
  public long getCTypeSupport() { 
    return cTypeSupport;
  }; 


  public UserFriendTypeSupport() { 
    // This UserFriend is built only to get its runtime class name, which goes to createTypeSupport
    // together with this class's name; the returned handle is kept in cTypeSupport.
    UserFriend tmp = new UserFriend();
    cTypeSupport = DomainParticipant.createTypeSupport(this,
                       this.getClass().getName(), tmp.getClass().getName());
  }

  public DataReader create_datareader(Subscriber sub, TopicDescription td, SWIGTYPE_p__DataReader jni_dr) { 
    return new UserFriendDataReader(sub, td, jni_dr);
  }

  public DataWriter create_datawriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter jni_dw) {
    return new UserFriendDataWriter(pub, topic, jni_dw);
  }

  /**
   * Worked size for userName "bob", friendsUserName {"al"} and friendsName null: 8 bytes for bob,
   * then 4 for the count reaching 12, then 7 for al reaching 19, padding to 20, 4 for the empty
   * count reaching 24, 1 for secure, and 4 header bytes, giving 29. The write branch also ends at
   * position 29.
   */
  public int marshall(ByteBuffer out_stream, UserFriend src ) {
    int size=0;

    if (out_stream != null) {
      int offset=0;
      // Clearing resets the position, so writing starts at index 0. The put calls throw
      // BufferOverflowException if the buffer runs short of the size the null branch reports.
      out_stream.clear();
      // Little-endian order goes with the second header byte written below being 1, which
      // unmarshall reads as the little-endian flag.
      out_stream.order(ByteOrder.LITTLE_ENDIAN);
      out_stream.put((byte)0);
      out_stream.put((byte)1);
      out_stream.put((byte)0);
      out_stream.put((byte)0);
      // offset counts bytes after the header and is still 0 here, so nothing is padded; because
      // the header is 4 bytes, aligning offset also aligns the buffer position.
      while ((offset & 3) != 0) {
        ++offset;
        out_stream.put((byte)0);
      }

      // On this path, as on the size path, a null string or array is taken as an empty one.
      CharBuffer str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder(); 
      // The length is written as a zero placeholder, the string is encoded straight into the
      // buffer, and then the byte count plus one is written back, since the count includes the
      // trailing NUL put at 89. For example, "bob" gives a length field of 4 followed by b, o, b,
      // 0, which is 8 bytes in all.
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

      // For "bob", offset becomes 8, so the padding loop that follows adds nothing.
      offset += 4 + str_len + 1;

      while ((offset & 3) != 0) {
        ++offset;
        out_stream.put((byte)0);
      }

      offset += 4;
      // A null array is written as a count of 0, so the reader always finds a count here.
      out_stream.putInt(src.friendsUserName == null ? 0 : src.friendsUserName.length);
      for (int i=0; src.friendsUserName != null && i<src.friendsUserName.length; ++i) {
        // Each element's length field is aligned on its own, because the previous string can end
        // on any byte.
        while ((offset & 3) != 0) {
          ++offset;
          out_stream.put((byte)0);
        }

        CharBuffer str_cb2 = CharBuffer.wrap(src.friendsUserName[i] == null ? "" : src.friendsUserName[i]);
        CharsetEncoder encoder2 = Charset.forName("UTF-8").newEncoder(); 
        int str_len_pos2 = out_stream.position();
        out_stream.putInt(0); 
        encoder2.encode(str_cb2, out_stream, true);
        encoder2.flush(out_stream);
        int str_end_pos2 = out_stream.position();
        int str_len2 = str_end_pos2 - str_len_pos2 - 4;
        out_stream.position(str_len_pos2);
        out_stream.putInt(str_len2+1);
        out_stream.position(str_end_pos2);
        out_stream.put((byte)0);

        offset += 4 + str_len2 + 1;

      }
      // Pads after the last element, or after the count when the array is empty, before the second
      // array's count.
      while ((offset & 3) != 0) {
        ++offset;
        out_stream.put((byte)0);
      }

      offset += 4;
      out_stream.putInt(src.friendsName == null ? 0 : src.friendsName.length);
      for (int j=0; src.friendsName != null && j<src.friendsName.length; ++j) {
        while ((offset & 3) != 0) {
          ++offset;
          out_stream.put((byte)0);
        }

        CharBuffer str_cb2 = CharBuffer.wrap(src.friendsName[j] == null ? "" : src.friendsName[j]);
        CharsetEncoder encoder2 = Charset.forName("UTF-8").newEncoder(); 
        int str_len_pos2 = out_stream.position();
        out_stream.putInt(0); 
        encoder2.encode(str_cb2, out_stream, true);
        encoder2.flush(out_stream);
        int str_end_pos2 = out_stream.position();
        int str_len2 = str_end_pos2 - str_len_pos2 - 4;
        out_stream.position(str_len_pos2);
        out_stream.putInt(str_len2+1);
        out_stream.position(str_end_pos2);
        out_stream.put((byte)0);

        offset += 4 + str_len2 + 1;

      }
      // secure is a single byte with no padding after it, so the total need not be a multiple of
      // 4.
      ++offset;
      out_stream.put((byte)(src.secure ? 1 : 0));

      size = out_stream.position();
    } else {
      // (size+3) & ~3 rounds up to a multiple of 4, matching the padding loops; for example, 19
      // becomes 20. The header is not counted here but is added at 231, and since it is 4 bytes
      // long the rounding lands on the same boundaries.
      size = (size+3) & ~0x03;
      size += 4;
      if (src.userName == null) {
        // A null string counts only its terminator, matching the write branch, which encodes null
        // as "".
        size += 1;
      } else {
        CharBuffer str_cb = CharBuffer.wrap(src.userName);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder(); 
        // Encodes into a 64-byte scratch buffer over and over, adding each chunk's byte count and
        // clearing the buffer, until encode stops reporting overflow; flush runs only on the last
        // round. A 100-character ASCII name counts 64 and then 36, giving 100.
        ByteBuffer tmp_out = ByteBuffer.allocate(64);
        int str_bytes = 0;
        CoderResult result;
        do {
          result = encoder.encode(str_cb, tmp_out, true);
          if (result.isOverflow()==false)
            encoder.flush(tmp_out);
          str_bytes += tmp_out.position();
          tmp_out.clear();
        } while (result.isOverflow());
        size += str_bytes + 1;
      }

      size = (size+3) & ~0x03;
      size += 4;
      if (src.friendsUserName != null) {
        for (int i=0; i<src.friendsUserName.length; ++i) {
          size = (size+3) & ~0x03;
          size += 4;
          if (src.friendsUserName[i] == null) {
            size += 1;
          } else {
            CharBuffer str_cb_s = CharBuffer.wrap(src.friendsUserName[i]);
            CharsetEncoder encoder_s = Charset.forName("UTF-8").newEncoder(); 
            ByteBuffer tmp_out_s = ByteBuffer.allocate(64);
            int str_bytes_s = 0;
            CoderResult result_s;
            do {
              result_s = encoder_s.encode(str_cb_s, tmp_out_s, true);
              if (result_s.isOverflow()==false)
                encoder_s.flush(tmp_out_s);
              str_bytes_s += tmp_out_s.position();
              tmp_out_s.clear();
            } while (result_s.isOverflow());
            size += str_bytes_s + 1;
          }

        }
      }

      size = (size+3) & ~0x03;
      size += 4;
      if (src.friendsName != null) {
        for (int j=0; j<src.friendsName.length; ++j) {
          size = (size+3) & ~0x03;
          size += 4;
          if (src.friendsName[j] == null) {
            size += 1;
          } else {
            CharBuffer str_cb_s = CharBuffer.wrap(src.friendsName[j]);
            CharsetEncoder encoder_s = Charset.forName("UTF-8").newEncoder(); 
            ByteBuffer tmp_out_s = ByteBuffer.allocate(64);
            int str_bytes_s = 0;
            CoderResult result_s;
            do {
              result_s = encoder_s.encode(str_cb_s, tmp_out_s, true);
              if (result_s.isOverflow()==false)
                encoder_s.flush(tmp_out_s);
              str_bytes_s += tmp_out_s.position();
              tmp_out_s.clear();
            } while (result_s.isOverflow());
            size += str_bytes_s + 1;
          }

        }
      }

      // 1 byte for secure and 4 for the header the write branch puts first.
      size += 1;
      size += 4;
    }
    return size;
  }

  public int marshall_fixed_size() { 
    return 0; 
  }


  /**
   * Writes the same header and userName layout as marshall, stopping right after the string's NUL
   * with no padding. In the null branch, "bob" gives 8 plus the 4 header bytes added at 293, which
   * is 12.
   */
  public int marshall_key(ByteBuffer out_stream, UserFriend src ) {
    int size = 0;

    if (out_stream != null) {
      int offset=0;
      out_stream.clear();
      out_stream.order(ByteOrder.LITTLE_ENDIAN);
      out_stream.put((byte)0);
      out_stream.put((byte)1);
      out_stream.put((byte)0);
      out_stream.put((byte)0);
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
      out_stream.putInt(str_len+1);
      out_stream.position(str_end_pos);
      out_stream.put((byte)0);

      offset += 4 + str_len + 1;
      size = out_stream.position();
    } else {
      size = (size+3) & ~0x03;
      size += 4;
      if (src.userName == null) {
        size += 1;
      } else {
        CharBuffer str_cb = CharBuffer.wrap(src.userName);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder(); 
        ByteBuffer tmp_out = ByteBuffer.allocate(64);
        int str_bytes = 0;
        CoderResult result;
        do {
          result = encoder.encode(str_cb, tmp_out, true);
          if (result.isOverflow()==false)
            encoder.flush(tmp_out);
          str_bytes += tmp_out.position();
          tmp_out.clear();
        } while (result.isOverflow());
        size += str_bytes + 1;
      }

      size += 4;
    }
    return size;
  }

  /**
   * Writes big-endian with no header, so the first bytes are the length field: "bob" becomes 00 00
   * 00 04 followed by b, o, b, 0, which is 8 bytes. The null branch therefore adds nothing for a
   * header.
   */
  public int marshall_key_hash(ByteBuffer out_stream, UserFriend src ) {
    int size=0;

    if (out_stream != null) {
      int offset=0;
      out_stream.clear();
      out_stream.order(ByteOrder.BIG_ENDIAN);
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
      out_stream.putInt(str_len+1);
      out_stream.position(str_end_pos);
      out_stream.put((byte)0);

      offset += 4 + str_len + 1;
      size = out_stream.position();
    } else {
      size = (size+3) & ~0x03;
      size += 4;
      if (src.userName == null) {
        size += 1;
      } else {
        CharBuffer str_cb = CharBuffer.wrap(src.userName);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder(); 
        ByteBuffer tmp_out = ByteBuffer.allocate(64);
        int str_bytes = 0;
        CoderResult result;
        do {
          result = encoder.encode(str_cb, tmp_out, true);
          if (result.isOverflow()==false)
            encoder.flush(tmp_out);
          str_bytes += tmp_out.position();
          tmp_out.clear();
        } while (result.isOverflow());
        size += str_bytes + 1;
      }

    }
    return size;
  }

  public boolean key_must_hash() { 
    return true;
  }


  /**
   * The low bit of the second header byte picks the byte order: 0 means big-endian and 1 means
   * little-endian. If any other bit is set, the method returns 1 before reading any field, and
   * target keeps its old values. Bounds come from data.remaining() through checkedLength.
   */
  public int unmarshall(UserFriend target, ByteBuffer data, int size) {
    int offset=0;

    // The header's first byte and last two bytes are read only to step past them.
    data.get(); 
    byte encoding = data.get();
    data.getShort(); 

    if ((encoding & 0x01) == 0){
      data.order(ByteOrder.BIG_ENDIAN);
    }else{
      data.order(ByteOrder.LITTLE_ENDIAN);
    } 

    if ((encoding & 0xFE) != 0){ 
      return 1;
    }

    while ((offset & 3) != 0) {
      ++offset;
      data.position(data.position()+1);
    }

    // The length field includes the NUL, so one less byte is read as text and the NUL is skipped
    // at 380. A length field of 0 yields -1, and checkedLength throws BufferUnderflowException
    // before anything is allocated.
    int slen = checkedLength(data, data.getInt() -1, 1);
    byte[] sbytes = new byte[slen];
    data.get(sbytes,  0,  slen);
    data.get();
    try {
      target.userName = new String(sbytes,  "UTF-8");
    } catch (UnsupportedEncodingException e) {
      target.userName = new String();
    }
    offset += 4 + slen + 1;


    // offset mirrors marshall's counter, so padding is skipped by moving the position without
    // reading it.
    while ((offset & 3) != 0) {
      ++offset;
      data.position(data.position()+1);
    }

    offset += 4;
    // The count is checked with a unit of 4 because each element needs at least its 4-byte length
    // field. With 20 bytes remaining at most 5 elements fit, so a count of 6 throws before the
    // array is allocated.
    int slen2 = checkedLength(data, data.getInt(), 4);
    target.friendsUserName = new String[slen2];
    for (int i=0; i<target.friendsUserName.length; ++i) {

      while ((offset & 3) != 0) {
        ++offset;
        data.position(data.position()+1);
      }

      int slen3 = checkedLength(data, data.getInt() -1, 1);
      byte[] sbytes2 = new byte[slen3];
      data.get(sbytes2,  0,  slen3);
      data.get();
      try {
        target.friendsUserName[i] = new String(sbytes2,  "UTF-8");
      } catch (UnsupportedEncodingException e) {
        target.friendsUserName[i] = new String();
      }
      offset += 4 + slen3 + 1;

    }

    while ((offset & 3) != 0) {
      ++offset;
      data.position(data.position()+1);
    }

    offset += 4;
    int slen4 = checkedLength(data, data.getInt(), 4);
    target.friendsName = new String[slen4];
    for (int j=0; j<target.friendsName.length; ++j) {

      while ((offset & 3) != 0) {
        ++offset;
        data.position(data.position()+1);
      }

      int slen5 = checkedLength(data, data.getInt() -1, 1);
      byte[] sbytes2 = new byte[slen5];
      data.get(sbytes2,  0,  slen5);
      data.get();
      try {
        target.friendsName[j] = new String(sbytes2,  "UTF-8");
      } catch (UnsupportedEncodingException e) {
        target.friendsName[j] = new String();
      }
      offset += 4 + slen5 + 1;

    }
    ++offset;
    // Any nonzero byte reads as true.
    target.secure = (data.get()!=0);

    return 1;
  }

  /**
   * Uses the same header handling as unmarshall but fills only userName; the array fields and
   * secure are left untouched.
   */
  public int unmarshall_key(UserFriend target, ByteBuffer data, int size) {
    int offset=0;

    data.get(); 
    byte encoding = data.get();
    data.getShort(); 

    if ((encoding & 0x01) == 0){
      data.order(ByteOrder.BIG_ENDIAN);
    }else{
      data.order(ByteOrder.LITTLE_ENDIAN);
    } 

    if ((encoding & 0xFE) != 0){ 
      return 1;
    }

    while ((offset & 3) != 0) {
      ++offset;
      data.position(data.position()+1);
    }

    int slen = checkedLength(data, data.getInt() -1, 1);
    byte[] sbytes = new byte[slen];
    data.get(sbytes,  0,  slen);
    data.get();
    try {
      target.userName = new String(sbytes,  "UTF-8");
    } catch (UnsupportedEncodingException e) {
      target.userName = new String();
    }
    offset += 4 + slen + 1;

    return 1;
  }

  /**
   * Reads the marshall_key_hash layout, big-endian with no header, and sets only userName; it
   * returns 0 where the other unmarshall methods return 1.
   */
  public int unmarshall_key_hash(UserFriend target, ByteBuffer data, int size) {
    int offset=0;
    data.order(ByteOrder.BIG_ENDIAN);

    while ((offset & 3) != 0) {
      ++offset;
      data.position(data.position()+1);
    }

    int slen = checkedLength(data, data.getInt() -1, 1);
    byte[] sbytes = new byte[slen];
    data.get(sbytes,  0,  slen);
    data.get();
    try {
      target.userName = new String(sbytes,  "UTF-8");
    } catch (UnsupportedEncodingException e) {
      target.userName = new String();
    }
    offset += 4 + slen + 1;

    return 0;
  }

  // Serialized type code describing the UserFriend structure
  public int gen_typecode(ByteBuffer buffer) {
    // Positions not set below stay 0. The array is copied into buffer only when buffer is
    // non-null, while 198 is returned either way, so a null call yields just the size.
    byte tc_data[] = new byte[198];

    tc_data[0] = 10; 

    tc_data[4] = -64; 

    tc_data[8] = 11; 

    tc_data[12] = 85; 

    tc_data[13] = 115; 

    tc_data[14] = 101; 

    tc_data[15] = 114; 

    tc_data[16] = 70; 

    tc_data[17] = 114; 

    tc_data[18] = 105; 

    tc_data[19] = 101; 

    tc_data[20] = 110; 

    tc_data[21] = 100; 

    tc_data[24] = 4; 

    tc_data[28] = 34; 

    tc_data[32] = 9; 

    tc_data[36] = 117; 

    tc_data[37] = 115; 

    tc_data[38] = 101; 

    tc_data[39] = 114; 

    tc_data[40] = 78; 

    tc_data[41] = 97; 

    tc_data[42] = 109; 

    tc_data[43] = 101; 

    tc_data[46] = -1; 

    tc_data[47] = -1; 

    tc_data[48] = 1; 

    tc_data[52] = 13; 

    tc_data[56] = 6; 

    tc_data[60] = -1; 

    tc_data[61] = -1; 

    tc_data[62] = -1; 

    tc_data[63] = -1; 

    tc_data[64] = 54; 

    tc_data[68] = 16; 

    tc_data[72] = 102; 

    tc_data[73] = 114; 

    tc_data[74] = 105; 

    tc_data[75] = 101; 

    tc_data[76] = 110; 

    tc_data[77] = 100; 

    tc_data[78] = 115; 

    tc_data[79] = 85; 

    tc_data[80] = 115; 

    tc_data[81] = 101; 

    tc_data[82] = 114; 

    tc_data[83] = 78; 

    tc_data[84] = 97; 

    tc_data[85] = 109; 

    tc_data[86] = 101; 

    tc_data[90] = -1; 

    tc_data[91] = -1; 

    tc_data[96] = 14; 

    tc_data[100] = 18; 

    tc_data[104] = -1; 

    tc_data[105] = -1; 

    tc_data[106] = -1; 

    tc_data[107] = -1; 

    tc_data[108] = 13; 

    tc_data[112] = 6; 

    tc_data[116] = -1; 

    tc_data[117] = -1; 

    tc_data[118] = -1; 

    tc_data[119] = -1; 

    tc_data[120] = 50; 

    tc_data[124] = 12; 

    tc_data[128] = 102; 

    tc_data[129] = 114; 

    tc_data[130] = 105; 

    tc_data[131] = 101; 

    tc_data[132] = 110; 

    tc_data[133] = 100; 

    tc_data[134] = 115; 

    tc_data[135] = 78; 

    tc_data[136] = 97; 

    tc_data[137] = 109; 

    tc_data[138] = 101; 

    tc_data[142] = -1; 

    tc_data[143] = -1; 

    tc_data[148] = 14; 

    tc_data[152] = 18; 

    tc_data[156] = -1; 

    tc_data[157] = -1; 

    tc_data[158] = -1; 

    tc_data[159] = -1; 

    tc_data[160] = 13; 

    tc_data[164] = 6; 

    tc_data[168] = -1; 

    tc_data[169] = -1; 

    tc_data[170] = -1; 

    tc_data[171] = -1; 

    tc_data[172] = 24; 

    tc_data[176] = 7; 

    tc_data[180] = 115; 

    tc_data[181] = 101; 

    tc_data[182] = 99; 

    tc_data[183] = 117; 

    tc_data[184] = 114; 

    tc_data[185] = 101; 

    tc_data[188] = -1; 

    tc_data[189] = -1; 

    tc_data[192] = 7; 

    if (buffer != null) { 
       // put throws BufferOverflowException when fewer than 198 bytes remain.
       buffer.put(tc_data, 0, tc_data.length);
    }
    return tc_data.length;
  }

  public int  get_typecode_enc() {
    return 1; 
  }

  public int  get_encoding() {
    return 0; 
  }
  public int  get_decoding() {
    return 0; 
  }

  public boolean has_key() { return true; }
  public UserFriend alloc() { 
    return new UserFriend();
  }

  public void clear(UserFriend instance) { 
    instance.clear();
  }

  public void destroy(UserFriend instance) { 
  }

  public void copy(UserFriend to, UserFriend from) {
    to.copy(from);
  } 

  /**
   * Returns false for every field name and leaves fdef as it was.
   */
  public boolean get_field(String fieldname, CoreDX_FieldDef fdef) {
    return false;
  }

  /**
   * Rejects negative lengths and any length whose len times unit would exceed the remaining bytes.
   * Dividing remaining by unit instead of multiplying avoids int overflow: len 1,000,000,000 times
   * 4 would wrap, but comparing it with remaining/4 does not.
   */
  private static int checkedLength(ByteBuffer data, int len, int unit) {
    if (len < 0 || len > data.remaining() / unit) {
      throw new BufferUnderflowException();
    }
    return len;
  }

  /**
   * Starts at 0 and is overwritten by the constructor with the handle from createTypeSupport.
   */
  private long cTypeSupport = 0;
}
